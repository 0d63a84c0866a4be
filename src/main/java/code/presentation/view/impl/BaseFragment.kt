package code.presentation.view.impl

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import code.app.App
import code.app.PresenterComponent
import code.presentation.presenter.Presenter

abstract class BaseFragment : Fragment() {

    abstract val presenter: Presenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(App.presenterComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        attachPresenter()
    }

    abstract fun inject(presenterComponent: PresenterComponent)

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun attachPresenter()
}
