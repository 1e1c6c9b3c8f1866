/*
 * Checks SplashScreen under Robolectric. On a first start it hides the action bar, sets bundled
 * fonts and shows a terms dialog whose OK button does nothing until the checkbox is ticked.
 * Accepting records that the first attempt is over and opens the dashboard 1500 ms later. A later
 * start skips the dialog and opens the dashboard after the same delay. Time moves only when the
 * tests idle the main looper, so the delays can be pinned to the millisecond.
 */
package icloud.imei.check.bypass.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import icloud.Unlock.Free.check.R;
import icloud.imei.check.bypass.SharePreferences.MySharePreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Fields are set in declaration order, so the dialog is read only after this test's splash has
     * run setup(); each test gets its own instance and a fresh first start.
     */
    private final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    private final Dialog dialog = ShadowDialog.getLatestDialog();

    private int color(int id) {
        return splash.getResources().getColor(id);
    }

    /**
     * Moves the main looper's clock on by millis, running everything that falls due, then takes
     * the next started intent, or null if there is none.
     */
    private static Intent startedAfter(SplashScreen activity, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsSplashInBundledFontsAndTermsDialog() {
        assertFalse(splash.getSupportActionBar().isShowing());
        for (int id : new int[]{R.id.welcome_to, R.id.personTrackerSplash, R.id.pro}) {
            Typeface typeface = ((TextView) splash.findViewById(id)).getTypeface();
            assertNotEquals(Typeface.DEFAULT, typeface);
            assertNotEquals(Typeface.DEFAULT_BOLD, typeface);
        }
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.aggrement)).getMovementMethod() instanceof ScrollingMovementMethod);
        // Before the checkbox is touched, OK shows the notaggreed colour.
        assertEquals(color(R.color.notaggreed), ((Button) dialog.findViewById(R.id.okay)).getCurrentTextColor());
    }

    @Test
    public void checkboxTurnsOkOnAndOff() {
        Button okay = dialog.findViewById(R.id.okay);
        CheckBox checkBox = dialog.findViewById(R.id.checkbox);
        checkBox.performClick();
        assertEquals(color(R.color.HeadingColor), okay.getCurrentTextColor());
        assertTrue(okay.isClickable());
        // The second click unticks the box, so OK must go back to notaggreed and become
        // unclickable. The button follows the checkbox each time, not only on the first tick.
        checkBox.performClick();
        assertEquals(color(R.color.notaggreed), okay.getCurrentTextColor());
        assertFalse(okay.isClickable());
    }

    @Test
    public void okWithoutAgreeingStaysAndAsksAgainNextStart() {
        dialog.findViewById(R.id.okay).performClick();
        assertTrue(dialog.isShowing());
        // 1500 ms is the delay the accepting case uses, so seeing nothing started after that long
        // shows that OK alone starts nothing.
        assertNull(startedAfter(splash, 1500));
        // Still true means the next launch would show the dialog again.
        assertTrue(new MySharePreferences().checkFirstAttempt(splash));
    }

    @Test
    public void okAfterAgreeingStoresAcceptanceAndOpensDashBoardAfterDelay() {
        dialog.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.okay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new MySharePreferences().checkFirstAttempt(splash));
        // Nothing has started at 1499 ms; one more millisecond reaches 1500 and the dashboard
        // intent appears, which pins the delay at exactly 1500.
        assertNull(startedAfter(splash, 1499));
        assertEquals(DashBoard.class.getName(), startedAfter(splash, 1).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartSkipsDialogAndOpensDashBoardAfterDelay() {
        // Writing false marks the first attempt done before a second splash is built.
        new MySharePreferences().insertfirstattempts(splash, false);
        SplashScreen later = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The latest dialog is still the one the field's splash showed, which proves the new
        // splash opened none of its own.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Idling for zero runs only what is already due, so a null here shows the dashboard is not
        // opened at once.
        assertNull(startedAfter(later, 0));
        assertEquals(DashBoard.class.getName(), startedAfter(later, 1500).getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
