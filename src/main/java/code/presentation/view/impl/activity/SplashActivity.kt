package code.presentation.view.impl.activity

import android.os.Bundle

import code.app.PresenterComponent
import code.presentation.presenter.SplashPresenter
import code.presentation.view.contract.SplashView
import code.presentation.view.impl.BaseActivity

import com.pilisord.followers.R

import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashView {

    @Inject
    override lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun attachPresenter() = presenter.onAttach(this)

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun openMain() = startActivityAndClearTask(MainActivity::class.java)

    override fun openLogin() = startActivityAndClearTask(LoginActivity::class.java)
}
