package code.execution.network.task

import code.data.User
import code.data.repo.LoginRepo
import code.execution.api.Api

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class LoginTwoFactorTask(
        mainThread: MainThread,
        executor: Executor,
        loginRepo: LoginRepo,
        private val api: Api
) : BaseTask<Pair<String, String>, User>(mainThread, executor, loginRepo) {

    override fun run(params: Pair<String, String>): User {
        val login = facebook("login/twofactor", FacebookLogin::class.java, mapOf("challenge" to params.first, "code" to params.second), null)
        return logIn(api, login.userId, login.session)
    }
}
