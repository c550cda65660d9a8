/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

/** A scroll view whose inner panel the code fills and sizes. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		if (getObject().getChildCount() == 0)
			getObject().addView(new FrameLayout(getObject().getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getHeight()));
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((FrameLayout) getObject().getChildAt(0));
		return panel;
	}
}
