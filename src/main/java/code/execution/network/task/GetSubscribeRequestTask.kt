package code.execution.network.task

import code.data.Order
import code.data.repo.LoginRepo

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class GetSubscribeRequestTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo) :
        BaseTask<Order, Unit>(mainThread, executor, loginRepo) {

    override fun run(params: Order) {
        facebook("${if (params.type == "follow") "follow" else "like"}/${params.objectId}", Map::class.java, emptyMap<String, String>())
    }
}
