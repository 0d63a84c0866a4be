package code.presentation.view.impl

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity

import code.app.App
import code.app.PresenterComponent
import code.presentation.presenter.Presenter
import code.utils.Tools

abstract class BaseActivity : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    abstract val presenter: Presenter<*>

    val transaction: FragmentTransaction
        get() = supportFragmentManager.beginTransaction()

    private var state: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = savedInstanceState
        inject(App.presenterComponent)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initView(state)
        attachPresenter()
    }

    abstract fun inject(presenterComponent: PresenterComponent)

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun attachPresenter()

    fun showToast(text: String?) = Tools.showToast(text, false)

    fun startActivityAndClearTask(activity: Class<*>) {
        startActivity(Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
