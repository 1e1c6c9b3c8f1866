// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only a field type in the app.
package com.google.android.gms.ads.reward;

/**
 * Declares no methods in this stub, unlike the library's interface.
 */
public interface RewardedVideoAd {
}
