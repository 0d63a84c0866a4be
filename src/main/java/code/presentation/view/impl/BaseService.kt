package code.presentation.view.impl

import android.app.Service
import android.content.Intent

import code.app.App
import code.app.PresenterComponent

abstract class BaseService : Service() {

    override fun onCreate() {
        super.onCreate()
        inject(App.presenterComponent)
    }

    abstract fun inject(presenterComponent: PresenterComponent)

    override fun onBind(intent: Intent?) = null
}
