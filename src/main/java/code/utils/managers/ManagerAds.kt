/*
 * Counts shown interstitials in memory; needShowInterstitialAds returns true regardless of the
 * count.
 */
package code.utils.managers

object ManagerAds {

    var shownInterstitialAds = 0

    fun needShowInterstitialAds() = true

    fun showedInterstitialAds() {
        shownInterstitialAds++
    }
}
