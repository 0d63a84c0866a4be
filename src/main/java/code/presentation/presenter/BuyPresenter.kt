package code.presentation.presenter

import code.execution.api.Api
import code.execution.api.go
import code.presentation.view.contract.BuyView

interface BuyPresenter : Presenter<BuyView> {
    fun onPurchased(packId: String, token: String)
}

class BuyPresenterImpl(private val api: Api) : BasePresenter<BuyView>(), BuyPresenter {

    override fun onAttach(view: BuyView) {
        super.onAttach(view)
        api.packs().go({ view.showPacks(it) }, { view.showMessage(it.message) })
    }

    override fun onPurchased(packId: String, token: String) =
            api.purchase(mapOf("packId" to packId, "token" to token)).go({ view?.purchased() }, { view?.showMessage(it.message) })
}
