/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

/** The root view of an activity, into which its layouts load. */
public class BALayout extends FrameLayout {
	public BALayout(Context context) {
		super(context);
	}
	/** Keeps the screen's density for the code, as Common.Density. */
	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
}
