package code.presentation.view.contract

import code.data.Order
import code.execution.api.Pack
import code.execution.network.task.UserInfo

interface TabView {
    fun onShow()
}

interface MainView {
    fun showBalance(balance: Double?)
    fun loadBalance()
    fun openLogin()
    fun selectTab(position: Int)
    fun tryToShowRateAppDialog()
}

interface PlayView {
    fun enableControls(enabled: Boolean, delay: Int)
    fun showNext(order: Order)
    fun errorSetLike(order: Order)
    fun showEmpty()
    fun showBalance(balance: Double)
    fun sendEventAnalytics(action: String, params: String)
}

interface SplashView {
    fun openMain()
    fun openLogin()
}

interface LoginView {
    fun openMain()
    fun showError(message: String)
}

interface LoginNativeView : LoginView {
    fun showCode()
}

interface ContentView {
    fun showProfile(info: UserInfo)
    fun ordered()
    fun showNotEnoughCoins(message: String?)
    fun showMessage(message: String?)
}

interface OrdersView {
    fun showOrders(orders: List<Order>)
    fun showMessage(message: String?)
}

interface BuyView {
    fun showPacks(packs: List<Pack>)
    fun purchased()
    fun showMessage(message: String?)
}
