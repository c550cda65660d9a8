/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** The keywords that the code calls without an object. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Files File = new Files();
	public static final Fonts Typeface = new Fonts();

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	/** Files in a folder, where File.getDirAssets() names the app's assets. */
	public static class Files {
		private static final String ASSETS = "AssetsDir";

		public String getDirAssets() {
			return ASSETS;
		}

		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public String getDirInternalCache() {
			return BA.applicationContext.getCacheDir().toString();
		}

		/** Asset names are kept in lower case and lowered when opened, so that any case of a name reaches the file. */
		public InputStream OpenInput(String dir, String fileName) throws IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
			return new java.io.FileInputStream(new java.io.File(dir, fileName));
		}

		public boolean Exists(String dir, String fileName) throws IOException {
			if (!ASSETS.equals(dir))
				return new java.io.File(dir, fileName).exists();
			try (InputStream in = OpenInput(dir, fileName)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = OpenInput(dirSource, fileSource);
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				in.transferTo(out);
			}
		}

		public String GetText(String dir, String fileName) throws IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
	}

	public static class Fonts {
		public android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase(BA.cul));
		}
	}

	/** Opens an activity, given as its class, or an intent. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
		ba.context.startActivity(intent);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Asks the question modally and returns the DialogResponse of the button clicked (CANCEL when it is closed otherwise). */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] answer = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener click = (dialog, which) -> answer[0] = which;
		// The icon argument is never used, so the dialog has no icon. B4A's Msgbox2 draws the
		// given bitmap near the title.
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		Msgbox.showModal(builder.create());
		return answer[0];
	}

	/** Ends the app's process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}
}
