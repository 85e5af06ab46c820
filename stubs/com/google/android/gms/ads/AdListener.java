// Stand-in for Google Mobile Ads' listener: an ad service is not rebuilt here. Only the callback
// the activities override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
