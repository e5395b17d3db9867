/*
 * Stand-in for the outside AI image services (the maker's cartoon / hair-style service behind
 * VolcNetHelper and the age-change service behind TCNetHelper), which can't be had. It works on the
 * image it is sent: decodes the Base64 image, looks for faces as connected patches of skin colour,
 * refuses the image the way the services do (no face 60102, more than 3 faces 62600, mostly skin
 * 60208, an image under 32 px or a bad option 40000, each as an HTTP 400 answer whose JSON body holds code and message),
 * otherwise changes the image (posterized cartoon colours, an aged or younger tone, hair painted
 * around the biggest face) and answers it as Base64 JPEG. Each call waits the latency of the Java
 * system property ai.standin.latency.ms (default 1000 ms) first, as a remote service would.
 */
package com.quaronia.business.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.util.Base64
import com.drake.net.exception.HttpResponseException
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal object AiImageStandIn {
    const val LATENCY_PROPERTY = "ai.standin.latency.ms"
    const val CODE_INVALID_PARAMETER = 40000
    const val CODE_NO_FACE = 60102
    const val CODE_SENSITIVE = 60208
    const val CODE_TOO_MANY_FACES = 62600

    private const val MIN_SIDE = 32
    private const val GRID = 48
    private const val MAX_FACES = 3
    private const val MAX_SKIN_SHARE = 0.7

    /** Decodes and checks the image, lets [effect] change it around the biggest face, answers Base64 JPEG. */
    suspend fun process(action: String, imageBase64: String, effect: (Bitmap, Rect) -> Unit): String {
        delay(System.getProperty(LATENCY_PROPERTY)?.toLongOrNull() ?: 1000L)
        val bytes = try {
            Base64.decode(imageBase64, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            fail(action, CODE_INVALID_PARAMETER, "image is not Base64")
        }
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: fail(action, CODE_NO_FACE, "no face in the image")
        if (decoded.width < MIN_SIDE || decoded.height < MIN_SIDE) {
            fail(action, CODE_INVALID_PARAMETER, "image smaller than $MIN_SIDE px")
        }
        val bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true)
        effect(bitmap, findFace(action, bitmap))
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun fail(action: String, code: Int, message: String): Nothing {
        val body = """{"code":$code,"message":"$message"}""".toResponseBody("application/json".toMediaType())
        val response = Response.Builder()
            .request(Request.Builder().url("http://localhost/$action").build())
            .protocol(Protocol.HTTP_1_1)
            .code(400)
            .message("Bad Request")
            .body(body)
            .build()
        throw HttpResponseException(response, "$action: $code $message")
    }

    private fun isSkin(c: Int): Boolean {
        val r = Color.red(c)
        val g = Color.green(c)
        val b = Color.blue(c)
        return r > 95 && g > 40 && b > 20 && maxOf(r, g, b) - minOf(r, g, b) > 15 && r - g > 15 && r > b
    }

    /** The bounding box, in pixels, of the biggest skin patch; refuses the image by the face rules. */
    private fun findFace(action: String, bitmap: Bitmap): Rect {
        val cols = minOf(GRID, bitmap.width)
        val rows = maxOf(1, bitmap.height * cols / bitmap.width)
        val skin = BooleanArray(cols * rows) { i ->
            isSkin(bitmap.getPixel((i % cols * 2 + 1) * bitmap.width / (cols * 2), (i / cols * 2 + 1) * bitmap.height / (rows * 2)))
        }
        if (skin.count { it } > skin.size * MAX_SKIN_SHARE) fail(action, CODE_SENSITIVE, "sensitive content")
        val minCells = maxOf(2, skin.size / 200)
        val seen = BooleanArray(skin.size)
        val faces = ArrayList<Pair<Int, Rect>>()
        for (start in skin.indices) {
            if (!skin[start] || seen[start]) continue
            var size = 0
            val box = Rect(cols, rows, -1, -1)
            val stack = ArrayDeque(listOf(start))
            seen[start] = true
            while (stack.isNotEmpty()) {
                val i = stack.removeLast()
                val x = i % cols
                val y = i / cols
                size++
                box.union(x, y)
                for ((nx, ny) in listOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
                    val n = ny * cols + nx
                    if (nx in 0 until cols && ny in 0 until rows && skin[n] && !seen[n]) {
                        seen[n] = true
                        stack.addLast(n)
                    }
                }
            }
            if (size >= minCells) faces.add(size to box)
        }
        if (faces.isEmpty()) fail(action, CODE_NO_FACE, "no face in the image")
        if (faces.size > MAX_FACES) fail(action, CODE_TOO_MANY_FACES, "more than $MAX_FACES faces")
        val cell = faces.maxByOrNull { it.first }!!.second
        return Rect(
            cell.left * bitmap.width / cols, cell.top * bitmap.height / rows,
            (cell.right + 1) * bitmap.width / cols, (cell.bottom + 1) * bitmap.height / rows
        )
    }

    private fun mapPixels(bitmap: Bitmap, transform: (Int) -> Int) {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) pixels[i] = transform(pixels[i])
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    private fun mix(c: Int, target: Int, amount: Float): Int {
        fun ch(a: Int, b: Int) = (a + (b - a) * amount).toInt().coerceIn(0, 255)
        return Color.rgb(ch(Color.red(c), Color.red(target)), ch(Color.green(c), Color.green(target)), ch(Color.blue(c), Color.blue(target)))
    }

    /** Cartoon styles: colour levels kept and a tint, by style name. */
    fun cartoon(action: String, style: String): (Bitmap, Rect) -> Unit {
        val (levels, tint) = when (style) {
            "jpcartoon_head" -> 3 to Color.rgb(255, 182, 193)
            "jpcartoon" -> 4 to Color.rgb(173, 216, 230)
            "hkcartoon" -> 3 to Color.rgb(255, 215, 0)
            "classic_cartoon" -> 2 to Color.rgb(255, 255, 255)
            "tccartoon" -> 5 to Color.rgb(152, 251, 152)
            else -> fail(action, CODE_INVALID_PARAMETER, "unknown style $style")
        }
        val step = 255f / (levels - 1)
        return { bitmap, _ ->
            mapPixels(bitmap) { c ->
                fun q(v: Int) = (Math.round(v / step) * step).toInt()
                mix(Color.rgb(q(Color.red(c)), q(Color.green(c)), q(Color.blue(c))), tint, 0.25f)
            }
        }
    }

    /** Ages above 30 turn the image towards a greyed sepia, younger ones towards a lighter tone. */
    fun changeAge(action: String, age: Int): (Bitmap, Rect) -> Unit {
        if (age !in 1..100) fail(action, CODE_INVALID_PARAMETER, "age $age out of range")
        val shift = (age - 30) / 50f
        return { bitmap, _ ->
            mapPixels(bitmap) { c ->
                if (shift > 0) {
                    val grey = (Color.red(c) * 0.3f + Color.green(c) * 0.59f + Color.blue(c) * 0.11f).toInt()
                    mix(c, Color.rgb(minOf(255, grey + 30), grey, maxOf(0, grey - 30)), minOf(1f, shift) * 0.8f)
                } else {
                    mix(c, Color.WHITE, -shift * 0.6f)
                }
            }
        }
    }

    /** Hair types 1 bangs, 2 long, 3 long with bangs, 4 straight, 5 more hair: painted around the face. */
    fun hair(action: String, type: Int): (Bitmap, Rect) -> Unit {
        if (type !in 1..5) fail(action, CODE_INVALID_PARAMETER, "unknown hair type $type")
        return { bitmap, face ->
            val w = face.width()
            val h = face.height()
            val cap = if (type == 5) h * 45 / 100 else h / 4
            val parts = mutableListOf(Rect(face.left - w / 10, face.top - cap, face.right + w / 10, face.top))
            if (type == 1 || type == 3) parts.add(Rect(face.left, face.top, face.right, face.top + h / 4))
            if (type in 2..4) {
                val length = if (type == 4) h / 2 else h * 4 / 5
                parts.add(Rect(face.left - w / 5, face.top, face.left, face.bottom + length))
                parts.add(Rect(face.right, face.top, face.right + w / 5, face.bottom + length))
            }
            val hairColour = Color.rgb(60, 40, 25)
            for (part in parts) {
                if (!part.intersect(0, 0, bitmap.width, bitmap.height)) continue
                for (y in part.top until part.bottom) for (x in part.left until part.right) {
                    bitmap.setPixel(x, y, hairColour)
                }
            }
        }
    }
}
