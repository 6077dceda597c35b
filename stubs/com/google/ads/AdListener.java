// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: only what Quote uses.
package com.google.ads;

/** The callbacks of an ad's life. */
public interface AdListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
