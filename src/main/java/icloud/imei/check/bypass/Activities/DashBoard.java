/*
 * Shows the main menu screen. It styles its labels with fonts from the assets, shows the credit
 * count read from MySharePreferences, and loads a banner ad and an interstitial ad. The
 * interstitial is shown once it reports loaded, through the listener that displayInterstitial
 * attaches. The menu handlers do one of three things: store an activity number in
 * MySharePreferences and open imeiresult, open Contactform, or open the store page. The handlers
 * that navigate away call finish, so this screen leaves the back stack.
 */
package icloud.imei.check.bypass.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.unity3d.ads.IUnityAdsListener;

import icloud.Unlock.Free.check.R;
import icloud.imei.check.bypass.SharePreferences.MySharePreferences;

public class DashBoard extends AppCompatActivity {

    /**
     * Loaded once in onCreate and reused for every styled label.
     */
    private Typeface firsBold, firsMedium,thin;
    TextView findname, cnic, address, allnumber, persontrackerpro, home, coinsHere_textview;
    MySharePreferences coinsPreferences;
    /**
     * A snapshot of the stored credits, read once in onCreate; nothing shown here refreshes it
     * afterwards.
     */
    int coinshere;
    private AdView mAdView;
    Button earncredit;
    private InterstitialAd mInterstitialAd;
    private static final int GAME_OVER_REWARD = 1;
    private IUnityAdsListener unityAdsListener;

    private static final long COUNTER_TIME = 5;
    // Countdown timer variables
    private long mTimeRemaining;
    private CountDownTimer mCountDownTimer;
    /**
     * Changed only by addCoins.
     */
    private int mCoinCount;
    // Is game paused or in progress?
    private boolean mGamePaused;
    // Has game ended?
    private boolean mGameOver;
    // Ad variables
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // The lookups must come after setContentView, because before that there is no view
        // hierarchy to search.
        coinsHere_textview = findViewById(R.id.total_credits);
        home = findViewById(R.id.home);
        persontrackerpro = findViewById(R.id.personTrackerText);
        findname = findViewById(R.id.firstName);
        cnic = findViewById(R.id.cnic);
        address = findViewById(R.id.address);
        allnumber = findViewById(R.id.allnumber);
        // Each file name must match the asset name exactly, spaces and brackets included.
        firsBold = Typeface.createFromAsset(getAssets(), "TT Firs Bold [TheFontsMaster.com].otf");
        firsMedium = Typeface.createFromAsset(getAssets(), "TT Firs Medium [TheFontsMaster.com].otf");
        thin = Typeface.createFromAsset(getAssets(), "TT Firs Thin [TheFontsMaster.com].otf");

        home.setTypeface(firsBold);
        persontrackerpro.setTypeface(firsBold);
        findname.setTypeface(firsMedium);
        cnic.setTypeface(firsMedium);
        address.setTypeface(firsMedium);
        allnumber.setTypeface(firsMedium);
        coinsHere_textview.setTypeface(firsMedium);

        coinsPreferences = new MySharePreferences();
        coinshere = coinsPreferences.getCoins(this);
        // For example, 3 stored credits show as "Credits: 3".
        coinsHere_textview.setText("Credits: " + coinshere);

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.CreditMain));

        // The interstitial gets its own request; the banner builds a separate one below.
        AdRequest adRequests = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequests);

        // Only attaches the load listener. The ad is displayed later, when onAdLoaded fires.
        displayInterstitial();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void PersonTracker(View view) {
        // Stores 1 as the activity number before starting imeiresult; cnic_tracker stores 2 for
        // the same target screen. The View parameter matches the click-handler signature and is
        // not read.
        new MySharePreferences().setactivityNumber(this, 1);
        Intent intent = new Intent(this, imeiresult.class);
        startActivity(intent);
        // Finishing removes the dashboard, so pressing back from imeiresult does not return here.
        finish();
    }

    public void allNumbers(View view) {

        rateus();
    }

    public void rateus() {
        // The market scheme is handled by an installed store app, if there is one.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store out of this task's history, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void earncredit_Btn(View view) {
    }

    public void displayInterstitial() {
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    private void showInterstitial() {
        // The isLoaded guard skips show when the ad is not ready yet.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void addCoins(int coins) {
        // Changes only the in-memory count; it neither saves to preferences nor updates the
        // credits label.
        mCoinCount += coins;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // item1 opens Main2Activity and closes this screen. item2 opens the store page and
            // leaves this screen in place.
            case R.id.item1:
                Intent si = new Intent(DashBoard.this, Main2Activity.class);
                startActivity(si);
                finish();
                return true;

            case R.id.item2:
                rateus();
                return true;

        }

        // Any other id is passed to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    public void cnic_tracker(View view) {
        new MySharePreferences().setactivityNumber(this, 2);
        Intent intent = new Intent(this, imeiresult.class);
        // Adds the integer extra 545 under the key "number", on top of the stored activity number
        // 2.
        intent.putExtra("number", 545);
        startActivity(intent);
        finish();
    }

    public void address_tracker(View view) {
        // Opens Contactform without storing an activity number.
        Intent intent = new Intent(this, Contactform.class);
        startActivity(intent);
        finish();

    }


}
