/*
 * Holds the application context for toasts and wraps logging, URL and store intents, package
 * checks and event logging. init must run before showToast, which reads the stored context.
 */
package code.utils

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

object Tools {

    lateinit var context: Context

    fun init(context: Context) {
        // The application context is kept so that an activity passed in is not held past its
        // lifetime.
        this.context = context.applicationContext
    }

    fun log(tag: String, message: String) = Log.d(tag, message)

    fun logI(tag: String, message: String) = Log.i(tag, message)

    fun logE(tag: String, message: String, throwable: Throwable? = null) = Log.e(tag, message, throwable)

    fun logCrash(tag: String, message: String, throwable: Throwable) = Log.e(tag, message, throwable)

    fun showToast(text: String?, long: Boolean) =
            Toast.makeText(context, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

    fun clearNotifications(context: Context) =
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

    /**
     * NEW_TASK lets a non-activity context, such as the application one, start the viewer.
     */
    fun openUrl(context: Context, url: String) =
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun openPlayMarketApp(activity: Activity, packageName: String, requestCode: Int) =
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")), requestCode)

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not on the device, which
     * becomes false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Only logs under the tag Event: the action, the activity's class name or null, and the bundle
     * as a key-to-value map.
     */
    fun trackEvent(application: Application?, activity: Activity?, action: String, bundle: Bundle) =
            Log.i("Event", "$action ${activity?.javaClass?.simpleName} ${bundle.keySet().associateWith { bundle.get(it) }}")
}
