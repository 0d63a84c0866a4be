package code.presentation.view.impl.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import code.app.FACEBOOK_URL
import code.app.PresenterComponent
import code.presentation.presenter.LoginPresenter
import code.presentation.view.contract.LoginView
import code.presentation.view.impl.BaseActivity
import code.presentation.view.impl.dialog.PrivacyPolicyDialogFragment

import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), LoginView {

    @Inject
    override lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    override fun initView(savedInstanceState: Bundle?) {
        loginNative.setOnClickListener { startActivity(Intent(this, LoginNativeActivity::class.java)) }
        PrivacyPolicyDialogFragment.show(transaction, object : PrivacyPolicyDialogFragment.Companion.Callback {
            override fun cancel() = finish()

            override fun confirm() = openLoginPage()
        })
    }

    private fun openLoginPage() {
        loginWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                val cookie = CookieManager.getInstance().getCookie(url)
                if (cookie?.contains("c_user=") == true) presenter.onLogin(cookie)
            }
        }
        loginWeb.loadUrl(FACEBOOK_URL + "login")
    }

    override fun attachPresenter() = presenter.onAttach(this)

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun openMain() = startActivityAndClearTask(MainActivity::class.java)

    override fun showError(message: String) = showToast(message)
}
