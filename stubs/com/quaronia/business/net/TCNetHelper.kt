/*
 * Stand-in for the maker's client of the cloud face-effect service (actions sent by name with a
 * payload), which can't be had: the age change answers from the image it is sent, through
 * AiImageStandIn; an unknown action is refused as the service would.
 */
package com.quaronia.business.net

object TCNetHelper {
    /** The payload of the ChangeAgePic action: the image and the age to show it at. */
    fun getChangeAge(imageBase64: String, age: Int): Any = ChangeAgeRequest(imageBase64, age)

    suspend fun getResult(action: String, payload: Any): TCVisualResponse {
        if (action != "ChangeAgePic" || payload !is ChangeAgeRequest) {
            AiImageStandIn.fail(action, AiImageStandIn.CODE_INVALID_PARAMETER, "unknown action")
        }
        val image = AiImageStandIn.process(action, payload.image, AiImageStandIn.changeAge(action, payload.age))
        return TCVisualResponse(TCVisualResult(image))
    }

    private class ChangeAgeRequest(val image: String, val age: Int)
}

/** The service's answer envelope. */
class TCVisualResponse(val response: TCVisualResult)

/** The result of an action: the image as Base64, null when there is none. */
class TCVisualResult(val resultImage: String?)
