/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** Adds a view at the given place and size, in pixels. */
	public void AddView(View view, int left, int top, int width, int height) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.leftMargin = left;
		params.topMargin = top;
		getObject().addView(view, params);
	}
}
