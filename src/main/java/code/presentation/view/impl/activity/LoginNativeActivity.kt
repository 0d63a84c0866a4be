package code.presentation.view.impl.activity

import android.os.Bundle
import android.view.View

import code.app.PresenterComponent
import code.presentation.presenter.LoginNativePresenter
import code.presentation.view.contract.LoginNativeView
import code.presentation.view.impl.BaseActivity
import code.presentation.view.impl.dialog.SimpleDialog

import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login_native.*

class LoginNativeActivity : BaseActivity(), LoginNativeView {

    @Inject
    override lateinit var presenter: LoginNativePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_native)
    }

    override fun initView(savedInstanceState: Bundle?) {
        loginButton.setOnClickListener {
            val email = loginEmail.text.toString()
            val password = loginPassword.text.toString()
            val code = loginCode.text.toString()
            when {
                email.isEmpty() || password.isEmpty() -> showError(getString(R.string.login_empty))
                loginCode.visibility != View.VISIBLE -> presenter.onLogin(email, password)
                code.isEmpty() -> showError(getString(R.string.login_empty))
                else -> presenter.onCode(code)
            }
        }
    }

    override fun attachPresenter() = presenter.onAttach(this)

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun openMain() = startActivityAndClearTask(MainActivity::class.java)

    override fun showCode() {
        loginCode.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        SimpleDialog.show(transaction, getString(R.string.login_error), message, getString(R.string.ok), "", null)
    }
}
