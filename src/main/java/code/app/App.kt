package code.app

import android.app.Application

import code.service.RetentionNotificationService
import code.utils.Preferences
import code.utils.Tools

class App : Application() {

    companion object {
        lateinit var appComponent: AppComponent
        lateinit var presenterComponent: PresenterComponent
    }

    override fun onCreate() {
        super.onCreate()
        Preferences.init(this)
        Tools.init(this)
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        presenterComponent = appComponent.plus(PresenterModule())
        RetentionNotificationService.schedule(this)
    }
}
