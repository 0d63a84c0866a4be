/*
 * Shows a five-star rating picker as a dialog fragment and hands the chosen whole star count to a
 * callback when send is pressed. The companion show method is the only place the callback gets
 * set.
 */
package code.presentation.view.impl.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AlertDialog
import android.widget.RatingBar

import com.pilisord.followers.R

class RatingDialog : DialogFragment() {

    companion object {
        fun show(transaction: FragmentTransaction, callback: Callback) {
            val dialog = RatingDialog()
            dialog.callback = callback
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state.
            transaction.add(dialog, "RatingDialog").commitAllowingStateLoss()
        }
    }

    interface Callback {
        fun send(rating: Int)
    }

    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stars = RatingBar(context)
        stars.numStars = 5
        // Whole-star steps make toInt exact, giving 0 to 5.
        stars.stepSize = 1f
        return AlertDialog.Builder(context!!)
                .setTitle(R.string.rate)
                .setView(stars)
                .setPositiveButton(R.string.send) { _, _ -> callback?.send(stars.rating.toInt()) }
                .create()
    }
}
