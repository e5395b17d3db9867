/*
 * Stand-in for the maker's client of the cartoon-portrait and hair-style AI service, which can't be
 * had: each call answers from the image it is sent, through AiImageStandIn.
 */
package com.quaronia.business.net

object VolcNetHelper {
    /** The image turned into the cartoon style named by [option]. */
    suspend fun requestHeadImage(option: String, imageBase64: String): VolcImageResult =
        VolcImageResult(AiImageStandIn.process("HeadImage", imageBase64, AiImageStandIn.cartoon("HeadImage", option)))

    /** The image with the hair style of type [option]. */
    suspend fun requestSketch(option: Int, imageBase64: String): VolcImageResult =
        VolcImageResult(AiImageStandIn.process("HairStyle", imageBase64, AiImageStandIn.hair("HairStyle", option)))
}

/** The service's answer: the result image as Base64. */
class VolcImageResult(val image: String)
