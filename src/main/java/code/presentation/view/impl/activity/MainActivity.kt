/*
 * Runs the main screen: four tab pages in a ViewPager kept in step with a TabLayout, toolbar
 * buttons for rating, settings and topping up, a startup ad banner read from stored JSON, and a
 * press-twice-to-exit back handler. initView asks the presenter to load friends, builds the tabs,
 * then wires the pager. A tab click moves the pager, and a page swipe selects the matching tab and
 * calls onShow on pages that are a TabView. Adapter creates pages lazily and caches them in
 * fragments, which onActivityResult uses to pass results to the content and buy pages.
 */
package code.presentation.view.impl.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.Toast
import android.app.Dialog

import code.app.Action
import code.app.ActivityRequestCode
import code.app.Category
import code.app.PresenterComponent
import code.app.ScreenName
import code.data.AdsDO
import code.presentation.presenter.MainPresenter
import code.presentation.view.contract.MainView
import code.presentation.view.contract.TabView
import code.presentation.view.impl.BaseActivity
import code.presentation.view.impl.BaseFragment
import code.presentation.view.impl.dialog.BannersDialog
import code.presentation.view.impl.dialog.LogoutDialog
import code.presentation.view.impl.dialog.RatingDialog
import code.presentation.view.impl.fragment.BuyFragment
import code.presentation.view.impl.fragment.ContentFragment
import code.presentation.view.impl.fragment.OrdersFragment
import code.presentation.view.impl.fragment.PlayFragment
import code.utils.Preferences
import code.utils.Tools

import com.google.gson.Gson
import com.pilisord.followers.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import ru.frosteye.ovsa.presentation.view.InteractiveModelView

class MainActivity : BaseActivity(), MainView, InteractiveModelView.Listener {

    companion object {

        /**
         * Sizes the fragment cache, the adapter count and the offscreen page limit, so it must
         * match the number of addTab calls in initView.
         */
        const val TABS_COUNT = 4

        /**
         * These values are at once tab positions, pager page indices and fragments indices, so the
         * addTab order in initView has to follow them.
         */
        const val TAB_CONTENT = 0
        const val TAB_PLAY = 1
        const val TAB_ORDERS = 2
        const val TAB_BUY_LIKES = 3

    }


    private val LAYOUT = R.layout.activity_main

    private val BANNER_CODE = 1

    private var RATE_CODE = 0

    @Inject
    override lateinit var presenter: MainPresenter

    /**
     * Together with lastBackPressed this holds the state of the exit window; with the initial 0
     * the first press always shows the toast.
     */
    private var toastBackPressed: Toast? = null
    private var lastBackPressed: Long = 0

    /**
     * Holds the logout dialog opened from settings so onModelAction can cancel it.
     */
    var dialog: Dialog? = null

    var tabsBloked = false

    /**
     * Null at a position until Adapter.getItem first builds that page.
     */
    var fragments = arrayOfNulls<BaseFragment>(TABS_COUNT)

