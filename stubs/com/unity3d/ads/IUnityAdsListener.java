// Stand-in for Unity Ads (an ad service, not rebuilt here): only a field type in the app.
package com.unity3d.ads;

/**
 * Declares no methods in this stub, unlike the library's interface.
 */
public interface IUnityAdsListener {
}
