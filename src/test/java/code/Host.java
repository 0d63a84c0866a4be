/*
 * Shared Robolectric helpers that start the stub server, pump the main looper until a condition
 * holds, and walk the app from screen to screen. next follows the activity that an earlier one
 * started, so flows read as chains such as login, then main, then a fresh launch.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import code.presentation.view.impl.activity.LoginNativeActivity;
import code.presentation.view.impl.activity.MainActivity;

import com.pilisord.followers.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

public final class Host {
  public static void server() {
    StubServer.start();
    // Start, then reset, so each test begins from the server's reset state.
    StubServer.reset();
  }

  public static void idleUntil(BooleanSupplier condition) {
    // Wall-clock limit of 10 seconds; the short sleep gives background work time to progress
    // between looper passes.
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    // fail throws AssertionError, which Start catches to detect that nothing more happens.
    fail("timed out");
  }

  public static Activity launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    return start(intent);
  }

  public static Activity start(Intent intent) {
    try {
      // setup drives the activity through create, start and resume.
      return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  public static Activity next(Activity from, Class<?> expected) {
    // Peeks without consuming, then takes the started intent and checks its target class by name.
    idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return start(intent);
  }

  public static Activity login(String email, String password) {
    Activity login = Robolectric.buildActivity(LoginNativeActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.loginEmail)).setText(email);
    ((EditText) login.findViewById(R.id.loginPassword)).setText(password);
    login.findViewById(R.id.loginButton).performClick();
    return login;
  }

  public static MainActivity main(String email) {
    next(login(email, "secret"), MainActivity.class);
    // A second launch from the launcher must also reach MainActivity, which shows the login was
    // kept.
    return (MainActivity) next(launch(), MainActivity.class);
  }

  public static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    // Depth-first search that returns the first match, the root included, or null when there is
    // none.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }
}
