/*
 * Shows the launch screen and uses the first-run flag from MySharePreferences to decide what comes
 * next. On a first run it shows a terms dialog that cannot be cancelled. Only when the checkbox is
 * ticked and okay is pressed does it store the flag as false and, 1.5 seconds later, open
 * DashBoard. On later runs it waits 1.5 seconds and opens DashBoard directly. In both paths the
 * splash then calls finish, so it is not left on the back stack.
 */
package icloud.imei.check.bypass.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import icloud.Unlock.Free.check.R;
import icloud.imei.check.bypass.SharePreferences.MySharePreferences;

public class SplashScreen extends AppCompatActivity {
    TextView welcome_to, personTrackerSplash, pro;
    private Typeface firsBold, firsMedium,thin;
    MySharePreferences checkFirstAttempsReference;
    Boolean firstAttempt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hides the action bar so the splash layout fills the screen.
        getSupportActionBar().hide();

        welcome_to = findViewById(R.id.welcome_to);
        personTrackerSplash = findViewById(R.id.personTrackerSplash);
        pro = findViewById(R.id.pro);
        firsBold = Typeface.createFromAsset(getAssets(), "TT Firs Bold [TheFontsMaster.com].otf");
        firsMedium = Typeface.createFromAsset(getAssets(), "TT Firs Medium [TheFontsMaster.com].otf");
        thin = Typeface.createFromAsset(getAssets(), "TT Firs Thin [TheFontsMaster.com].otf");
        welcome_to.setTypeface(firsBold);
        personTrackerSplash.setTypeface(firsBold);
        pro.setTypeface(firsBold);

        checkFirstAttempsReference = new MySharePreferences();
        firstAttempt = checkFirstAttempsReference.checkFirstAttempt(this);

        if(firstAttempt){
              // On a first run the dialog takes over, and navigation happens only from its okay
              // handler.
              new ViewDialog().showDialog(SplashScreen.this,"some error here");
        }else{
            Handler handlers = new Handler();
            // The Handler is created on the main thread, so run executes there after 1500 ms, and
            // startActivity and finish run on the UI thread.
            handlers.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(SplashScreen.this, DashBoard.class));
                    finish();
                }
            }, 1500);
        }




    }

    /**
     * As an inner class it can read the enclosing activity's typefaces and preference helper, and
     * call its getResources, startActivity and finish.
     */
    public class ViewDialog {

        public void showDialog(Activity activity, String msg){
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches cannot close the dialog, so the only way out is
            // through okay.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.term_conditions);
            // A transparent window background lets the layout's own shape show, instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            final Button okay = dialog.findViewById(R.id.okay);
            final CheckBox checkBox = dialog.findViewById(R.id.checkbox);
            TextView maintext = dialog.findViewById(R.id.aggrement);
            TextView dialog_text = dialog.findViewById(R.id.dialog_text);

            maintext.setTypeface(firsMedium);
            // Lets a long agreement text scroll inside its TextView.
            maintext.setMovementMethod(new ScrollingMovementMethod());
            okay.setTypeface(firsBold);
            checkBox.setTypeface(firsBold);
            dialog_text.setTypeface(firsBold);
            // Starts in the not-agreed colour, to match the checkbox, which starts unticked.
            okay.setTextColor(getResources().getColor(R.color.notaggreed));


            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the checkbox that was clicked; the cast gives access to its new checked
                    // state.
                    CheckBox checkBox = (CheckBox) v;
                    if (checkBox.isChecked()) {
                        okay.setTextColor(getResources().getColor(R.color.HeadingColor));
                        okay.setClickable(true);

                    }
                    else {
                    okay.setTextColor(getResources().getColor(R.color.notaggreed));
                    okay.setClickable(false);
                    }
                }
            });



            okay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Reads the checkbox again at click time, so the outcome depends only on its
                    // current state.
                    if(checkBox.isChecked()){
                        // Storing false makes the next launch skip the dialog. The dialog is
                        // dismissed before the 1500 ms delay, so the splash shows again while it
                        // waits.
                        checkFirstAttempsReference.insertfirstattempts(SplashScreen.this,false);
                        dialog.dismiss();
                        Handler handlers= new Handler();
                        handlers.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(SplashScreen.this, DashBoard.class));
                                finish();
                            }
                        }, 1500);
                    }else{
                           // Stores true, so the dialog comes back on the next launch; this dialog
                           // stays open.
                           checkFirstAttempsReference.insertfirstattempts(SplashScreen.this,true);
                    }
                }
            });
            // Shown last, after all text, styles and listeners are in place.
            dialog.show();
        }
    }


}
