/*
 * Shows a privacy-policy confirmation dialog. The caller passes a Callback to show(), which adds
 * the fragment through the given transaction and commits it. Tapping the body opens the policy
 * page in the in-app browser and leaves the dialog open. The two buttons report cancel or confirm
 * to the callback and then dismiss. An analytics "show" event is sent from onCreate. The callback
 * lives only in a field set by show(), so the callback methods run only on an instance created
 * through show().
 */
package code.presentation.view.impl.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentTransaction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import code.app.Action
import code.app.Category
import code.app.Label
import code.presentation.view.impl.activity.WebBrowserActivity
import code.utils.Tools

import com.pilisord.followers.R

class PrivacyPolicyDialogFragment : DialogFragment() {

    companion object {

        val TAG = PrivacyPolicyDialogFragment::class.java.simpleName
        private var LAYOUT = R.layout.fragment_dialog_privacy_policy

        /**
         * The callback is kept in a plain field, not in arguments, so the system cannot restore it
         * when it recreates the fragment. commitAllowingStateLoss lets the add go through even
         * after the host has saved its state.
         */
        fun show(transaction: FragmentTransaction, callback: Callback): PrivacyPolicyDialogFragment {
            val fragment = PrivacyPolicyDialogFragment()
            fragment.callback = callback
            transaction.add(fragment, PrivacyPolicyDialogFragment.TAG)
            transaction.commitAllowingStateLoss()
            return fragment
        }

        /**
         * cancel is reported by the cancel button and by onCancel; confirm is reported only by the
         * confirm button.
         */
        interface Callback {
            fun cancel()

            fun confirm()
        }
    }

    private var callback: Callback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the dialog cancelable so that framework cancellations reach onCancel, which
        // reports cancel to the callback.
        setCancelable(true)

        // Opens the policy URL from the string resource in the in-app browser, using the dialog
        // header text as the title. The dialog is not dismissed.
        requireView().findViewById<LinearLayout>(R.id.loginPrivacyBody).setOnClickListener {
            WebBrowserActivity.open(this, getString(R.string.private_policy_ref), getString(R.string.text_header_privacy_policy_dialog))
        }

        requireView().findViewById<TextView>(R.id.btnCancelPrivacy).setOnClickListener {
            // The callback runs before dismiss. With a null callback, for example on a recreated
            // instance, the button only closes the dialog.
            callback?.cancel()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btnConfirmPrivacy).setOnClickListener {
            callback?.confirm()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendAnalytics()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without a parent, so layout params on the XML root are not applied;
        // onResume sets the window width instead.
        return inflater.inflate(LAYOUT, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press calls dismiss directly rather than cancel, so onCancel does not run and the
        // callback is not told.
        val dialog = object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        // The no-title feature has to be requested before the window gets content, which
        // DialogFragment supplies after this method returns.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // Remove the default background of the DialogFragment
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Specify a style which this title centered or not
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomTitleDialog)

        // Width
        val width = resources.getDimension(R.dimen.dialogWidth).toInt()
        // Set the width and fit the content
        dialog.window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Get the divider
        val divider = dialog.findViewById<View>(dialog.context.resources.getIdentifier("android:id/titleDivider", null, null))
        // If found, set to TRANSPARENT
        divider?.setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        // Runs only for cancellations routed through Dialog.cancel. The buttons dismiss rather
        // than cancel, so they never reach this and cancel is not reported twice.
        callback?.cancel()
    }

    /**
     * Any failure, including a null activity, is caught and discarded so that analytics cannot
     * stop the dialog from opening.
     */
    private fun sendAnalytics() {
        try {
            val bundle = Bundle()
            bundle.putString("screenName", Label.DIALOG_PRIVACY_POLICY)
            bundle.putString("category", Category.DIALOG)
            bundle.putString("label", Label.DIALOG_PRIVACY_POLICY)
            Tools.trackEvent(activity!!.application, activity, Action.SHOW, bundle)
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Builds an ACTION_VIEW intent for the policy URL with a "new_window" extra and lets whichever
     * app resolves it handle the link.
     */
    private fun openPrivatePolicyLink() {
        val myWebLink = Intent(Intent.ACTION_VIEW)

        val privacyPolicy = getString(R.string.private_policy_ref)
        val uri = Uri.parse(privacyPolicy)
        myWebLink.data = uri

        val options = Bundle()
        options.putBoolean("new_window", true)
        myWebLink.putExtras(options)

        startActivity(myWebLink)
    }
}
