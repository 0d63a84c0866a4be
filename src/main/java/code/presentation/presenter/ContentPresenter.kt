package code.presentation.presenter

import code.data.Orderable
import code.data.repo.LoginRepo
import code.execution.api.Api
import code.execution.api.go
import code.execution.network.task.CheckProfileAddFriendsTask
import code.execution.network.task.GetUserInfoTask
import code.execution.network.task.SetProfileAddFriendsTask
import code.execution.network.task.UpdateProfileTask
import code.execution.network.task.UserInfo
import code.presentation.view.contract.ContentView

interface ContentPresenter : Presenter<ContentView> {
    fun onLoad()
    fun onRefresh()
    fun onOrderLikes(item: Orderable)
    fun onOrderFollowers()
}

class ContentPresenterImpl(
        private val loginRepo: LoginRepo,
        private val api: Api,
        private val updateTask: UpdateProfileTask,
        private val userInfoTask: GetUserInfoTask,
        private val setProfileAddFriendsTask: SetProfileAddFriendsTask,
        private val checkTask: CheckProfileAddFriendsTask
) : BasePresenter<ContentView>(), ContentPresenter {

    private var info: UserInfo? = null

    private val show: (UserInfo) -> Unit = {
        info = it
        view?.showProfile(it)
    }

    private val fail: (String?) -> Unit = { view?.showMessage(it) }

    override fun onLoad() = userInfoTask.execute(Unit, show, fail)

    override fun onRefresh() = updateTask.execute(Unit, show, fail)

    override fun onOrderLikes(item: Orderable) = order(item.id, item.preview, "like", 10)

    override fun onOrderFollowers() {
        val user = info?.user ?: return
        checkTask.execute(Unit, { enabled ->
            if (enabled) order(user.id, user.avatar, "follow", 5)
            else setProfileAddFriendsTask.execute(true, { order(user.id, user.avatar, "follow", 5) }, fail)
        }, fail)
    }

    private fun order(objectId: String, image: String?, type: String, count: Int) =
            api.createOrder(mapOf("objectId" to objectId, "image" to image, "type" to type, "count" to count)).go(
                    { view?.ordered() },
                    { if (it.code == 402) view?.showNotEnoughCoins(it.message) else fail(it.message) })
}
