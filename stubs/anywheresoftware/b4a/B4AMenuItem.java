/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item as an activity's code adds it: its title, icon, event and whether it goes on the bar. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
