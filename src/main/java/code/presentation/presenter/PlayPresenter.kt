package code.presentation.presenter

import code.app.Action
import code.data.Order
import code.execution.api.Api
import code.execution.api.go
import code.execution.network.task.GetSubscribeRequestTask
import code.presentation.view.contract.PlayView

interface PlayPresenter : Presenter<PlayView> {
    fun onLoadNext()
    fun onLike(order: Order)
    fun onSkip(order: Order)
}

class PlayPresenterImpl(private val api: Api, private val subscribeTask: GetSubscribeRequestTask) :
        BasePresenter<PlayView>(), PlayPresenter {

    override fun onLoadNext() {
        view?.enableControls(false, 0)
        api.nextOrder().go({ it.firstOrNull()?.let { order -> view?.showNext(order) } ?: view?.showEmpty() },
                { view?.showEmpty() })
    }

    override fun onLike(order: Order) {
        view?.enableControls(false, 0)
        subscribeTask.execute(order, {
            api.like(order.id).go({
                view?.showBalance(it.balance)
                view?.sendEventAnalytics(Action.LIKE, order.objectId)
                onLoadNext()
            }, { failLike(order) })
        }, { failLike(order) })
    }

    private fun failLike(order: Order) {
        view?.enableControls(true, 0)
        view?.errorSetLike(order)
    }

    override fun onSkip(order: Order) = api.skip(order.id).go({ onLoadNext() }, { onLoadNext() })
}
