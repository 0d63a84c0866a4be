package code.presentation.presenter

import code.data.User
import code.data.repo.FriendsRepo
import code.data.repo.LoginRepo
import code.data.repo.UserRepo
import code.execution.api.Api
import code.execution.api.go
import code.execution.network.task.GetFriendsTask
import code.presentation.view.contract.MainView

interface MainPresenter : Presenter<MainView> {
    fun loadFriends()
    fun onLoadBalance()
    fun onRequestUserProfile(): User?
    fun onLogout()
}

class MainPresenterImpl(
        private val loginRepo: LoginRepo,
        private val userRepo: UserRepo,
        private val friendsRepo: FriendsRepo,
        private val getFriendsTask: GetFriendsTask,
        private val api: Api
) : BasePresenter<MainView>(), MainPresenter {

    override fun onAttach(view: MainView) {
        super.onAttach(view)
        onLoadBalance()
        view.tryToShowRateAppDialog()
    }

    override fun loadFriends() = getFriendsTask.execute(Unit, { friendsRepo.save(it) }, {})

    override fun onLoadBalance() = api.balance().go({ view?.showBalance(it.balance) }, {})

    override fun onRequestUserProfile() = userRepo.load()

    override fun onLogout() {
        loginRepo.save(null)
        userRepo.save(null)
        friendsRepo.save(null)
        view?.openLogin()
    }
}