    /** Activity flow **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        Tools.clearNotifications(this)
        // Runs once per creation of the activity, right after the layout is set.
        showBanner()
    }

    override fun initView(savedInstanceState: Bundle?) {

        presenter.loadFriends()

        mainRate.setOnClickListener {
            showRateAppDialog()
        }

        mainSettings.setOnClickListener {
            try {
                // The activity is passed in, so the dialog's actions come back through
                // onModelAction; a failure to build it is logged instead of crashing the screen.
                dialog = LogoutDialog.createDialog(this, this, presenter.onRequestUserProfile())
            } catch (throwable: Throwable) {
                Tools.logCrash(TAG, "ERROR!!! LogoutDialog.createDialog()", throwable)
            }
        }

        mainAdd.setOnClickListener {
            // Jumps to the buy page and refreshes the balance shown in the toolbar.
            openSection(TAB_BUY_LIKES)
            loadBalance()
        }

        mainTabs.addTab(mainTabs.newTab().setIcon(R.drawable.bg_main_tab_content))
        mainTabs.addTab(mainTabs.newTab().setIcon(R.drawable.bg_main_tab_play))
        mainTabs.addTab(mainTabs.newTab().setIcon(R.drawable.bg_main_tab_orders))
        mainTabs.addTab(mainTabs.newTab().setIcon(R.drawable.bg_main_tab_buy))

        mainTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            // An unselected tab goes back to its outline icon and a selected one gets the filled
            // icon; unknown positions fall back to the content icons.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

                tab?.let {
                    when (tab.position) {
                        TAB_CONTENT -> tab.setIcon(R.drawable.bg_main_tab_content)
                        TAB_PLAY -> tab.setIcon(R.drawable.bg_main_tab_play)
                        TAB_ORDERS -> tab.setIcon(R.drawable.bg_main_tab_orders)
                        TAB_BUY_LIKES -> tab.setIcon(R.drawable.bg_main_tab_buy)
                        else -> tab.setIcon(R.drawable.bg_main_tab_content)
                    }
                }

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.let {
                    when (tab.position) {
                        TAB_CONTENT -> tab.setIcon(R.drawable.bg_main_tab_content_filled)
                        TAB_PLAY -> tab.setIcon(R.drawable.bg_main_tab_play_filled)
                        TAB_ORDERS -> tab.setIcon(R.drawable.bg_main_tab_orders_filled)
                        TAB_BUY_LIKES -> tab.setIcon(R.drawable.bg_main_tab_buy_filled)
                        else -> tab.setIcon(R.drawable.bg_main_tab_content_filled)
                    }

                    // Moves the pager with animation; onPageSelected then selects this
                    // already-selected tab, which TabLayout reports as a reselection, ignored
                    // above, so the two listeners do not loop.
                    mainContainer.setCurrentItem(tab.position, true)
                }
            }

        })

        // With a limit of 4 every page stays alive once created, so the cached fragments stay
        // attached.
        mainContainer.offscreenPageLimit = TABS_COUNT
        mainContainer.adapter = Adapter()

        mainContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the tab strip in step with swipes, then tells the shown page through
            // TabView.onShow; getItem hands back the cached instance rather than a new one.
            override fun onPageSelected(position: Int) {
                tabsBloked = true
                mainTabs.getTabAt(position)?.select()
                tabsBloked = false

                (mainContainer.adapter as? Adapter)?.getItem(position).let {
                    (it as? TabView)?.onShow()
                }
            }
        })

        // TabLayout selected the first tab when it was added, before the listener existed, so its
        // filled icon has to be set here.
        mainTabs.getTabAt(TAB_CONTENT)?.setIcon(R.drawable.bg_main_tab_content_filled)

    }

    override fun attachPresenter() {
        presenter.onAttach(this)
    }

    override fun inject(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun onDestroy() {
        Tools.log(TAG, "onDestroy()")
        super.onDestroy()
    }

    override fun onModelAction(action: Int, payload: Any?) {
        when (action) {
            // 333 only closes the dialog; 336 closes it and asks the presenter to log out.
            333 -> {
                dialog?.cancel()
            }
            336 -> {
                dialog?.cancel()
                presenter.onLogout()
            }
        }
    }

    /**
     * Results go only to the buy and content pages, and only if the pager has already created
     * them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fragments[TAB_BUY_LIKES]?.onActivityResult(requestCode, resultCode, data)
        fragments[TAB_CONTENT]?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {

        Tools.log(TAG, "onBackPressed()")

        try {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 is
            // within 12500 and leaves; a press at 13000 would show the toast again and restart the
            // window.
            if (lastBackPressed + 2500 > System.currentTimeMillis()) {
                toastBackPressed?.cancel()
                super.onBackPressed()
            } else {
                toastBackPressed = Toast.makeText(baseContext, getString(R.string.main_press_again), Toast.LENGTH_SHORT)
                toastBackPressed?.show()
                lastBackPressed = System.currentTimeMillis()
            }
        } catch (throwable: Throwable) {
            Tools.logCrash(TAG, "ERROR!!! onBackPressed()", throwable)
        }
    }

    inner class Adapter : FragmentPagerAdapter(supportFragmentManager) {

        override fun getItem(position: Int): Fragment {


            // Returning the cached fragment keeps a single instance per position, both for the
            // pager and for the direct getItem call in onPageSelected.
            var fragment = fragments[position]

            if (fragment != null) {
                return fragment
            }

            // Any position outside 0 to 3 falls back to a content page.
            fragment = when (position) {
                TAB_CONTENT -> ContentFragment()
                TAB_PLAY -> PlayFragment()
                TAB_ORDERS -> OrdersFragment()
                TAB_BUY_LIKES -> BuyFragment()
                else -> ContentFragment()
            }

            fragments[position] = fragment
            return fragments[position]!!
        }

        override fun getCount(): Int = TABS_COUNT
    }

    override fun showBalance(balance: Double?) {
        // A null balance leaves the text as it was; otherwise it is formatted into the
        // profile_adds string.
        balance?.let {
            mainBalance.text = getString(R.string.profile_adds, balance)
        }
    }

    override fun loadBalance() {
        Tools.logE("MainActivity", "loadBalance()")
        presenter.onLoadBalance()
    }

    override fun openLogin() {
        startActivityAndClearTask(SplashActivity::class.java)
    }

    override fun selectTab(position: Int) {
        openSection(position)
    }

    override fun tryToShowRateAppDialog() {
        // Shows only when the preference allows it and it has not been shown before; after 3000 ms
        // the dialog opens and the shown flag is saved so it will not appear again.
        if (Preferences.isShowRateAppDialog() && Preferences.isWasShowRateApp() == false) {
            Handler().postDelayed(
                    {
                        showRateAppDialog()
                        Preferences.wasShowRateApp()
                    }, 3000)
        }
    }

    /**
     * Selecting the tab triggers onTabSelected, which switches the pager; nothing happens if no
     * tab exists at that index.
     */
    private fun openSection(tab: Int) = mainTabs.getTabAt(tab)?.select()

