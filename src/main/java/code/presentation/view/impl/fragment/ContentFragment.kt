/*
 * Shows a profile's content list and lets the user order followers, order likes for a tapped item,
 * or refresh. Once injected, the presenter is attached and asked to load, and it loads again
 * whenever the tab is shown. Its showProfile call stores the item list that taps index into. Order
 * results appear as toasts; the hosting main view reloads the balance after an order or jumps to
 * the buy tab when coins run short.
 */
package code.presentation.view.impl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import code.app.PresenterComponent
import code.data.Orderable
import code.execution.network.task.UserInfo
import code.presentation.presenter.ContentPresenter
import code.presentation.view.contract.ContentView
import code.presentation.view.contract.MainView
import code.presentation.view.contract.TabView
import code.presentation.view.impl.BaseFragment
import code.presentation.view.impl.activity.MainActivity
import code.utils.Tools

import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_content.*

class ContentFragment : BaseFragment(), ContentView, TabView {

    @Inject
    override lateinit var presenter: ContentPresenter

    // Kept in step with the adapter labels so a click position maps to the right item; empty until
    // the first profile arrives.
    private var items = listOf<Orderable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_content, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        contentFollowers.setOnClickListener { presenter.onOrderFollowers() }
        contentRefresh.setOnClickListener { presenter.onRefresh() }
        contentList.setOnItemClickListener { _, _, position, _ -> presenter.onOrderLikes(items[position]) }
    }

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun attachPresenter() {
        presenter.onAttach(this)
        presenter.onLoad()
    }

    override fun onShow() {
        // Skips the reload when the tab is shown before injection has set the presenter.
        if (this::presenter.isInitialized) presenter.onLoad()
    }

    override fun showProfile(info: UserInfo) {
        items = info.items
        contentName?.text = info.user.name
        contentList?.adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1,
                items.map { "${it.contentType}: ${it.description ?: it.id}" })
    }

    override fun ordered() {
        showMessage(getString(R.string.order_created))
        (activity as? MainView)?.loadBalance()
    }

    override fun showNotEnoughCoins(message: String?) {
        showMessage(message)
        (activity as? MainView)?.selectTab(MainActivity.TAB_BUY_LIKES)
    }

    override fun showMessage(message: String?) = Tools.showToast(message, false)
}
