/*
 * Shows a screen with three image buttons, which Quote opens when the back key is pressed under an
 * Arabic locale. onCreate sets the layout and then attaches one listener per button: share the app
 * as text, open a store search for the publisher, or close the screen.
 */
package com.evvoza.apps.karwachauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

public class ExitAd extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be set before the listener methods run, because each one looks up its button
	// with findViewById and would get null otherwise.
	setContentView(R.layout.activity_exit_ad);	
	addListenerOnButton_shareapp();
	addListenerOnButton_load();
	addListenerOnButton_later();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.activity_exit_ad, menu);
	return true;
    }
    
    public void addListenerOnButton_shareapp(){

	ImageButton myButton = (ImageButton) findViewById(R.id.btn_shareapp);	
	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
		App_Share();
	    }
	});	
    }
    public void addListenerOnButton_later(){

	ImageButton myButton = (ImageButton) findViewById(R.id.btn_later);	
	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {              
		// Quote finished itself before starting this screen, so closing here does not go back to
		// it.
		finish();
	    }
	});	
    }
    
    public void addListenerOnButton_load(){

	ImageButton myButton = (ImageButton) findViewById(R.id.btn_load);
	
	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
		
		Uri uri1 = Uri.parse("market://search?q=pub:example_publisher");
		Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
		// If no app can handle market URIs, the exception is caught and the tap does nothing.
		try {
		    startActivity(goToMarket1);
		} catch (ActivityNotFoundException e) {
		}
	    }
	});	
    }
    
    
	/**
	 * Builds a plain-text send intent and lets the user pick the target app from a chooser titled
	 * Share via.
	 */
	public void App_Share()
    	{
	String extra="  \u00cd\u00e3\u00e1 \u00c8\u00d1\u00e4\u00c7\u00e3\u00cc \u00c3\u00cc\u00e3\u00e1 \u00c7\u00e1\u00ce\u00e1\u00dd\u00ed\u00c7\u00ca \u00c7\u00e1\u00d1\u00e6\u00e3\u00c7\u00e4\u00d3\u00ed\u00c9 \u00e1\u00cc\u00e6\u00c7\u00e1\u00df \u00da\u00e1\u00ec \u00cc\u00e6\u00c7\u00e1\u00df \u00da\u00e1\u00ec \u00c7\u00e1\u00d1\u00c7\u00c8\u00d8 \u00c7\u00e1\u00ca\u00c7\u00e1\u00ed";
    	    
    	    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "\u00cd\u00e3\u00e1 \u00c8\u00d1\u00e4\u00c7\u00e3\u00cc \u00c3\u00cc\u00e3\u00e1 \u00c7\u00e1\u00ce\u00e1\u00dd\u00ed\u00c7\u00ca \u00c7\u00e1\u00d1\u00e6\u00e3\u00c7\u00e4\u00d3\u00ed\u00c9 \u00e1\u00cc\u00e6\u00c7\u00e1\u00df";
		// Both texts go through farsi.Convert before the store link is added, so the link itself
		// is never passed to the converter.
		extra=farsi.Convert(extra);
		shareBody=farsi.Convert(shareBody);
		// The link uses this app's own package name, so it points at whatever package the app is
		// installed as.
		extra+="\n https://play.google.com/store/apps/details?id="+this.getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody + ": ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, extra);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
}
