// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: only what Quote uses.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd answers later on the main thread, as the real SDK does: the ad becomes
 * ready and the listener gets onReceiveAd. show() uses the ad up and calls onPresentScreen. No
 * network, no ad content.
 */
public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    /**
     * This load always succeeds and ignores the request, whereas the SDK can report
     * onFailedToReceiveAd.
     */
    public void loadAd(AdRequest request) {
	new Handler(Looper.getMainLooper()).post(new Runnable() {
	    public void run() {
		ready = true;
		if (listener != null) {
		    listener.onReceiveAd(InterstitialAd.this);
		}
	    }
	});
    }

    public void setAdListener(AdListener listener) {
	this.listener = listener;
    }

    public boolean isReady() {
	return ready;
    }

    public void show() {
	ready = false;
	if (listener != null) {
	    listener.onPresentScreen(this);
	}
    }
}
