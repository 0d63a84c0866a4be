/*
 * Robolectric tests of the main screen after a native login in setUp. They cover the balance,
 * tabs, banner and friends loading, the app banner filter, the rate prompt, logout and the
 * double-back exit.
 */
package code;

import static code.Host.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.RatingBar;
import android.widget.TextView;

import code.presentation.view.impl.activity.LoginActivity;
import code.presentation.view.impl.activity.MainActivity;
import code.presentation.view.impl.activity.SplashActivity;
import code.utils.Preferences;

import com.pilisord.followers.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  private MainActivity main;

  @Before
  public void setUp() {
    Host.server();
    main = Host.main("anna@example.com");
  }

  @Test
  public void headerTabsFriendsAndBanner() {
    TabLayout tabs = main.findViewById(R.id.mainTabs);
    // The balance arrives from the server, so it is polled until loaded before the other checks.
    Host.idleUntil(() -> ((TextView) main.findViewById(R.id.mainBalance)).getText().toString().equals("100 coins"));
    assertEquals(4, tabs.getTabCount());
    assertEquals(4, ((ViewPager) main.findViewById(R.id.mainContainer)).getAdapter().getCount());
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("BannersDialog"));
    // Friends end up in the app preferences file under the friends key.
    Host.idleUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).getString("friends", "").contains("Boris"));
    main.findViewById(R.id.mainAdd).performClick();
    // The add button switches to the buy-likes tab.
    assertEquals(MainActivity.TAB_BUY_LIKES, tabs.getSelectedTabPosition());
  }

  @Test
  public void appBannerOfInstalledAppIsNotShown() {
    // Ads data that points at the app's own package, which is installed, must suppress the banner
    // on a new main activity.
    Preferences.INSTANCE.setAdsData("{adsStatus:1,adsIsApp:1,adsUrl:'com.pilisord.followers'}");
    MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNull(again.getSupportFragmentManager().findFragmentByTag("BannersDialog"));
  }

  /**
   * Sets the star count in the open RatingDialog and presses send. It idles first so the fragment
   * is attached, and afterwards so the result is handled.
   */
  private void rate(int stars) {
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("RatingDialog")).getDialog();
    Host.find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void ratePromptOnceThenRateButton() {
    // Three seconds of looper time trigger the automatic rate prompt, which marks itself as shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(Preferences.INSTANCE.isWasShowRateApp());
    rate(3);
    // Three stars only thank the user.
    assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
    main.findViewById(R.id.mainRate).performClick();
    // Five stars open the app's store page for a result, with request code 100.
    rate(5);
    ShadowActivity.IntentForResult store = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(100, store.requestCode);
    assertEquals("market://details?id=com.pilisord.followers", store.intent.getDataString());
  }

  @Test
  public void logoutClearsSessionAndOpensLogin() {
    // Settings opens a dialog whose positive button logs out.
    main.findViewById(R.id.mainSettings).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Logout goes to the splash screen, which then routes to login.
    next(next(main, SplashActivity.class), LoginActivity.class);
  }

  @Test
  public void backTwiceWithinTwoAndAHalfSecondsExits() {
    main.onBackPressed();
    assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    main.onBackPressed();
    // The second back press shows no further toast.
    assertEquals(1, ShadowToast.shownToastCount());
  }
}
