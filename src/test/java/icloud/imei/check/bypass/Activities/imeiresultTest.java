/*
 * Follows the real path from a dashboard tap to the result screen. The intent the dashboard
 * started is handed to a new imeiresult, so both the stored activity number and any extra reach
 * it.
 */
package icloud.imei.check.bypass.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import icloud.Unlock.Free.check.R;

@RunWith(RobolectricTestRunner.class)
public class imeiresultTest {

    /**
     * A new dashboard per call, because a tap finishes it. The firstName entry sends no number, so
     * its result has one line; cnic gives CNIC and 545 on two lines.
     */
    private static String resultAfterTapping(int entry) {
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        dashBoard.findViewById(entry).performClick();
        imeiresult result = Robolectric.buildActivity(imeiresult.class,
                shadowOf(dashBoard).getNextStartedActivity()).setup().get();
        return ((TextView) result.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void showsTheEntryItWasOpenedForAndItsNumber() {
        assertEquals("First Name", resultAfterTapping(R.id.firstName));
        assertEquals("CNIC\n545", resultAfterTapping(R.id.cnic));
    }
}
