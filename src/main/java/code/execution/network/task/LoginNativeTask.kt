package code.execution.network.task

import code.data.repo.LoginRepo
import code.data.repo.UserRepo
import code.execution.api.Api

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class LoginNativeTask(
        mainThread: MainThread,
        executor: Executor,
        loginRepo: LoginRepo,
        private val userRepo: UserRepo,
        private val api: Api
) : BaseTask<Pair<String, String>, String?>(mainThread, executor, loginRepo) {

    override fun run(params: Pair<String, String>): String? {
        val login = facebook("login/native", FacebookLogin::class.java, mapOf("email" to params.first, "password" to params.second), null)
        if (login.twoFactor) return login.challenge
        userRepo.save(logIn(api, login.userId, login.session))
        return null
    }
}
