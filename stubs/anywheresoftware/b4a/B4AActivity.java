/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a;

/** An activity that takes the menu items its code adds. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
