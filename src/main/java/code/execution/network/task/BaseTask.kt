package code.execution.network.task

import code.app.FACEBOOK_URL
import code.data.User
import code.data.repo.LoginRepo
import code.data.repo.Session
import code.execution.api.Api
import code.execution.api.errorOf
import code.execution.api.get

import com.google.gson.Gson

import java.util.concurrent.Executor

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import ru.frosteye.ovsa.execution.executor.MainThread

class FacebookLogin(val userId: String, val session: String, val twoFactor: Boolean, val challenge: String?)

abstract class BaseTask<P, R>(
        private val mainThread: MainThread,
        private val executor: Executor,
        protected val loginRepo: LoginRepo
) {

    companion object {
        private val client = OkHttpClient()
        private val gson = Gson()
    }

    abstract fun run(params: P): R

    fun execute(params: P, ok: (R) -> Unit, fail: (String) -> Unit) = executor.execute {
        try {
            val result = run(params)
            mainThread.post { ok(result) }
        } catch (e: Throwable) {
            mainThread.post { fail(e.message ?: e.toString()) }
        }
    }

    protected fun <T> facebook(path: String, type: Class<T>, body: Any? = null, session: Session? = loginRepo.load()): T {
        val request = Request.Builder().url(FACEBOOK_URL + path)
        session?.let { request.header("Cookie", "c_user=${it.userId}; xs=${it.facebook}") }
        body?.let { request.post(RequestBody.create(MediaType.get("application/json"), gson.toJson(it))) }
        client.newCall(request.build()).execute().use {
            if (!it.isSuccessful) throw errorOf(it.code(), it.body())
            return gson.fromJson(it.body()!!.string(), type)
        }
    }

    protected fun logIn(api: Api, userId: String, facebook: String): User {
        val result = api.login(mapOf("userId" to userId, "session" to facebook)).get()
        loginRepo.save(Session(userId, facebook, result.token))
        return result.user
    }
}
