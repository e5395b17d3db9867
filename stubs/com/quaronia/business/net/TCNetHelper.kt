/*
 * Stand-in for the maker's client of the outside portrait-segmentation AI service (com.quaronia.business.net, not
 * served; the service is not rebuilt). segmentPortraitPic answers from the image it is sent: the picture with what
 * lies outside the ellipse inscribed in it made transparent, as Base64 PNG. A text that is no picture gets the
 * service's error in the reply (InvalidParameterValue.ImageEmpty / FailedOperation.ImageDecodeFailed), as do bytes
 * that are no JPEG, PNG, GIF, BMP or WebP file. getResult runs an action by name: ChangeAgePic (its payload from
 * getChangeAge) answers the image at the asked age through AiImageStandIn; any other action is refused as the service
 * refuses it.
 */
package com.quaronia.business.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Base64
import com.quaronia.business.net.bean.TCVisualError
import java.io.ByteArrayOutputStream
import unnamed.RequestErrorInfo

object TCNetHelper {

    class SegmentPortraitResponse(val resultImage: String?, val error: TCVisualError?)

    class SegmentPortraitReply(val response: SegmentPortraitResponse)

    suspend fun segmentPortraitPic(imageBase64: String): SegmentPortraitReply {
        if (imageBase64.isEmpty()) {
            return failure("InvalidParameterValue.ImageEmpty", "图片为空")
        }
        val bytes = try {
            Base64.decode(imageBase64, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return failure("FailedOperation.ImageDecodeFailed", "图片解码失败")
        }
        val source = bytes.takeIf { isImage(it) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            ?: return failure("FailedOperation.ImageDecodeFailed", "图片解码失败")
        val cutout = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(cutout)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawOval(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0f, 0f, paint)
        val out = ByteArrayOutputStream()
        cutout.compress(Bitmap.CompressFormat.PNG, 100, out)
        return SegmentPortraitReply(SegmentPortraitResponse(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), null))
    }

    /** The service's answer to an action: the result image as Base64, null when there is none. */
    class ActionResponse(val resultImage: String?)

    class ActionReply(val response: ActionResponse)

    private class ChangeAgeRequest(val image: String, val age: Int)

    /** The payload of the ChangeAgePic action: the image and the age to show it at. */
    fun getChangeAge(imageBase64: String, age: Int): Any = ChangeAgeRequest(imageBase64, age)

    suspend fun getResult(action: String, payload: Any): ActionReply {
        if (action != "ChangeAgePic" || payload !is ChangeAgeRequest) {
            AiImageStandIn.fail(action, AiImageStandIn.CODE_INVALID_PARAMETER, "unknown action")
        }
        val image = AiImageStandIn.process(action, payload.image, AiImageStandIn.changeAge(action, payload.age))
        return ActionReply(ActionResponse(image))
    }

    /** Whether the bytes begin as a JPEG, PNG, GIF, BMP or WebP file does, the formats the service takes. */
    private fun isImage(bytes: ByteArray): Boolean {
        fun startsWith(vararg head: Int) = bytes.size >= head.size && head.indices.all { bytes[it] == head[it].toByte() }
        return startsWith(0xFF, 0xD8, 0xFF) || startsWith(0x89, 0x50, 0x4E, 0x47) || startsWith(0x47, 0x49, 0x46) ||
            startsWith(0x42, 0x4D) || (startsWith(0x52, 0x49, 0x46, 0x46) && bytes.size > 12 &&
            String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP")
    }

    private fun failure(code: String, message: String) =
        SegmentPortraitReply(SegmentPortraitResponse(null, TCVisualError(code, message)))

    fun parseThrowable(throwable: Throwable, defaultMessage: String): RequestErrorInfo =
        RequestErrorInfo(defaultMessage, throwable.message)

    fun parseVisualError(error: TCVisualError, defaultMessage: String): RequestErrorInfo =
        RequestErrorInfo(defaultMessage, "${error.code}: ${error.message}")
}
