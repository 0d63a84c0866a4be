/*
 * Shows one order at a time, as its image and a link built from its objectId, and passes like,
 * skip and refresh actions to PlayPresenter. The presenter answers through showNext, showEmpty,
 * enableControls, errorSetLike and showBalance. The swipe spinner and buttons are toggled by
 * enableControls, and showPhoto turns them back on when Glide finishes or fails, or after a
 * delayed fallback. Each shown order is counted so that an interstitial ad can be offered on every
 * fifteenth one. Loading starts from onShow only once the presenter has been injected.
 */
package code.presentation.view.impl.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import code.app.Action
import code.app.Category
import code.app.PresenterComponent
import code.app.ScreenName
import code.app.TEST_MODE
import code.data.Order
import code.presentation.presenter.PlayPresenter
import code.presentation.support.loadAvatarWithGlide
import code.presentation.view.contract.MainView
import code.presentation.view.contract.PlayView
import code.presentation.view.contract.TabView
import code.presentation.view.impl.BaseFragment
import code.utils.Tools
import code.utils.managers.ManagerAds

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_play.*

class PlayFragment : BaseFragment(), PlayView, TabView {

    // Created only in initAds, and only when ManagerAds wants interstitials; otherwise it stays
    // null and the ad calls on it do nothing.
    private var interstitialAd: InterstitialAd? = null

    // Incremented in showNext and never reset, so after the 15th and 30th shown orders the next
    // like or skip tries an interstitial.
    private var countShows = 0

    @Inject
    override lateinit var presenter: PlayPresenter

    private val TAG = PlayFragment::class.java.simpleName

    private val LAYOUT = R.layout.fragment_play

    // Set by showNext; while it is null, like and skip ask the presenter for a new order instead
    // of acting on one.
    private var currentOrder: Order? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Tools.log(TAG, "onCreateView()")
        return inflater.inflate(LAYOUT, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        Tools.log(TAG, "initView()")
        playSwipe.setOnRefreshListener { presenter.onLoadNext() }
        playUpdate.setOnClickListener { presenter.onLoadNext() }
        playSkip.setOnClickListener { next(false) }
        playLike.setOnClickListener { next(true) }
        line.setOnClickListener { context?.let {Tools.openUrl(it, link_text.text.toString())} }
        initAds()
    }

    override fun inject(presenterComponent: PresenterComponent) {
        Tools.log(TAG, "inject()")
        presenterComponent.inject(this)
    }

    override fun attachPresenter() {
        Tools.log(TAG, "attachPresenter()")
        presenter.onAttach(this)
    }

    // The delay argument is unused. Passing false shows the refresh spinner and disables the
    // buttons. The null-view check drops calls that arrive after the view is gone.
    override fun enableControls(enabled: Boolean, delay: Int) {
        if (view == null) return
        playSwipe.isRefreshing = !enabled
        clPanelButton.isEnabled = enabled
        playLike.isEnabled = enabled
    }

    override fun showNext(order: Order) {
        Tools.logE(TAG, "showNext()")
        if (view == null) return
        countShows++
        currentOrder = order
        link_text.text = "https://mbasic.facebook.com/${order.objectId}"
        showPhoto(order)
    }

    private fun setVisibilityContent(visible: Boolean) {
        if (visible) {
            playContent.visibility = View.VISIBLE
            playEmpty.visibility = View.GONE
        } else {
            playContent.visibility = View.GONE
            playEmpty.visibility = View.VISIBLE
        }
    }

    // A fallback so the controls come back after 1000 ms even if Glide never calls
    // loadImageListener.
    private var timeForLoading = 1000L
    private val handler = Handler()
    private fun showPhoto(order: Order) {
        setVisibilityContent(true)
        videoContent.visibility = View.GONE
        postContent.visibility = View.GONE
        emptyContent.visibility = View.GONE
        imageContent.visibility = View.VISIBLE

        // Pending callbacks are cleared in onDestroyView so that this cannot run against destroyed
        // views.
        handler.postDelayed({
            enableControls(true, 0)
        }, timeForLoading)

        // The activity!! call throws if the fragment is detached when an order arrives.
        activity!!.loadAvatarWithGlide(order.image, imageContent, loadImageListener)
    }

