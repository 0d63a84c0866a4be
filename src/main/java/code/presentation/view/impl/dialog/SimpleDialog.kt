/*
 * Shows a message dialog with one or two buttons. show() puts the texts and flags into arguments,
 * which the fragment keeps across recreation, and holds the callbacks in fields. It adds the
 * fragment only when a companion-level flag says no SimpleDialog is attached. That flag is shared
 * by every instance: onAttach sets it, and button clicks and onDetach clear it. onCreate reads the
 * arguments back and logs analytics, and onViewCreated fills the views and wires the buttons.
 * Whether the dialog can be cancelled depends on whether a cancel callback was given.
 */
package code.presentation.view.impl.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import code.app.Action
import code.app.Category
import code.app.Label
import code.utils.ToDoInterface
import code.utils.Tools

import com.pilisord.followers.R

class SimpleDialog : DialogFragment() {

    companion object {
        val TAG = SimpleDialog::class.java.simpleName

        private var LAYOUT = R.layout.fragment_dialog_simple
        private var EXTRA_TITLE = "EXTRA_TITLE"
        private var EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private var EXTRA_BUTTON_OK = "EXTRA_BUTTON_OK"
        private var EXTRA_BUTTON_SECOND = "EXTRA_BUTTON_SECOND"
        private var EXTRA_TEXT_GA = "EXTRA_TEXT_GA"
        private var EXTRA_BLOCK_BACK_PRESSED = "EXTRA_BLOCK_BACK_PRESSED"

        /**
         * One value for the whole process, not per dialog. It is true from onAttach until a button
         * click or onDetach.
         */
        private var show = false

        /**
         * Always returns a new instance, even when nothing was added. For example, a second call
         * while a dialog is attached returns a fragment that is never shown. Exceptions from
         * building or committing the transaction are logged and swallowed.
         */
        fun show(transaction: FragmentTransaction,
                 title: String, message: String,
                 btnOk: String, btnSecond: String,
                 clickCallback: SimpleDialog.Callback?,
                 cancelCallback: ToDoInterface? = null,
                 textGA: String? = null,
                 blockBackPressed: Boolean = false): SimpleDialog {
            val dialog = SimpleDialog()
            try {
                if (!isShow()) {
                    val arguments = Bundle()
                    arguments.putString(EXTRA_TITLE, title)
                    arguments.putString(EXTRA_MESSAGE, message)
                    arguments.putString(EXTRA_BUTTON_OK, btnOk)
                    arguments.putString(EXTRA_BUTTON_SECOND, btnSecond)
                    // textGA may be null; onCreate reads it back as "" because Bundle.getString
                    // returns the default for a null value.
                    arguments.putString(EXTRA_TEXT_GA, textGA)
                    arguments.putBoolean(EXTRA_BLOCK_BACK_PRESSED, blockBackPressed)

                    dialog.clickCallback = clickCallback
                    dialog.cancelCallback = cancelCallback
                    dialog.arguments = arguments
                    transaction.add(dialog, TAG)
                    transaction.commitAllowingStateLoss()
                }
            } catch (ignored: Throwable) {
                Tools.logE(TAG, "ERROR!!! show()", ignored)
            }

            return dialog
        }

        private fun isShow(): Boolean {
            return show
        }
    }

    /**
     * An abstract class with empty open methods, so a caller overrides only the button it cares
     * about.
     */
    abstract class Callback {
        open fun clickOk() {
        }

        open fun clickSecond() {
        }
    }

    /**
     * Not saved in arguments, so both callbacks are null on an instance the system recreates, and
     * its buttons then only dismiss.
     */
    private var clickCallback: SimpleDialog.Callback? = null
    private var cancelCallback: ToDoInterface? = null

    private var blockBackPressed = false
    private var title = ""
    private var message = ""
    private var textBtnOk = ""
    private var textBtnSecond = ""
    private var textGA = ""


