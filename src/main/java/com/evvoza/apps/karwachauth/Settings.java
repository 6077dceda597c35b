/*
 * Shows the preference screen loaded from the settings XML and rewrites the title and summary of
 * three entries through farsi.Convert, after first calling farsi.GetFarsiFont with this activity.
 */
package com.evvoza.apps.karwachauth;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    addPreferencesFromResource(R.xml.settings);

		farsi.GetFarsiFont(this);
	    // Each key must exist in the settings XML with a plain String title and summary: a missing
	    // key makes findPreference return null, and a non-String value fails the cast.
	    Preference customPref = findPreference("prefbackground");
	    String t=(String) customPref.getSummary();
	    t=farsi.Convert(t);
	    customPref.setSummary(t);
	    t= (String) customPref.getTitle();
	    t=farsi.Convert(t);
	    customPref.setTitle(t);
	    
	    customPref = findPreference("preffontsize");
	    t=(String) customPref.getSummary();
	    t=farsi.Convert(t);
	    customPref.setSummary(t);
	    t= (String) customPref.getTitle();
	    t=farsi.Convert(t);
	    customPref.setTitle(t);
	    
	    customPref = findPreference("preflistfontsize");
	    t=(String) customPref.getSummary();
	    t=farsi.Convert(t);
	    customPref.setSummary(t);
	    t= (String) customPref.getTitle();
	    t=farsi.Convert(t);
	    customPref.setTitle(t);
	    }
}
