package code.presentation.presenter

import code.data.repo.LoginRepo
import code.execution.api.Api
import code.execution.network.task.LoginTask
import code.presentation.view.contract.LoginView

interface LoginPresenter : Presenter<LoginView> {
    fun onLogin(cookie: String)
}

class LoginPresenterImpl(
        private val loginTask: LoginTask,
        private val loginRepo: LoginRepo,
        private val api: Api
) : BasePresenter<LoginView>(), LoginPresenter {

    override fun onLogin(cookie: String) = loginTask.execute(cookie, { view?.openMain() }, { view?.showError(it) })
}
