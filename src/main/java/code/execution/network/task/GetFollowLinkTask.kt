package code.execution.network.task

import code.data.repo.LoginRepo

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class GetFollowLinkTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo) :
        BaseTask<String, String>(mainThread, executor, loginRepo) {

    override fun run(params: String) = facebook("followlink/$params", Map::class.java)["link"].toString()
}
