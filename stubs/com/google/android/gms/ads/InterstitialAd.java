// Stand-in for Google Mobile Ads' old full-screen ad: an ad service is not rebuilt here. loadAd
// reports loaded later on the main looper, as the real one does, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is ignored here, whereas the library requires one to be set before loadAd is
     * called.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // This load always succeeds, so a listener's failure callback, which the library calls
        // when no ad comes back, never runs here.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * No full-screen ad opens, and no opened or closed callback reaches the listener, unlike the
     * library. The only trace is this log line.
     */
    public void show() {
        Log.i("InterstitialAd", "interstitial shown");
    }
}
