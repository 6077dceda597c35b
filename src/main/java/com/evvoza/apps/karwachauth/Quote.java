/*
 * Pages through bundled JPEG assets named m1.jpg to m50.jpg, moved by buttons or swipes, and lets
 * the user share the shown picture, set it as wallpaper, share an app link or open store pages.
 * onCreate starts loading an interstitial ad, sets the layout, attaches listeners and shows the
 * first image. ImageIndex is the state shared by display, wallpaper and paging: Image_Next and
 * Image_Prev change it with wrap-around, and Image_Display and SetWallpaper read it. On back under
 * an Arabic locale, control passes to ExitAd.
 */
package com.evvoza.apps.karwachauth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class Quote extends Activity implements SimpleGestureFilter.SimpleGestureListener,AdListener{

    int rowid=-1;
    ProgressDialog mProgressDialog;
    /**
     * One-based number of the current asset, kept between 1 and MaxImages by Image_Next and
     * Image_Prev.
     */
    int ImageIndex=1;
    int MaxImages=50;
    public Context MainContext;
    ImageView mImage;
    
    private LinearLayout layout;
    private int selectedItem;
    private InterstitialAd iAD;
    /**
     * Set once the interstitial has been shown, so later ad callbacks never show it again.
     */
    private Boolean iADShown=false;
    private Integer MY_REQUEST_ID=1;
    private Integer REQUEST_SETTINGS=2;
    private Integer alpha=150;
    private Integer LeftMargin=20;
    private Integer RightMargin=20;
    private Integer TopMargin=60;
    private Integer BottomMargin=30;
    public static final String APP_NAME="\u00c3\u00cc\u00e3\u00e1 \u00c7\u00e1\u00ce\u00e1\u00dd\u00ed\u00c7\u00ca \u00c7\u00e1\u00d1\u00e6\u00e3\u00c7\u00e4\u00d3\u00ed\u00c9 \u00e1\u00cc\u00e6\u00c7\u00e1\u00df";
    
    private SimpleGestureFilter detector;
    
    @Override
    public void onDismissScreen(Ad ad) {
	// Ad callbacks only show toasts when debug is true, so in this build they do nothing visible.
	if (debug){
	Toast.makeText(this, "onDismissScreen", Toast.LENGTH_SHORT).show();
	}
    }
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
	String msg="onFailedToReceiveAd (" + error + ")";
	if (debug){
	Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
    }
    @Override
    public void onLeaveApplication(Ad ad) {
	if (debug){
	Toast.makeText(this, "onLeaveApplication", Toast.LENGTH_SHORT).show();
	}
    }
    @Override
    public void onPresentScreen(Ad ad) {
    }
    @Override
    public void onReceiveAd(Ad ad) {
	if (debug){
	Toast.makeText(this, "onReceiveAd", Toast.LENGTH_SHORT).show();
	}
	// The interstitial is shown as soon as it arrives, through the one-time guard in
	// displayInterstitial.
	displayInterstitial();
    }
            
    public void onAdLoaded(Ad ad) {
    }

    public void displayInterstitial() {
	// If Ads are loaded, show Interstitial once, else show nothing.
	if (!iADShown){
	if (iAD.isReady()) {
	    // The flag is set before show() so that a callback fired during showing cannot pass the
	    // guard a second time.
	    iADShown=true;
	    iAD.show();
	}
	}
}
    
    public void addListenerOnButton_market() {

	ImageButton myButton = (ImageButton) findViewById(R.id.btmarket);

	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
		Uri uri1 = Uri.parse("market://search?q=pub:example_publisher");
		Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
		try {
		    startActivity(goToMarket1);
		} catch (ActivityNotFoundException e) {
		}
	    }
	});	
    }
    
    public void addListenerOnButton_SetWallpaper() {

	ImageButton myButton = (ImageButton) findViewById(R.id.btSetWallpaper);

	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
	    // SetWallpaper catches IOException itself; this only stops a missing activity from ending
	    // the click.
	    try{
		SetWallpaper();
	    } catch (ActivityNotFoundException e) {
	    }
	    }
	});	
    }
    
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	MainContext=this;
	// Create the interstitial
	
   	iAD = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	// Create ad request
	AdRequest adRequest = new AdRequest();
	adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	// Begin loading your interstitial
	iAD.loadAd(adRequest);
	// The listener is attached after loadAd starts, and onReceiveAd then triggers the display.
	iAD.setAdListener(this);
	
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	// farsi.isFarsiConversionNeeded is static, so this setting also applies to the farsi.Convert
	// calls made by ExitAd and Settings.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
	    //Does not convert strings to Farsi
	    farsi.isFarsiConversionNeeded=false;
	}

	// The detector reports back to this activity through onSwipe and onDoubleTap; it only receives
	// events passed on by dispatchTouchEvent.
	detector = new SimpleGestureFilter(this,this);
	mProgressDialog = new ProgressDialog(MainContext);
	
	// Turns off StrictMode checks for the main thread, so the asset and file reads and writes done
	// directly in click handlers are not flagged.
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	StrictMode.setThreadPolicy(policy);
	
	// The layout must be in place before the listener methods and Image_Display call findViewById.
	setContentView(R.layout.activity_quote);
	// getStringValue returns null if app_name is missing, in which case the title is set from
	// null.
	setTitle(getStringValue("app_name"));
	
	addListenerOnButton_next();
	addListenerOnButton_prev();
	addListenerOnButton_share();
	addListenerOnButton_market();
	addListenerOnButton_SetWallpaper();
	// ImageIndex starts at 1, so the first screen shows m1.jpg.
	Image_Display();
    }
    @Override
    public void onBackPressed() {
	    if ("ar".equals(Locale.getDefault().getLanguage())){
		Intent i = new Intent(MainContext, ExitAd.class);		
		// Finishing before starting ExitAd removes this screen, so leaving ExitAd does not come
		// back here.
		this.finish();
		startActivity(i);
	    }
	    else{
		this.finish();
	    }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent me){
	// Call onTouchEvent of SimpleGestureFilter class
	 this.detector.onTouchEvent(me);
	 return super.dispatchTouchEvent(me);
    }
    @Override
    public void onSwipe(int direction) {
	// Direction codes 3 and 4 come from SimpleGestureFilter; any other code is ignored.
	switch (direction) {	 
	case 3 :
	    Image_Prev();break;
	case 4 :
	    Image_Next();break;
	}
    }
    @Override
    public void onDoubleTap() {
    }

    public void SetWallpaper(){
	int height;
		int width;
    	try{   
	    DisplayMetrics metrics = new DisplayMetrics(); 
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	     height = metrics.heightPixels;
	     width = metrics.widthPixels;
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        // Uses the same asset as Image_Display for the current index; try-with-resources closes
        // the stream even if setStream fails.
        try (InputStream ims = getAssets().open("m"+ImageIndex+".jpg")) {
            myWallpaperManager.setStream(ims);
        }
		 // Asks the launcher for a wallpaper sized to the screen's pixel width and height, read
		 // above.
		 myWallpaperManager.suggestDesiredDimensions(width, height);
	Toast.makeText(this, getStringValue("wallpaper_is_set"), Toast.LENGTH_LONG).show();
         } catch (IOException e) {
        	Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
	boolean retVal=true;
	switch (item.getItemId()) {
	case R.id.menu_settings:
	    Intent i = new Intent(this, Settings.class);
	    // Opens the preferences screen, passing REQUEST_SETTINGS as the request code.
	    startActivityForResult(i, REQUEST_SETTINGS);
	    break;
	case R.id.menu_about:
	    Intent i2 = new Intent(this, About.class);
	    startActivity(i2);
	    break;
	case R.id.menu_rateapp:
	    // Rate opens this package's own store page, while "our apps" below opens a search for the
	    // publisher.
	    Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try {
		startActivity(goToMarket);
	    } catch (ActivityNotFoundException e) {
		Toast.makeText(this, "Can not access the market", Toast.LENGTH_LONG).show();
	    }
	    break;
	case R.id.menu_ourapps:
	    Uri uri1 = Uri.parse("market://search?q=pub:example_publisher");
	    Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
	    try {
		startActivity(goToMarket1);
	    } catch (ActivityNotFoundException e) {
		Toast.makeText(this, "Can not access the market", Toast.LENGTH_LONG).show();
	    }
	    break;
	case R.id.menu_share:
	    Image_Share();
	    break;
	case R.id.menu_shareapp:
	    App_Share();
	    break;
	case R.id.menu_SetWallpaper:
		SetWallpaper();
	 	    break;
	default:
	    // Unknown items go to the base class; handled ones return true.
	    retVal = super.onOptionsItemSelected(item);
	    break;
	}
	return retVal;
    }
    public void App_Share()
	{
	    
	    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	    sharingIntent.setType("text/plain");
	    // Both strings are looked up by name, so a missing resource becomes null, and
	    // concatenation then gives text such as "null: ".
	    String shareBody =  getStringValue("app_load");
	    String extra=getStringValue("app_load_link");
	    extra+="\n https://play.google.com/store/apps/details?id="+this.getPackageName();
	    
	    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody + ": ");
	    sharingIntent.putExtra(Intent.EXTRA_TEXT, extra);
	    startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
    public void Image_Display()
    {
	try{

            // Builds the asset name from the index, for example ImageIndex 7 gives m7.jpg; the
            // stream is closed once the drawable is decoded.
            InputStream ims = getAssets().open("m"+ImageIndex+".jpg");
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            ImageView Imgview = (ImageView) findViewById(R.id.mImage);
            if (Imgview != null) {
                    Imgview.setImageDrawable(d);
            }
        } catch (IOException e) {
            // A missing or unreadable asset leaves the previous image on screen and shows the
            // error.
            Toast.makeText(this, "Could not load :" + e.getMessage() + "'!", Toast.LENGTH_LONG).show();
        }
    }
    void Image_Next(){
	// Wraps forward, for example 50 becomes 51, which exceeds MaxImages and resets to 1.
	ImageIndex++;
	if (ImageIndex>MaxImages){
	    ImageIndex=1;
	}
	Image_Display();
    }
    void Image_Prev(){
	// Wraps backward, for example 1 becomes 0, which resets to MaxImages, that is 50.
	ImageIndex--;
	if (ImageIndex<=0){
	    ImageIndex=MaxImages;
	}
	Image_Display();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.activity_quote, menu);
	return true;
    }
    // get a reference to the button, and add a click listener
    public void addListenerOnButton_share() {

	ImageButton myButton = (ImageButton) findViewById(R.id.btShare);

	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
		Image_Share();
	    }
	});	
    }
    public void addListenerOnButton_next() {

	ImageButton myButton = (ImageButton) findViewById(R.id.btNext);
	
	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
		Image_Next();
	    }
	});	
    }
    public void addListenerOnButton_prev() {
	ImageButton myButton = (ImageButton) findViewById(R.id.btPrev);
	

	myButton.setOnClickListener(new View.OnClickListener() { 
	    public void onClick(View v) {                 
		Image_Prev();
	    }
	});	
    }
    public void Image_Share()
    {
	try{
	    
	    // Shares what the ImageView draws on screen, at its view size, not the original asset
	    // file.
	    mImage = (ImageView) findViewById(R.id.mImage);
	    String root = getCacheDir().getPath();
	    
	    mImage.setDrawingCacheEnabled(true);

	    // The cached bitmap is copied before the drawing cache is turned off, because turning it
	    // off can drop the cached bitmap.
	    Bitmap b = Bitmap.createBitmap(mImage.getDrawingCache());

	    mImage.setDrawingCacheEnabled(false);
	   
	    // Each share overwrites the same Image.jpeg in the cache directory, written at JPEG
	    // quality 100.
	    FileOutputStream output = new FileOutputStream(root + "/Image.jpeg");
	   
	    b.compress(Bitmap.CompressFormat.JPEG, 100, output);
	    output.close();
	    
	    Intent share = new Intent(Intent.ACTION_SEND);
	    share.setType("image/jpeg");
	    File file = new File(root + "/Image.jpeg");
	    // Makes the file readable by all, so the app receiving the file URI can open it.
	    file.setReadable(true, false);
	    Uri imageUri = Uri.fromFile(file);
	   
	    share.putExtra(Intent.EXTRA_STREAM, imageUri);
	    startActivity(Intent.createChooser(share, "Share Image"));
	    

	} catch (IOException e) {

            Toast.makeText(this, "Could not share: " + e.getMessage() + "'!", Toast.LENGTH_LONG).show();
      
        } 
	
    }
    
    protected void SetLocale(String language) {
    	// Changes the process default locale and the base context's resources, so later
    	// getStringValue lookups resolve to that language; the new Configuration carries only the
    	// locale.
    	Locale locale = new Locale(language); 
    	Locale.setDefault(locale);
    	Configuration config = new Configuration();
    	config.locale = locale;
    	getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
    }

  //Looks up a string resource by name; null if there is none
    public String getStringValue(String str){
		// getIdentifier returns 0 when no string of that name exists in this package, which is
		// what the null branch checks.
		String packageName = getBaseContext().getPackageName();
		Resources resources = getBaseContext().getResources();
		   int id = resources.getIdentifier(str, "string", packageName);
		   return (id == 0)?null:resources.getString(id);
	}
	
    /**
     * Fixed at construction from BuildConfig.DEBUG, which is false, so the debug toasts are
     * skipped.
     */
    boolean debug=BuildConfig.DEBUG;
}