    // Both callbacks return false, so Glide still applies the image, or its error handling, to the
    // target itself.
    private val loadImageListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            enableControls(true, 0)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            enableControls(true, 0)
            return false
        }
    }

    // The Snackbar's retry sends the same order to onLike again. If the Snackbar cannot be built,
    // for example when activity is null, a toast is shown instead.
    override fun errorSetLike(order: Order) {
        try {
            Snackbar.make(activity!!.findViewById(android.R.id.content), getString(R.string.message_error_and_retry), Snackbar.LENGTH_LONG)
                    .setAction(R.string.retry_action) { presenter.onLike(order) }
                    .show()
        } catch (ignore: Throwable) {
            Tools.showToast(Tools.context.getString(R.string.message_error_and_retry), false)
        }
    }



    override fun showEmpty() {
        if (view == null) return
        setVisibilityContent(false)
        enableControls(true, 0)
    }

    // Negative balances are dropped, and nothing happens if the host activity is not a MainView.
    override fun showBalance(balance: Double) {
        if (balance >= 0) {
            (activity as? MainView)?.showBalance(balance)
        }
    }

    // The ad check runs before the action, and the countShows > 0 guard keeps 0 % 15 == 0 from
    // offering an ad before any order has been shown.
    private fun next(withLike: Boolean) {
        // An interstitial is offered on every 15th shown order
        if (ManagerAds.needShowInterstitialAds() && countShows > 0 && countShows % 15 == 0) showInterstitial()
        if (currentOrder == null) presenter.onLoadNext()
        else if (withLike) presenter.onLike(currentOrder!!)
        else presenter.onSkip(currentOrder!!)
    }

    private fun initAds() {
        if (!ManagerAds.needShowInterstitialAds()) return
        try {
            interstitialAd = InterstitialAd(activity)
            interstitialAd?.adUnitId = getString(R.string.ads_admob_full)
            interstitialAd?.adListener = object : AdListener() {
                // A new ad is requested as soon as one closes, so that one can be ready for the
                // next fifteenth order.
                override fun onAdClosed() {
                    super.onAdClosed()
                    requestNewInterstitial()
                }
            }
            requestNewInterstitial()
        } catch (e: Throwable) {
            Tools.logCrash(TAG, "ERROR!!! initAds()", e)
        }
    }

    private fun showInterstitial() {
        Tools.logI(TAG, "showInterstitial()")
        // If the ad is not loaded yet, that turn is skipped and ManagerAds is not told of a
        // showing.
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd!!.show()
            ManagerAds.showedInterstitialAds()
        } else Tools.logE(TAG, "Ad did not load")
    }

    private fun requestNewInterstitial() {
        // In TEST_MODE the request adds test devices; otherwise it uses a plain request.
        val adRequest = if (TEST_MODE)
            AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1")
                    .addTestDevice("YOUR_TEST_DEVICE_ID_2").build() else AdRequest.Builder().build()
        interstitialAd?.loadAd(adRequest)
    }

    override fun onShow() {
        Tools.log(TAG, "onShow()")
        try {
            // onShow can run before inject() has filled presenter, so the isInitialized check
            // avoids an uninitialized-property exception.
            if (this::presenter.isInitialized) {
                presenter.onLoadNext()
                sendAnalytics()
            }
        } catch (e: Throwable) {
            Tools.logCrash(TAG, "!!ERROR onShow()", e)
        }
    }

    // Any failure while tracking is swallowed, so analytics never breaks the screen.
    override fun sendEventAnalytics(action: String, params: String) {
        try {
            val bundle = Bundle()
            bundle.putString("screenName", ScreenName.PLAY_SECTION)
            bundle.putString("category", Category.EVENT)
            bundle.putString("label", params)
            Tools.trackEvent(activity?.application, null, action, bundle)
        } catch (ex: Throwable) {
        }

    }

    private fun sendAnalytics() {
        val bundle = Bundle()
        bundle.putString("screenName", ScreenName.PLAY_SECTION)
        bundle.putString("category", Category.SECTION)
        bundle.putString("label", ScreenName.PLAY_SECTION)

        // Unlike sendEventAnalytics, this passes the activity as well as the application.
        Tools.trackEvent(activity?.application, activity, Action.OPEN, bundle)
    }

    override fun onDestroyView() {
        // Removes the pending fallback posted by showPhoto before the views are torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
