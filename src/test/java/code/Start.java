/*
 * Prints what a user would see on launch. It follows each activity start until none comes within
 * the wait, then dumps the visible text of the final screen and of any showing dialog fragments.
 * The last wait always runs its full 10-second timeout.
 */
package code;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    Host.server();
    Activity activity = Host.launch();
    while (true) {
      Activity current = activity;
      try {
        Host.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
      } catch (AssertionError e) {
        // idleUntil failed, meaning no further activity was started.
        break;
      }
      activity = Host.start(shadowOf(activity).getNextStartedActivity());
    }
    System.out.println("Screen: " + activity.getClass().getSimpleName());
    print(activity.getWindow().getDecorView());
    for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
        System.out.println("Dialog: " + f.getClass().getSimpleName());
        print(((DialogFragment) f).getDialog().getWindow().getDecorView());
      }
    }
  }

  private static void print(View view) {
    // A hidden view hides its whole subtree, so its children are skipped too.
    if (view.getVisibility() != View.VISIBLE) return;
    // Buttons and edit texts are TextView subclasses, so their text is printed as well.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
  }
}
