/*
 * Shows the activity_contactform layout and nothing more: it reads no extras and stores no state,
 * so the layout alone decides what it shows.
 */
package icloud.imei.check.bypass.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import icloud.Unlock.Free.check.R;

/**
 * Contact form screen, opened by the dashboard's address entry.
 */
public class Contactform extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactform);
    }
}
