/*
 * Builds and at once shows an alert with the profile's name as title and its avatar in an image
 * view. The close button reports action 333 to the listener and the logout button reports 336,
 * each with a null payload.
 */
package code.presentation.view.impl.dialog

import android.app.Dialog
import android.content.Context
import android.support.v7.app.AlertDialog
import android.widget.ImageView

import code.data.User
import code.presentation.support.loadAvatarWithGlide

import com.pilisord.followers.R

import ru.frosteye.ovsa.presentation.view.InteractiveModelView

object LogoutDialog {

    fun createDialog(context: Context, listener: InteractiveModelView.Listener, profile: User?): Dialog {
        val avatar = ImageView(context)
        // A null profile leaves both the avatar source and the title null.
        context.loadAvatarWithGlide(profile?.avatar, avatar)
        return AlertDialog.Builder(context)
                .setTitle(profile?.name)
                .setView(avatar)
                .setNegativeButton(R.string.close) { _, _ -> listener.onModelAction(333, null) }
                .setPositiveButton(R.string.logout) { _, _ -> listener.onModelAction(336, null) }
                .show()
    }
}
