/*
 * Checks the picture viewer started from the manifest's launcher intent: paging by buttons and
 * swipes, sharing, wallpaper, store links, the about and exit screens, and the interstitial ad.
 * Static helpers read the queued started activities and compare shown bitmaps with the bundled
 * JPEG assets, and ExitAdTest and SettingsTest reuse them. Each assertViews or chosen call takes
 * the next intent off the activity's queue, so the calls must follow the order of the clicks.
 */
package com.evvoza.apps.karwachauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteTest {

    static final String PACKAGE = "com.evvoza.apps.karwachauth";

    /** Starts the launcher activity of the manifest, as a device does. */
    static Quote start() {
	Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
	assertEquals(Quote.class.getName(), launch.getComponent().getClassName());
	Quote quote = Robolectric.buildActivity(Quote.class, launch).setup().get();
	// Runs work the activity posted to the main thread during setup, such as an ad load answering,
	// before the test inspects it.
	shadowOf(Looper.getMainLooper()).idle();
	return quote;
    }

    static Bitmap asset(Activity activity, int n) throws IOException {
	// Pictures are numbered from 1, so picture n is the asset m<n>.jpg.
	return BitmapFactory.decodeStream(activity.getAssets().open("m" + n + ".jpg"));
    }

    static void assertShows(Quote quote, int n) throws IOException {
	ImageView image = (ImageView) quote.findViewById(R.id.mImage);
	assertEquals(n, quote.ImageIndex);
	// Checks both the index field and the pixels, so a right index with a stale image still fails.
	assertTrue("m" + n + ".jpg", ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(asset(quote, n)));
    }

    /** The chooser's target intent, after checking the chooser itself. */
    static Intent chosen(Activity activity) {
	Intent chooser = shadowOf(activity).getNextStartedActivity();
	assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
	return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static void assertViews(Activity activity, String uri) {
	Intent view = shadowOf(activity).getNextStartedActivity();
	assertEquals(Intent.ACTION_VIEW, view.getAction());
	assertEquals(uri, view.getDataString());
    }

    @Test
    public void startShowsTitleAndFirstPicture() throws IOException {
	Quote quote = start();
	assertEquals("Karwa Chauth", quote.getTitle());
	assertShows(quote, 1);
    }

    @Test
    public void nextAndPrevWrapAtBothEnds() throws IOException {
	Quote quote = start();
	quote.findViewById(R.id.btPrev).performClick();
	// Previous from picture 1 wraps to 50, and next from 50 back to 1.
	assertShows(quote, 50);
	quote.findViewById(R.id.btNext).performClick();
	assertShows(quote, 1);
	quote.findViewById(R.id.btNext).performClick();
	assertShows(quote, 2);
    }

    /**
     * Sends down, move and up along y 300 within 40 ms: dragging 300 to 20 moves 280 pixels in
     * 0.04 s, about 7000 pixels a second, well over the 100-pixel and 100-per-second swipe
     * thresholds.
     */
    private static void drag(Quote quote, float fromX, float toX) {
	long t = SystemClock.uptimeMillis();
	quote.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
	quote.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
	quote.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void swipesPageThePicturesAndTapsDoNot() throws IOException {
	Quote quote = start();
	drag(quote, 300, 20);
	// A right-to-left fling from picture 1 pages back to 50, and the opposite fling forward again.
	assertShows(quote, 50);
	drag(quote, 20, 300);
	assertShows(quote, 1);
	// With no movement the distance is 0, below the 100-pixel minimum, so no swipe fires and the
	// picture stays.
	drag(quote, 150, 150);
	assertShows(quote, 1);
    }

    @Test
    public void sharePictureSendsTheCachedJpeg() {
	Quote quote = start();
	File file = new File(quote.getCacheDir(), "Image.jpeg");
	for (Runnable share : new Runnable[] {
		() -> quote.findViewById(R.id.btShare).performClick(),
		() -> shadowOf(quote).clickMenuItem(R.id.menu_share)}) {
	    // Deleting the file first makes the length check prove that this share path wrote the JPEG
	    // afresh.
	    file.delete();
	    share.run();
	    Intent send = chosen(quote);
	    assertEquals(Intent.ACTION_SEND, send.getAction());
	    assertEquals("image/jpeg", send.getType());
	    assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	    assertTrue(file.length() > 0);
	}
    }

    @Test
    public void setWallpaperUsesTheShownPicture() throws IOException {
	Quote quote = start();
	WallpaperManager wallpapers = WallpaperManager.getInstance(quote);
	quote.findViewById(R.id.btNext).performClick();
	quote.findViewById(R.id.btSetWallpaper).performClick();
	// The button sets the wallpaper from picture 2 and the menu, after another next, from picture
	// 3, so each uses whatever is shown at the time.
	assertTrue(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(asset(quote, 2)));
	assertEquals("The wallpaper is set", ShadowToast.getTextOfLatestToast());

	quote.findViewById(R.id.btNext).performClick();
	shadowOf(quote).clickMenuItem(R.id.menu_SetWallpaper);
	assertTrue(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(asset(quote, 3)));
    }

    @Test
    public void otherAppsOpensTheStoreSearch() {
	Quote quote = start();
	String search = "market://search?q=pub:example_publisher";
	quote.findViewById(R.id.btmarket).performClick();
	assertViews(quote, search);
	shadowOf(quote).clickMenuItem(R.id.menu_ourapps);
	assertViews(quote, search);

	// From now on starting an intent that nothing resolves throws; the button path then shows no
	// toast, while the menu path reports the failure in one.
	shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	quote.findViewById(R.id.btmarket).performClick();
	assertNull(ShadowToast.getLatestToast());
	shadowOf(quote).clickMenuItem(R.id.menu_ourapps);
	assertEquals("Can not access the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAppOpensThisAppInTheStore() {
	Quote quote = start();
	shadowOf(quote).clickMenuItem(R.id.menu_rateapp);
	assertViews(quote, "market://details?id=" + PACKAGE);
    }

    @Test
    public void shareAppSendsTheStoreLink() {
	Quote quote = start();
	shadowOf(quote).clickMenuItem(R.id.menu_shareapp);
	Intent send = chosen(quote);
	assertEquals("text/plain", send.getType());
	assertEquals("Karwa Chauth pictures: ", send.getStringExtra(Intent.EXTRA_SUBJECT));
	assertEquals("Get the app from the store:\n https://play.google.com/store/apps/details?id=" + PACKAGE,
		send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void interstitialIsShownOnceItLoadsAndNotAgain() throws Exception {
	Quote quote = start();
	Field field = Quote.class.getDeclaredField("iAD");
	field.setAccessible(true);
	InterstitialAd ad = (InterstitialAd) field.get(quote);
	// The looper has already run the posted load, and show() clears ready, so false here means the
	// ad was shown on arrival; a second load that leaves ready true after its callback means the
	// listener did not call show() again.
	assertFalse("shown as soon as it loaded", ad.isReady());
	ad.loadAd(new AdRequest());
	shadowOf(Looper.getMainLooper()).idle();
	assertTrue("not shown a second time", ad.isReady());
    }

    @Test
    public void aboutShowsNameAndVersion() {
	Quote quote = start();
	shadowOf(quote).clickMenuItem(R.id.menu_about);
	Intent intent = shadowOf(quote).getNextStartedActivity();
	assertEquals(About.class.getName(), intent.getComponent().getClassName());
	Activity about = Robolectric.buildActivity(About.class, intent).setup().get();
	// The about layout is the content frame's first child, and its first two text views hold the
	// name and the version.
	ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
	assertEquals("Karwa Chauth", ((TextView) layout.getChildAt(0)).getText().toString());
	assertEquals("Version 1.0", ((TextView) layout.getChildAt(1)).getText().toString());
    }

    @Test
    public void backStartsTheExitScreenOnlyInArabic() {
	Locale before = Locale.getDefault();
	try {
	    // The default locale is set before start so the new activity sees it; the finally block
	    // restores the previous one so later tests keep theirs.
	    Locale.setDefault(new Locale("ar"));
	    Quote quote = start();
	    quote.onBackPressed();
	    assertTrue(quote.isFinishing());
	    assertEquals(ExitAd.class.getName(), shadowOf(quote).getNextStartedActivity().getComponent().getClassName());

	    Locale.setDefault(Locale.ENGLISH);
	    quote = start();
	    quote.onBackPressed();
	    assertTrue(quote.isFinishing());
	    // In English back only finishes, and no exit screen is queued.
	    assertNull(shadowOf(quote).getNextStartedActivity());
	} finally {
	    Locale.setDefault(before);
	}
    }
}