    override fun onAttach(context: Context?) {
        Tools.log(TAG, "onAttach()")
        super.onAttach(context)
        // Set on attach rather than in show(), so the flag tracks a fragment that is actually
        // attached.
        show = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The "" defaults drive the isNotEmpty checks in onViewCreated. For example, a missing
            // title leaves the header as the layout defines it.
            title = arguments.getString(EXTRA_TITLE, "")
            message = arguments.getString(EXTRA_MESSAGE, "")
            textBtnOk = arguments.getString(EXTRA_BUTTON_OK, "")
            textBtnSecond = arguments.getString(EXTRA_BUTTON_SECOND, "")
            textGA = arguments.getString(EXTRA_TEXT_GA, "")
            blockBackPressed = arguments.getBoolean(EXTRA_BLOCK_BACK_PRESSED, false)
        }
        // Runs on every onCreate, including recreation, so one visible dialog can log more than
        // one show event.
        sendAnalytics(textGA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content: TextView = requireView().findViewById(R.id.tvContent)
        content.text = message
        // The header is filled and made visible only for a non-empty title.
        if (title.isNotEmpty()) {
            val header = requireView().findViewById<TextView>(R.id.tvHeader)
            header.text = title
            header.visibility = View.VISIBLE
        }

        // An empty OK text keeps the label defined in the layout.
        if (textBtnOk.isNotEmpty()) {
            val btnOk: AppCompatButton = requireView().findViewById(R.id.btnOk)
            btnOk.text = textBtnOk
        }
        // The second button becomes visible only when it has text, and clickSecond is called under
        // the same condition.
        if (textBtnSecond.isNotEmpty()) {
            val btnSecond: AppCompatButton = requireView().findViewById(R.id.btnSecond)
            btnSecond.text = textBtnSecond
            btnSecond.visibility = View.VISIBLE
        }

        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            try {
                // The flag is cleared before the callback, so a callback that opens another
                // SimpleDialog is not blocked by this one.
                show = false
                clickCallback?.clickOk()
                dismiss()
            } catch (ignored: Throwable) {
                // Errors from the callback or from dismiss are sent to crash logging and then
                // swallowed.
                Tools.logCrash(TAG, "ERROR!!! btnOkClick()", ignored)
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnSecond).setOnClickListener {
            try {
                show = false
                if (textBtnSecond.isNotEmpty()) {
                    clickCallback?.clickSecond()
                }
                dismiss()
            } catch (ignored: Throwable) {
                Tools.logCrash(TAG, "ERROR!!! btnSecondClick()", ignored)
            }
        }

        // The dialog is cancelable only when a cancel callback exists. This does not govern the
        // back key: the overridden onBackPressed decides that from blockBackPressed alone.
        isCancelable = cancelCallback != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LAYOUT, null)
    }

    override fun onDestroyView() {
        Tools.log(TAG, "onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        Tools.log(TAG, "onDetach()")
        super.onDetach()
        // Clears the shared flag however the dialog ends, so the next show() call can add a dialog
        // again.
        show = false
    }

    override fun onDismiss(dialog: DialogInterface?) {
        Tools.log(TAG, "onDetach()")
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface?) {
        Tools.log(TAG, "onCancel()")
        super.onCancel(dialog)
        cancelCallback?.todo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(activity, theme) {
            override fun onBackPressed() {
                if (!blockBackPressed) {
                    dismiss()
                    cancelCallback?.todo()
                }
            }
        }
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


    /**
     * The screen name is Label.DIALOG_SIMPLE followed by textGa; for example, an empty textGa
     * gives the label alone. Failures are swallowed.
     */
    private fun sendAnalytics(textGa: String) {
        try {
            val bundle = Bundle()
            bundle.putString("screenName", Label.DIALOG_SIMPLE + textGa)
            bundle.putString("category", Category.DIALOG)
            bundle.putString("label", textGa)
            Tools.trackEvent(activity!!.application, activity, Action.SHOW, bundle)
        } catch (ignored: Throwable) {
        }

    }
}
