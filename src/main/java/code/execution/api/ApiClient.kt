package code.execution.api

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun interface AuthProvider {
    fun token(): String?
}

interface ApiClient {
    fun <T> create(service: Class<T>): T
}

class ApiException(val code: Int, message: String) : IOException(message)

fun errorOf(code: Int, body: ResponseBody?): ApiException {
    val error = try {
        Gson().fromJson(body?.string(), JsonObject::class.java).get("error").asString
    } catch (e: Throwable) {
        "Error $code"
    }
    return ApiException(code, error)
}

fun <T> Call<T>.get(): T {
    val response = execute()
    return response.body() ?: throw errorOf(response.code(), response.errorBody())
}

fun <T> Call<T>.go(ok: (T) -> Unit, fail: (ApiException) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        response.body()?.let(ok) ?: fail(errorOf(response.code(), response.errorBody()))
    }

    override fun onFailure(call: Call<T>, t: Throwable) = fail(ApiException(0, t.message ?: "Network error"))
})
