package code.execution.network.task

import code.data.repo.LoginRepo

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class UpdateProfileTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo) :
        GetUserInfoTask(mainThread, executor, loginRepo) {

    override fun read() = facebook("profile/update", FacebookProfile::class.java, emptyMap<String, String>())
}
