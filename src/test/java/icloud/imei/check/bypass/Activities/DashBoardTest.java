/*
 * Drives DashBoard under Robolectric and checks what it visibly does: the credits label read from
 * shared preferences, the banner and interstitial from the ad stubs, which screen each entry
 * starts and what it stores, and the store links from the entries and the menu. Every dashboard is
 * built through setup(), so its whole lifecycle has run before anything is checked. Preferences
 * written earlier in a test carry into the dashboards built after them.
 */
package icloud.imei.check.bypass.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import icloud.Unlock.Free.check.R;
import icloud.imei.check.bypass.SharePreferences.MySharePreferences;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    private static final String PACKAGE = "icloud.Unlock.Free.check";
    /**
     * Only these three bits are compared, by masking the started intent's flags, so any other
     * flags the dashboard adds do not fail the check.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY
            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

    /**
     * Built without a context; each call is given one, so one instance serves both the application
     * and every dashboard.
     */
    private final MySharePreferences preferences = new MySharePreferences();

    private DashBoard start() {
        return Robolectric.buildActivity(DashBoard.class).setup().get();
    }

    /**
     * Clicks the view and takes the next intent the shadow recorded. If the click started nothing
     * this is null, and the callers then fail with a NullPointerException rather than an
     * assertion.
     */
    private static Intent tap(DashBoard dashBoard, int id) {
        dashBoard.findViewById(id).performClick();
        return shadowOf(dashBoard).getNextStartedActivity();
    }

    /**
     * Besides the target class, requires that the dashboard called finish(), so a dashboard left
     * open fails here.
     */
    private static void assertOpens(Class<?> screen, Intent intent, DashBoard dashBoard) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(dashBoard.isFinishing());
    }

    private static void assertMarket(Intent intent) {
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), intent.getData());
        assertEquals(STORE_FLAGS, intent.getFlags() & STORE_FLAGS);
    }

    @Test
    public void showsStoredCreditsInBundledFonts() {
        // Credits are stored before start() so the dashboard reads 7 while it is created.
        // Comparing with Typeface.DEFAULT only proves that some other font was set, not which one.
        preferences.setCoins(RuntimeEnvironment.getApplication(), 7);
        DashBoard dashBoard = start();
        TextView credits = dashBoard.findViewById(R.id.total_credits);
        assertEquals("Credits: 7", credits.getText().toString());
        assertNotEquals(Typeface.DEFAULT, credits.getTypeface());
        assertNotEquals(Typeface.DEFAULT, ((TextView) dashBoard.findViewById(R.id.home)).getTypeface());
    }

    @Test
    public void loadsBannerAndShowsInterstitialOnceLoaded() {
        DashBoard dashBoard = start();
        assertTrue(((TextView) dashBoard.findViewById(R.id.adView)).getText().length() > 0);
        // Expects the stub InterstitialAd's posted load to have run by the time setup() returns,
        // and the dashboard to have shown it. The message ending proves the ad unit id was set to
        // the CreditMain string.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertTrue(shadowOf(ad).getMessage().toString().endsWith(dashBoard.getString(R.string.CreditMain)));
    }

    @Test
    public void entriesOpenTheirScreens() {
        // A fresh dashboard per tap, since each tap that opens a screen also finishes its
        // dashboard.
        DashBoard first = start();
        assertOpens(imeiresult.class, tap(first, R.id.firstName), first);
        assertEquals(1, preferences.getActivityNumber(first));

        DashBoard second = start();
        Intent cnic = tap(second, R.id.cnic);
        assertOpens(imeiresult.class, cnic, second);
        assertEquals(2, preferences.getActivityNumber(second));
        assertEquals(545, cnic.getIntExtra("number", 0));

        DashBoard third = start();
        assertOpens(Contactform.class, tap(third, R.id.address), third);
        // This only shows the stored number is still 2 after the cnic tap; the address entry does
        // not set it to 1.
        assertEquals(2, preferences.getActivityNumber(third));

        // The allnumber entry must lead to the same market link and flags as Rate us; here there
        // is no finish check.
        assertMarket(tap(start(), R.id.allnumber));
    }

    @Test
    public void rateUsFallsBackToWebStoreWithoutFlags() {
        DashBoard dashBoard = start();
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // No handler is registered for the market intent, so with checkActivities(true) starting
        // it throws, and rateus() is expected to fall back to the http store page. The browser
        // ResolveInfo is what lets that second intent resolve.
        shadowOf(dashBoard.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(dashBoard.getApplication()).checkActivities(true);
        dashBoard.rateus();
        Intent started = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(web.getData(), started.getData());
        // The fallback must carry no flags at all, not just none of STORE_FLAGS.
        assertEquals(0, started.getFlags());
    }

    @Test
    public void menuOpensAboutAndRatesUs() {
        DashBoard dashBoard = start();
        RoboMenu menu = new RoboMenu(dashBoard);
        dashBoard.onCreateOptionsMenu(menu);
        assertEquals("About", menu.findItem(R.id.item1).getTitle().toString());
        assertEquals("Rate us", menu.findItem(R.id.item2).getTitle().toString());

        // Rate us is clicked first because About finishes the dashboard; the started intents are
        // then read back in the same order.
        shadowOf(dashBoard).clickMenuItem(R.id.item2);
        assertMarket(shadowOf(dashBoard).getNextStartedActivity());
        shadowOf(dashBoard).clickMenuItem(R.id.item1);
        assertOpens(Main2Activity.class, shadowOf(dashBoard).getNextStartedActivity(), dashBoard);
    }
}
