// Stand-in for Google Mobile Ads: no ad is ever loaded or shown.
package com.google.android.gms.ads

import android.content.Context

open class AdListener {
    open fun onAdClosed() {}
}

class AdRequest {
    class Builder {
        fun addTestDevice(id: String) = this
        fun build() = AdRequest()
    }
}

class InterstitialAd(context: Context?) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    val isLoaded = false
    fun loadAd(request: AdRequest) {}
    fun show() {}
}
