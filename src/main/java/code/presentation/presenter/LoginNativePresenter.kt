package code.presentation.presenter

import code.data.repo.LoginRepo
import code.execution.network.task.LoginNativeTask
import code.execution.network.task.LoginTwoFactorTask
import code.presentation.view.contract.LoginNativeView

interface LoginNativePresenter : Presenter<LoginNativeView> {
    fun onLogin(email: String, password: String)
    fun onCode(code: String)
}

class LoginNativePresenterImpl(
        private val loginNativeTask: LoginNativeTask,
        private val loginTwoFactorTask: LoginTwoFactorTask,
        private val loginRepo: LoginRepo
) : BasePresenter<LoginNativeView>(), LoginNativePresenter {

    private var challenge: String? = null

    override fun onLogin(email: String, password: String) = loginNativeTask.execute(email to password, {
        challenge = it
        if (it == null) view?.openMain() else view?.showCode()
    }, { view?.showError(it) })

    override fun onCode(code: String) =
            loginTwoFactorTask.execute(challenge!! to code, { view?.openMain() }, { view?.showError(it) })
}
