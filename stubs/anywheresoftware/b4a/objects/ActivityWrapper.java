/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity as the code sees it: its root view, into which layouts load. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	public void LoadLayout(String layoutFile, BA ba) {
		loadLayout(ba, layoutFile, getObject());
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
	}
}
