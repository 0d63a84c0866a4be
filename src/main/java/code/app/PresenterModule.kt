package code.app

import code.presentation.presenter.BuyPresenter
import code.presentation.presenter.BuyPresenterImpl
import code.presentation.presenter.ContentPresenter
import code.presentation.presenter.ContentPresenterImpl
import code.presentation.presenter.LoginNativePresenter
import code.presentation.presenter.LoginNativePresenterImpl
import code.presentation.presenter.LoginPresenter
import code.presentation.presenter.LoginPresenterImpl
import code.presentation.presenter.MainPresenter
import code.presentation.presenter.MainPresenterImpl
import code.presentation.presenter.OrdersPresenter
import code.presentation.presenter.OrdersPresenterImpl
import code.presentation.presenter.PlayPresenter
import code.presentation.presenter.PlayPresenterImpl
import code.presentation.presenter.SplashPresenter
import code.presentation.presenter.SplashPresenterImpl

class PresenterModule {

    fun main(impl: MainPresenterImpl): MainPresenter = impl

    fun login(impl: LoginPresenterImpl): LoginPresenter = impl

    fun start(impl: LoginNativePresenterImpl): LoginNativePresenter = impl

    fun splash(impl: SplashPresenterImpl): SplashPresenter = impl

    fun content(impl: ContentPresenterImpl): ContentPresenter = impl

    fun buy(impl: BuyPresenterImpl): BuyPresenter = impl

    fun orders(impl: OrdersPresenterImpl): OrdersPresenter = impl

    fun play(impl: PlayPresenterImpl): PlayPresenter = impl
}
