/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TabHost;

import anywheresoftware.b4a.BA;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	/** Adds a tab whose content is the layout layoutFile. */
	public void AddTab(BA ba, String title, String layoutFile) {
		TabHost host = getObject();
		if (host.getTabContentView() == null)
			host.setup();
		View content = loadLayout(ba, layoutFile, host.getTabContentView());
		content.setId(++lastId);
		host.addTab(host.newTabSpec(title).setIndicator(title).setContent(content.getId()));
	}
}
