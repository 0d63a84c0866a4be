package code.execution.network.task

import code.data.repo.LoginRepo
import code.execution.api.Api

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class SetProfileAddFriendsTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo, api: Api) :
        BaseTask<Boolean, Boolean>(mainThread, executor, loginRepo) {

    override fun run(params: Boolean) = facebook("settings/addfriends", AddFriends::class.java, AddFriends(params)).enabled
}
