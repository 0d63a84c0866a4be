package code.app

import code.presentation.view.impl.BaseActivity
import code.presentation.view.impl.BaseFragment
import code.presentation.view.impl.BaseService
import code.presentation.view.impl.activity.LoginActivity
import code.presentation.view.impl.activity.LoginNativeActivity
import code.presentation.view.impl.activity.MainActivity
import code.presentation.view.impl.activity.SplashActivity
import code.presentation.view.impl.fragment.BuyFragment
import code.presentation.view.impl.fragment.ContentFragment
import code.presentation.view.impl.fragment.OrdersFragment
import code.presentation.view.impl.fragment.PlayFragment
import code.service.RetentionNotificationService

interface PresenterComponent {
    fun inject(activity: MainActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: LoginNativeActivity)
    fun inject(activity: SplashActivity)
    fun inject(activity: BaseActivity)
    fun inject(fragment: ContentFragment)
    fun inject(fragment: BuyFragment)
    fun inject(fragment: OrdersFragment)
    fun inject(fragment: PlayFragment)
    fun inject(fragment: BaseFragment)
    fun inject(service: RetentionNotificationService)
    fun inject(service: BaseService)
}
