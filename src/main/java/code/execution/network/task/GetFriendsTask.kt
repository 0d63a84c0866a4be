package code.execution.network.task

import code.data.User
import code.data.repo.LoginRepo

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class GetFriendsTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo) :
        BaseTask<Unit, List<User>>(mainThread, executor, loginRepo) {

    override fun run(params: Unit) = facebook("friends", Array<User>::class.java).toList()
}
