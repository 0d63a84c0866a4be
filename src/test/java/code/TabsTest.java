/*
 * Robolectric tests that drive MainActivity tab by tab against StubServer's seeded data: playing
 * orders to earn coins, creating like and follow orders, listing one's own orders and buying coin
 * packs. Each test first opens the activity for one seeded email through Host.main, which sets the
 * field main that every helper reads. The tests then select tabs, click views and wait with
 * Host.idleUntil, because results arrive asynchronously. Expected balances follow from the seed:
 * anna starts with 100 coins and carla with 5.
 */
package code;

import static code.app.ConstantsKt.FACEBOOK_URL;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import billing.PlayBilling;
import billing.PurchaseActivity;

import code.data.repo.Session;
import code.presentation.view.impl.activity.MainActivity;

import com.google.gson.Gson;
import com.pilisord.followers.R;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
  private MainActivity main;

  @Before
  public void setUp() {
    Host.server();
  }

  private void tab(int position) {
    ((TabLayout) main.findViewById(R.id.mainTabs)).getTabAt(position).select();
  }

  /**
   * Matches by suffix, so only the tail of the text counts, such as a link's last path segment or
   * the "101 coins" end of the balance.
   */
  private void waitText(View view, String text) {
    Host.idleUntil(() -> ((TextView) view).getText().toString().endsWith(text));
  }

  /**
   * Tab 0 uses contentList and every other tab uses listView. Waiting for a non-empty adapter lets
   * callers read rows without racing the load.
   */
  private ListView list(int tab) {
    ListView list = main.getFragments()[tab].getView().findViewById(tab == 0 ? R.id.contentList : R.id.listView);
    Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    return list;
  }

  private String item(int tab, int position) {
    return list(tab).getAdapter().getItem(position).toString();
  }

  private void click(int id) {
    main.findViewById(id).performClick();
  }

  @Test
  public void playEarnsCoinsSkipsAndEmpties() {
    main = Host.main("anna@example.com");
    tab(MainActivity.TAB_PLAY);
    View link = main.findViewById(R.id.link_text);
    // Anna is offered the other users' open orders o1 to o4 in creation order, on p3, u2, p5 and
    // u3.
    waitText(link, "/p3");
    Host.idleUntil(() -> ((ImageView) main.findViewById(R.id.imageContent)).getDrawable() != null);
    // Liking o1 credits a like order's reward of 1 coin, so 100 becomes 101, and the order on u2
    // comes next.
    click(R.id.playLike);
    waitText(link, "/u2");
    waitText(main.findViewById(R.id.mainBalance), "101 coins");
    // Skips credit nothing. After the fourth skip the next-order list is empty, so the empty view
    // shows and the balance stays at 101.
    click(R.id.playSkip);
    waitText(link, "/p5");
    click(R.id.playSkip);
    waitText(link, "/u3");
    click(R.id.playSkip);
    Host.idleUntil(() -> main.findViewById(R.id.playEmpty).getVisibility() == View.VISIBLE);
    assertEquals("101 coins", ((TextView) main.findViewById(R.id.mainBalance)).getText().toString());
  }

  private Button retry() {
    return Host.find(Host.find(main.findViewById(android.R.id.content), Snackbar.SnackbarLayout.class), Button.class);
  }

  @Test
  public void failedLikeOffersRetry() {
    main = Host.main("anna@example.com");
    tab(MainActivity.TAB_PLAY);
    waitText(main.findViewById(R.id.link_text), "/p3");
    // With the server down, the like fails and a Snackbar offers retry.
    StubServer.stop();
    click(R.id.playLike);
    Host.idleUntil(() -> retry() != null);
    StubServer.start();
    retry().performClick();
    waitText(main.findViewById(R.id.mainBalance), "101 coins");
    waitText(main.findViewById(R.id.link_text), "/u2");
    StubServer.stop();
    click(R.id.playLike);
    // The play fragment is removed while the failing like is pending, and the error is then
    // expected as a toast.
    main.getSupportFragmentManager().beginTransaction().remove(main.getFragments()[MainActivity.TAB_PLAY]).commitNow();
    Host.idleUntil(() -> main.getString(R.string.message_error_and_retry).equals(ShadowToast.getTextOfLatestToast()));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void contentOrdersLikesAndFollowersShownInOrders() throws Exception {
    main = Host.main("anna@example.com");
    assertEquals("PHOTO: Sunrise", item(0, 2));
    list(0).performItemClick(null, 0, 0);
    // A like order of 10 at 2 coins each costs 20, so 100 becomes 80. The follow order of 5 at 4
    // coins each takes another 20, leaving 60.
    waitText(main.findViewById(R.id.mainBalance), "80 coins");
    click(R.id.contentFollowers);
    waitText(main.findViewById(R.id.mainBalance), "60 coins");
    // The saved session's Facebook value goes in the xs cookie, which is the only cookie
    // StubServer uses to find the user. The reply being true shows the app switched add-friends
    // on.
    Session session = new Gson().fromJson(RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).getString("session", null), Session.class);
    assertEquals("{\"enabled\":true}", new OkHttpClient().newCall(new Request.Builder().url(FACEBOOK_URL + "settings/addfriends")
        .header("Cookie", "c_user=u1; xs=" + session.getFacebook()).build()).execute().body().string());
    tab(MainActivity.TAB_ORDERS);
    // list(2) returns after one row, so this waits for both orders.
    Host.idleUntil(() -> list(2).getAdapter().getCount() == 2);
    assertEquals("like p1: 0 of 10", item(2, 0));
    assertEquals("follow u1: 0 of 5", item(2, 1));
  }

  @Test
  public void tooFewCoinsOpensBuyTab() {
    // Carla's 5 coins are below the 20 a like order costs, so the server answers 402 and the app
    // switches to the buy tab.
    main = Host.main("carla@example.com");
    list(0).performItemClick(null, 0, 0);
    Host.idleUntil(() -> ((TabLayout) main.findViewById(R.id.mainTabs)).getSelectedTabPosition() == MainActivity.TAB_BUY_LIKES);
    assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
  }

  /**
   * Captures the intent started for a result and runs PurchaseActivity with it. That activity sets
   * its result in onCreate and finishes, and the result is then handed back to main.
   */
  private void buy() {
    list(3).performItemClick(null, 0, 0);
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    Activity store = Robolectric.buildActivity(PurchaseActivity.class, started.intent).setup().get();
    shadowOf(main).receiveResult(started.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
  }

  @Test
  public void buyCreditsOnlyPaidPurchases() {
    main = Host.main("anna@example.com");
    assertEquals("100 coins for $0.99", item(3, 0));
    // paid is false, so the result is RESULT_CANCELED and nothing is credited.
    buy();
    assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
    PlayBilling.INSTANCE.setPaid(true);
    // The result now carries a random token, and the first pack's 100 coins raise 100 to 200.
    buy();
    waitText(main.findViewById(R.id.mainBalance), "200 coins");
  }
}
