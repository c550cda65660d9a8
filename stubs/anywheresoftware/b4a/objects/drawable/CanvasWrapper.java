/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Reads the picture of a file. */
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
