package code.presentation.presenter

import code.data.repo.LoginRepo
import code.execution.api.Api
import code.execution.api.go
import code.presentation.view.contract.SplashView
import code.utils.Preferences

interface SplashPresenter : Presenter<SplashView>

class SplashPresenterImpl(private val api: Api, private val loginRepo: LoginRepo) :
        BasePresenter<SplashView>(), SplashPresenter {

    override fun onAttach(view: SplashView) {
        super.onAttach(view)
        api.config().go({
            Preferences.setAdsData(it.ads)
            Preferences.setShowRateAppDialog(it.rateApp)
            open()
        }, { open() })
    }

    private fun open() = if (loginRepo.load() != null) view?.openMain() else view?.openLogin()
}
