/*
 * The app's calls to its own backend: `RetrofitHelper.request.post(path, body, callback, onError)` and
 * `RetrofitHelper.request(path, body, callback, onError)` send body as JSON to path (relative to ApiEndpoints.baseUrl)
 * through Retrofit/OkHttp, parse a 2xx reply with Gson into the callback's type argument and call onSuccess on the
 * main thread; a failed connection, another status or an unreadable reply goes to onError, also on the main thread.
 * The second form, and `requestWithoutCallback`, hand back a Disposable that cancels the call.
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
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.HttpCallback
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
        fun <T> post(path: String, body: Any, callback: HttpCallback<T>, onError: (Throwable) -> Unit) {
            send(path, body, callback, onError)
        }
    }

    fun <T> request(path: String, body: Any, callback: HttpCallback<T>, onError: (Throwable) -> Unit): Disposable {
        val call = send(path, body, callback, onError)
        return Disposables.fromAction { call.cancel() }
    }

    /** Sends the request and lets its reply go. */
    fun requestWithoutCallback(path: String, body: Any): Disposable {
        val call = api().post(path, json(body))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.close()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
        return Disposables.fromAction { call.cancel() }
    }

    private fun json(body: Any): RequestBody =
        gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun <T> send(path: String, body: Any, callback: HttpCallback<T>, onError: (Throwable) -> Unit): Call<ResponseBody> {
        val type = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val call = api().post(path, json(body))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val result: Result<T> = runCatching {
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $path")
                    gson.fromJson<T>(response.body()!!.charStream(), type)
                        ?: throw IOException("empty reply for $path")
                }
                if (!call.isCanceled) mainHandler.post { result.fold({ callback.onSuccess(it) }, onError) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (!call.isCanceled) mainHandler.post { onError(t) }
            }
        })
        return call
    }
}