    private fun showRateAppDialog() {
        RatingDialog.show(transaction, object : RatingDialog.Callback {
            override fun send(rating: Int) {

                // Only a 5-star rating opens this app's store page; any lower rating just shows a
                // thank-you toast.
                if (rating == 5) {
                    Tools.openPlayMarketApp(this@MainActivity, packageName, ActivityRequestCode.RATE_CODE.code)
                } else {
                    showToast(getString(R.string.message_success_rating))
                }

            }
        })
    }

    private fun showBanner() {

        // Stored ads JSON; if it is absent or malformed, parsing or the first field read throws,
        // the error is logged and no banner is shown.
        val data = Preferences.getAdsData()

        try {
            val ads = Gson().fromJson(data, AdsDO::class.java)

            // An app banner is shown only when that app is not installed yet
            val showBanner = ads.getAdsIsApp().let {
                if (it == 1) {
                    // For app banners the ads URL is checked as an installed package name.
                    Tools.isAppInstalled(baseContext, ads.getAdsUrl()) == false
                } else {
                    true
                }
            }

            // Status 1 is required along with the install check before the banner appears.
            if ((1 == ads.getAdsStatus()) && showBanner) {
                sendBannerAnalytics(data)
                BannersDialog.show(data, transaction, object : BannersDialog.Callback {
                    override fun clickOnBanner(url: String, type: Int) {
                        // Type 1 treats the URL as a package and opens the store; any other type
                        // opens the URL directly.
                        if (type != 1) {
                            Tools.openUrl(baseContext, url)
                        } else {
                            Tools.openPlayMarketApp(this@MainActivity, url, ActivityRequestCode.BANNER_CODE.code)
                        }
                    }

                    override fun cancel() {}

                })
            }
        } catch (throwable: Throwable) {
            Tools.logCrash(TAG, "ERROR!!! showBanner($data)", throwable)
        }

    }

    private fun sendBannerAnalytics(value: String) {
        try {
            val bundle = Bundle()
            // The whole raw ads JSON is sent as the screenName value.
            bundle.putString("screenName", value)
            bundle.putString("category", Category.DIALOG)
            bundle.putString("label", ScreenName.START_BANNER)
            // Errors here are swallowed so tracking can never stop the banner from showing.
            Tools.trackEvent(application, this, Action.SHOW, bundle)
        } catch (throwable: Throwable) {
        }
    }

}
