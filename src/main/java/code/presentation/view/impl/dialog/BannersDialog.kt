package code.presentation.view.impl.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AlertDialog
import android.widget.ImageView

import code.data.AdsDO
import code.presentation.support.loadAvatarWithGlide

import com.google.gson.Gson
import com.pilisord.followers.R

class BannersDialog : DialogFragment() {

    companion object {
        fun show(data: String, transaction: FragmentTransaction, callback: Callback) {
            val dialog = BannersDialog()
            dialog.ads = Gson().fromJson(data, AdsDO::class.java)
            dialog.callback = callback
            transaction.add(dialog, "BannersDialog").commitAllowingStateLoss()
        }
    }

    interface Callback {
        fun clickOnBanner(url: String, type: Int)

        fun cancel()
    }

    private var ads: AdsDO? = null
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val image = ImageView(context)
        context!!.loadAvatarWithGlide(ads?.adsImage, image)
        return AlertDialog.Builder(context!!)
                .setTitle(ads?.adsTitle)
                .setView(image)
                .setPositiveButton(R.string.open) { _, _ -> ads?.let { callback?.clickOnBanner(it.adsUrl, it.adsIsApp) } }
                .setNegativeButton(R.string.close) { _, _ -> callback?.cancel() }
                .create()
    }
}
