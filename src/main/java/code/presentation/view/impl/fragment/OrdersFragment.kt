/*
 * Lists orders, each as a progress line built from its type, target object id, done count and
 * total count. On injection the presenter is attached and loads. It reloads each time the tab is
 * shown once the presenter exists.
 */
package code.presentation.view.impl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import code.app.PresenterComponent
import code.data.Order
import code.presentation.presenter.OrdersPresenter
import code.presentation.view.contract.OrdersView
import code.presentation.view.contract.TabView
import code.presentation.view.impl.BaseFragment
import code.utils.Tools

import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_list.*

class OrdersFragment : BaseFragment(), OrdersView, TabView {

    @Inject
    override lateinit var presenter: OrdersPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_list, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun attachPresenter() {
        presenter.onAttach(this)
        presenter.onLoad()
    }

    override fun onShow() {
        // The isInitialized check keeps a tab switch that comes before injection from touching the
        // unset presenter.
        if (this::presenter.isInitialized) presenter.onLoad()
    }

    override fun showOrders(orders: List<Order>) {
        // A null listView, as when the view is gone, makes this a no-op; context!! needs the
        // fragment attached.
        listView?.adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1,
                orders.map { getString(R.string.order_progress, it.type, it.objectId, it.done, it.count) })
    }

    override fun showMessage(message: String?) = Tools.showToast(message, false)
}
