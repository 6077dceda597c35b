package com.evvoza.apps.karwachauth;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
