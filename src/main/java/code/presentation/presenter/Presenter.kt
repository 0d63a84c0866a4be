package code.presentation.presenter

interface Presenter<V> {
    fun onAttach(view: V)
}

abstract class BasePresenter<V> : Presenter<V> {

    protected var view: V? = null

    override fun onAttach(view: V) {
        this.view = view
    }
}
