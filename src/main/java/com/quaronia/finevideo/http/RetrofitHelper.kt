/*
 * The app's calls to its own backend: `RetrofitHelper.request.post(path, body, callback, onError)` sends body as JSON
 * to path (relative to ApiEndpoints.baseUrl) through Retrofit/OkHttp, parses a 2xx reply with Gson into the
 * callback's type argument and calls onSuccess on the main thread; a failed connection, another status or an
 * unreadable reply goes to onError, also on the main thread.
 */
package com.quaronia.finevideo.http

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ApiEndpoints
import unnamed.NetCallback
import java.io.IOException
import java.lang.reflect.ParameterizedType

object RetrofitHelper {

    private interface Api {
        @POST
        fun post(@Url path: String, @Body body: RequestBody): Call<ResponseBody>
    }

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var retrofit: Retrofit? = null

    /** The service for the current base URL (built again when the setting points elsewhere). */
    private fun api(): Api {
        val baseUrl = ApiEndpoints.baseUrl.let { if (it.endsWith("/")) it else "$it/" }
        val current = retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
            ?: Retrofit.Builder().baseUrl(baseUrl).build().also { retrofit = it }
        return current.create(Api::class.java)
    }

    val request = Request()

    class Request internal constructor() {
        fun <T> post(path: String, body: Any, callback: NetCallback<T>, onError: (Throwable) -> Unit) {
            val type = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            val json = gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
            api().post(path, json).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val result: Result<T> = runCatching {
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $path")
                        gson.fromJson<T>(response.body()!!.charStream(), type)
                            ?: throw IOException("empty reply for $path")
                    }
                    mainHandler.post { result.fold({ callback.onSuccess(it) }, onError) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mainHandler.post { onError(t) }
                }
            })
        }
    }
}
