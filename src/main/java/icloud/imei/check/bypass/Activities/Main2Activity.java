/*
 * Inflates activity_main2 and does nothing else; DashBoardTest expects the dashboard to finish
 * when it opens this screen.
 */
package icloud.imei.check.bypass.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import icloud.Unlock.Free.check.R;

/**
 * About screen, opened by the dashboard menu's first item.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
