// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the listener the app overrides.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists in this stub; the library's listener has more callbacks, such as
 * onAdClosed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
