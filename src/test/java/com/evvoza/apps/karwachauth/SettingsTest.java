/*
 * Opens the settings screen from Quote's menu, checks the titles and summaries of its three
 * preferences, picks a font size through its dialog, and checks the text conversion switch.
 */
package com.evvoza.apps.karwachauth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsShowsThePreferencesAndKeepsAChoice() {
	Quote quote = QuoteTest.start();
	shadowOf(quote).clickMenuItem(R.id.menu_settings);
	// The menu starts settings for a result, so the intent sits in the for-result queue.
	Intent intent = shadowOf(quote).getNextStartedActivityForResult().intent;
	assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
	Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
	String[][] shown = {
		{"prefbackground", "Background", "The colour behind the pictures"},
		{"preffontsize", "Font size", "The size of the text"},
		{"preflistfontsize", "List font size", "The size of the text in lists"}};
	for (String[] row : shown) {
	    Preference preference = settings.findPreference(row[0]);
	    assertEquals(row[1], preference.getTitle());
	    assertEquals(row[2], preference.getSummary());
	}

	ListView list = settings.getListView();
	// Position 1 is the second list row, the font size preference; its list dialog opens on the
	// main looper, and choosing the third entry stores "22".
	list.performItemClick(null, 1, 1);
	shadowOf(Looper.getMainLooper()).idle();
	shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
	shadowOf(Looper.getMainLooper()).idle();
	assertEquals("22", PreferenceManager.getDefaultSharedPreferences(settings).getString("preffontsize", null));
    }

    @Test
    public void convertShapesArabicOnlyWhileNeeded() {
	String arabic = "abc \u0643\u062a\u0628";
	try {
	    farsi.isFarsiConversionNeeded = true;
	    // The Latin prefix stays put while the Arabic letters come back as joined presentation
	    // forms in reversed, visual order.
	    assertEquals("abc \ufe90\ufe98\ufedb", farsi.Convert(arabic));
	    farsi.isFarsiConversionNeeded = false;
	    assertEquals(arabic, farsi.Convert(arabic));
	} finally {
	    // The flag is static, so it is set back to true for the other tests.
	    farsi.isFarsiConversionNeeded = true;
	}
    }
}
