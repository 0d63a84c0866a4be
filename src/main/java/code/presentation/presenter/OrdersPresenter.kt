package code.presentation.presenter

import code.data.repo.LoginRepo
import code.execution.api.Api
import code.execution.api.go
import code.presentation.view.contract.OrdersView

interface OrdersPresenter : Presenter<OrdersView> {
    fun onLoad()
}

class OrdersPresenterImpl(private val api: Api, private val loginRepo: LoginRepo) :
        BasePresenter<OrdersView>(), OrdersPresenter {

    override fun onLoad() = api.myOrders().go({ view?.showOrders(it) }, { view?.showMessage(it.message) })
}
