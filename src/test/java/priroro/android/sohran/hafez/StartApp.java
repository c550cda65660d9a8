/*
 * After App.start, draws main's decor view into an ARGB bitmap of the view's size, saves it as a
 * PNG under target and prints the path. Native graphics mode is needed for the drawing to produce
 * real pixels.
 */
package priroro.android.sohran.hafez;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: Robolectric is the app's host. It opens main as a user opens the app and writes a picture
 * of its screen to target/main-screen.png. Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		View screen = App.start().getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory. If target does not exist,
		// FileOutputStream throws FileNotFoundException.
		File file = new File("target/main-screen.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("main's screen: " + file);
	}
}
