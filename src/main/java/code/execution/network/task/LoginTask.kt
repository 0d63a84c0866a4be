package code.execution.network.task

import code.data.User
import code.data.repo.LoginRepo
import code.data.repo.UserRepo
import code.execution.api.Api

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class LoginTask(
        mainThread: MainThread,
        executor: Executor,
        loginRepo: LoginRepo,
        private val userRepo: UserRepo,
        private val api: Api
) : BaseTask<String, User>(mainThread, executor, loginRepo) {

    override fun run(params: String): User {
        val cookies = params.split(";").associate { it.trim().substringBefore("=") to it.substringAfter("=") }
        val user = logIn(api, cookies["c_user"]!!, cookies["xs"]!!)
        userRepo.save(user)
        return user
    }
}
