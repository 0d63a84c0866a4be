/*
 * Robolectric tests of the dependency graph, the retention reminder flow and the one-at-a-time
 * behavior of SimpleDialog. They build activities and services through Robolectric and set up the
 * stub server through Host.
 */
package code;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import code.app.AppComponent;
import code.app.AppModule;
import code.app.DaggerAppComponent;
import code.app.PresenterComponent;
import code.app.PresenterModule;
import code.presentation.view.impl.activity.LoginNativeActivity;
import code.presentation.view.impl.activity.MainActivity;
import code.presentation.view.impl.dialog.SimpleDialog;
import code.service.RetentionNotificationService;

import com.pilisord.followers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void oneGraphPerComponentAndAppModuleRequired() {
    // AppModule takes the application; the last assertion shows the component cannot be built
    // without it.
    AppComponent app = DaggerAppComponent.builder().appModule(new AppModule(RuntimeEnvironment.getApplication())).build();
    // The serializer is a single instance per app component.
    assertSame(app.serializer(), app.serializer());
    PresenterComponent one = app.plus(new PresenterModule());
    MainActivity a = new MainActivity(), b = new MainActivity(), c = new MainActivity();
    one.inject(a);
    one.inject(b);
    app.plus(new PresenterModule()).inject(c);
    // Presenters are shared within one presenter component but differ between components.
    assertSame(a.getPresenter(), b.getPresenter());
    assertNotSame(a.getPresenter(), c.getPresenter());
    RetentionNotificationService s = new RetentionNotificationService(), t = new RetentionNotificationService();
    one.inject(s);
    app.plus(new PresenterModule()).inject(t);
    // The api comes from the app graph, so separate presenter components hand out the same
    // instance.
    assertSame(s.getApi(), t.getApi());
    assertThrows(IllegalStateException.class, () -> DaggerAppComponent.builder().build());
  }

  @Test
  public void scheduledRetentionNotificationIsClearedByMain() {
    Host.server();
    Host.main("anna@example.com");
    Context context = RuntimeEnvironment.getApplication();
    // Logging in has scheduled the alarm, and its PendingIntent's saved intent is what the service
    // is started with.
    Intent intent = shadowOf(shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation).getSavedIntent();
    Robolectric.buildService(RetentionNotificationService.class, intent).create().startCommand(0, 1);
    NotificationManager notifications = context.getSystemService(NotificationManager.class);
    // Polls because the notification appears only after the server reply is handled.
    Host.idleUntil(() -> notifications.getActiveNotifications().length == 1);
    assertEquals("Anna Smith, 4 orders wait for you",
        notifications.getActiveNotifications()[0].getNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Robolectric.buildActivity(MainActivity.class).setup();
    // Opening the main activity cancels every active notification.
    assertEquals(0, notifications.getActiveNotifications().length);
  }

  @Test
  public void simpleDialogOneAtATimeWithCallbacks() {
    FragmentManager fragments = ((AppCompatActivity) Robolectric.buildActivity(LoginNativeActivity.class).setup().get()).getSupportFragmentManager();
    int[] calls = new int[3];
    SimpleDialog.Callback callback = new SimpleDialog.Callback() {
      @Override public void clickOk() { calls[0]++; }
      @Override public void clickSecond() { calls[1]++; }
    };
    // Each pass closes the dialog a different way: second button, cancel (id 0), then OK.
    for (int id : new int[] {R.id.btnSecond, 0, R.id.btnOk}) {
      SimpleDialog.Companion.show(fragments.beginTransaction(), "Title", "Message", "Yes", "No", callback, () -> calls[2]++, null, false);
      Host.idleUntil(() -> fragments.getFragments().size() == 1);
      // A second show while one dialog is open still leaves one fragment. Only the first show
      // passes a cancel callback, so a cancel total of 1 across three passes means it fires only
      // in the pass that cancels.
      SimpleDialog.Companion.show(fragments.beginTransaction(), "Title", "Other", "Yes", "No", callback, null, null, false);
      Host.idleUntil(() -> fragments.getFragments().size() == 1);
      SimpleDialog dialog = (SimpleDialog) fragments.getFragments().get(0);
      if (id == 0) dialog.getDialog().cancel();
      else dialog.getView().findViewById(id).performClick();
      Host.idleUntil(() -> fragments.getFragments().isEmpty());
    }
    // Each callback fired exactly once: OK once, second once, cancel once.
    assertArrayEquals(new int[] {1, 1, 1}, calls);
  }
}
