package com.evvoza.apps.karwachauth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and version (layout activity_about).
 */
public class About extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout carries the name and version; QuoteTest reads its first two children.
	setContentView(R.layout.activity_about);
    }
}
