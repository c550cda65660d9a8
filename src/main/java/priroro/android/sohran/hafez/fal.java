/*
 * An Activity that shows nothing. It only keeps mostCurrent pointing at itself between onResume
 * and onPause, and getObject gives its class to whoever starts it.
 */
package priroro.android.sohran.hafez;

import android.app.Activity;

/** The fortune screen, which the app opens by class; the first commit holds nothing of its own for it to show. */
public class fal extends Activity {
	public static fal mostCurrent;

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}

	public static Class<?> getObject() {
		return fal.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
