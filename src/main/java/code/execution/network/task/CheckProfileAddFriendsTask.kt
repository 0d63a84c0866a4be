package code.execution.network.task

import code.data.repo.LoginRepo
import code.execution.api.Api

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class AddFriends(val enabled: Boolean)

class CheckProfileAddFriendsTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo, api: Api) :
        BaseTask<Unit, Boolean>(mainThread, executor, loginRepo) {

    override fun run(params: Unit) = facebook("settings/addfriends", AddFriends::class.java).enabled
}
