// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: only what Quote uses.
package com.google.ads;

/** A request for an ad. The stand-in asks no server, so test devices change nothing. */
public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    /** Why an ad failed to load. The stand-in never fails, so it names no codes. */
    public enum ErrorCode {
    }

    /**
     * The device is ignored here, unlike the SDK, which serves test ads to it.
     */
    public void addTestDevice(String device) {
    }
}
