/*
 * Drives the exit screen's three buttons in turn and checks what each starts or ends, reusing
 * QuoteTest's helpers to read the started intents.
 */
package com.evvoza.apps.karwachauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitAdTest {

    @Test
    public void buttonsShareTheAppOpenTheStoreAndClose() {
	ExitAd exit = Robolectric.buildActivity(ExitAd.class).setup().get();
	exit.findViewById(R.id.btn_shareapp).performClick();
	Intent send = QuoteTest.chosen(exit);
	assertEquals("text/plain", send.getType());
	assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
		.endsWith("\n https://play.google.com/store/apps/details?id=" + QuoteTest.PACKAGE));

	exit.findViewById(R.id.btn_load).performClick();
	QuoteTest.assertViews(exit, "market://search?q=pub:example_publisher");
	// From here an intent that no installed activity resolves makes startActivity throw, so the
	// store button must survive a missing store app without closing the screen.
	shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	exit.findViewById(R.id.btn_load).performClick();
	assertFalse(exit.isFinishing());

	// Only this button ends the activity.
	exit.findViewById(R.id.btn_later).performClick();
	assertTrue(exit.isFinishing());
    }
}
