/*
 * Resolves the launcher from the manifest, loads its class by name, builds and shows it, then
 * draws its decor view into a bitmap and writes it as a PNG. Nothing is asserted; the test fails
 * only if the start, the drawing or the file write throws.
 */
package com.evvoza.apps.karwachauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device does: the manifest's launcher activity, whose title it prints and
 * whose screen it saves as target/screen.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
	Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
		.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
	Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
	// visible() attaches the window so the decor view is laid out with a nonzero size;
	// createBitmap throws on zero width or height.
	Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
	System.out.println("Started " + type.getSimpleName() + ": " + activity.getTitle());
	View screen = activity.getWindow().getDecorView();
	Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
	screen.draw(new Canvas(bitmap));
	// The path is relative to the working directory.
	try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
	    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	}
    }
}
