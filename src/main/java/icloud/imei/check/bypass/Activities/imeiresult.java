/*
 * Builds the result screen's single text from two inputs. The activity number stored in shared
 * preferences picks the heading string, and an optional int extra is added on a second line.
 */
package icloud.imei.check.bypass.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import icloud.Unlock.Free.check.R;
import icloud.imei.check.bypass.SharePreferences.MySharePreferences;

/**
 * Result screen. Shows the dashboard entry it was opened for, from the stored activity number,
 * and the "number" extra when one came with it.
 */
public class imeiresult extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imeiresult);
        TextView result = findViewById(R.id.result);
        // PersonTracker stores 1 (the firstName entry); cnic_tracker stores 2.
        String entry = getString(new MySharePreferences().getActivityNumber(this) == 2 ? R.string.cnic : R.string.firstName);
        // Checking hasExtra keeps the 0 default of getIntExtra off the screen. With the cnic entry
        // the extra is 545, giving "CNIC\n545" as imeiresultTest expects.
        if (getIntent().hasExtra("number")) {
            entry += "\n" + getIntent().getIntExtra("number", 0);
        }
        result.setText(entry);
    }
}
