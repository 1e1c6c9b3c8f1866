// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): loading finishes later on the
// main thread, and show() puts up a plain placeholder that can be closed.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub loading never fails and never touches the network, unlike the library.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows an AlertDialog here, not the library's full-screen ad.
     */
    public void show() {
        new AlertDialog.Builder(context).setTitle("Ad").setMessage("Interstitial ad: " + adUnitId)
                .setPositiveButton("Close", null).show();
    }
}
