/*
 * Keeps ads data and rate-prompt flags in a private shared preferences file. init must run before
 * any other call, or the lateinit field throws.
 */
package code.utils

import android.content.Context
import android.content.SharedPreferences

object Preferences {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    fun getAdsData(): String = preferences.getString("ads", null) ?: ""

    /**
     * Storing null removes the key.
     */
    fun setAdsData(data: String?) = preferences.edit().putString("ads", data).apply()

    fun isShowRateAppDialog() = preferences.getBoolean("rate_app", false)

    fun setShowRateAppDialog(show: Boolean) = preferences.edit().putBoolean("rate_app", show).apply()

    fun isWasShowRateApp() = preferences.getBoolean("was_rate_app", false)

    /**
     * Only ever sets the flag; nothing here clears it.
     */
    fun wasShowRateApp() = preferences.edit().putBoolean("was_rate_app", true).apply()
}
