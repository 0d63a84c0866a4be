/*
 * Robolectric tests of the login flows against the stub server: routing on launch without a
 * session, web login through cookies, the privacy dialog, native login with a second-factor code,
 * and a wrong password.
 */
package code;

import static code.Host.next;
import static org.junit.Assert.assertEquals;
import static code.app.ConstantsKt.FACEBOOK_URL;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import code.presentation.view.impl.activity.LoginActivity;
import code.presentation.view.impl.activity.MainActivity;
import code.utils.Preferences;

import com.pilisord.followers.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  @Before
  public void setUp() {
    Host.server();
  }

  private View privacy(Activity login, int id) {
    // Assumes the privacy dialog is the only, and so the first, fragment of the login activity.
    return ((DialogFragment) ((AppCompatActivity) login).getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(id);
  }

  @Test
  public void startWithoutSessionOpensLoginAndStoresConfig() {
    next(Host.launch(), LoginActivity.class);
    // The stored ads data already holds an adsStatus key.
    assertTrue(Preferences.INSTANCE.getAdsData().contains("adsStatus"));
  }

  @Test
  public void webLoginStoresSessionAndOpensMain() throws Exception {
    Activity login = next(Host.launch(), LoginActivity.class);
    privacy(login, R.id.btnConfirmPrivacy).performClick();
    WebView web = login.findViewById(R.id.loginWeb);
    String url = shadowOf(web).getLastLoadedUrl();
    assertEquals(FACEBOOK_URL + "login", url);
    // The form post is done with OkHttp, and its Set-Cookie headers are copied into the
    // CookieManager under the same URL.
    Response page = new OkHttpClient().newCall(new Request.Builder().url(url)
        .post(new FormBody.Builder().add("email", "anna@example.com").add("password", "secret").build()).build()).execute();
    for (String cookie : page.headers("Set-Cookie")) CookieManager.getInstance().setCookie(url, cookie);
    // onPageFinished is called directly, as the WebView would after a load, so the activity picks
    // up the cookies and moves on.
    shadowOf(web).getWebViewClient().onPageFinished(web, url);
    next(login, MainActivity.class);
    // A fresh launch then goes straight to main, so the session was kept.
    next(Host.launch(), MainActivity.class);
  }

  @Test
  public void privacyBodyOpensPolicyAndCancelClosesLogin() {
    Activity login = next(Host.launch(), LoginActivity.class);
    privacy(login, R.id.loginPrivacyBody).performClick();
    // The policy link opens an activity that carries the policy URL string in its url extra.
    assertEquals(login.getString(R.string.private_policy_ref), shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    privacy(login, R.id.btnCancelPrivacy).performClick();
    // Cancelling the privacy dialog finishes the login activity.
    assertTrue(login.isFinishing());
  }

  @Test
  public void nativeLoginWithSecondFactor() {
    Activity login = Host.login("boris@example.com", "secret");
    EditText code = login.findViewById(R.id.loginCode);
    // The code field appears only after the first submit, once the server asks for a second
    // factor.
    Host.idleUntil(() -> code.getVisibility() == View.VISIBLE);
    code.setText("123456");
    login.findViewById(R.id.loginButton).performClick();
    next(login, MainActivity.class);
  }

  @Test
  public void wrongPasswordShowsMessageAndStoresNothing() {
    AppCompatActivity login = (AppCompatActivity) Host.login("anna@example.com", "wrong");
    Host.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("SimpleDialog") != null);
    View dialog = login.getSupportFragmentManager().findFragmentByTag("SimpleDialog").getView();
    // The server's error text appears in the SimpleDialog content view, and no screen is started.
    assertEquals("Wrong email or password", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
    assertNull(shadowOf(login).getNextStartedActivity());
    dialog.findViewById(R.id.btnOk).performClick();
    // After dismissing, a new launch still goes to login, so no session was stored.
    next(Host.launch(), LoginActivity.class);
  }
}
