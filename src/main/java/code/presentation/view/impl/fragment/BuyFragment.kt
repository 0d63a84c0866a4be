/*
 * Lists purchasable coin packs and starts a store purchase for the tapped pack. The presenter
 * pushes packs through showPacks, and a tap starts billing with the buy request code. The result
 * comes back through onActivityResult, which hands the product id and token to the presenter. The
 * presenter then calls purchased, which confirms with a toast and asks a hosting main view to
 * refresh the balance.
 */
package code.presentation.view.impl.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import billing.PlayBilling

import code.app.ActivityRequestCode
import code.app.PresenterComponent
import code.execution.api.Pack
import code.presentation.presenter.BuyPresenter
import code.presentation.view.contract.BuyView
import code.presentation.view.contract.MainView
import code.presentation.view.impl.BaseFragment
import code.utils.Tools

import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_list.*

class BuyFragment : BaseFragment(), BuyView {

    @Inject
    override lateinit var presenter: BuyPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_list, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun inject(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    override fun attachPresenter() = presenter.onAttach(this)

    override fun showPacks(packs: List<Pack>) {
        listView?.adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1,
                packs.map { getString(R.string.pack, it.coins, it.price) })
        // The listener closes over the same list the labels came from, so position indexes the
        // matching pack.
        listView?.setOnItemClickListener { _, _, position, _ ->
            PlayBilling.purchase(activity!!, packs[position].id, ActivityRequestCode.BUY_CODE.code)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are left alone.
        if (requestCode != ActivityRequestCode.BUY_CODE.code) return
        // A cancelled purchase, or a result without data, only shows the not-completed message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            presenter.onPurchased(data.getStringExtra(PlayBilling.SKU)!!, data.getStringExtra(PlayBilling.TOKEN)!!)
        } else {
            showMessage(getString(R.string.purchase_not_completed))
        }
    }

    override fun purchased() {
        showMessage(getString(R.string.purchase_done))
        (activity as? MainView)?.loadBalance()
    }

    override fun showMessage(message: String?) = Tools.showToast(message, false)
}
