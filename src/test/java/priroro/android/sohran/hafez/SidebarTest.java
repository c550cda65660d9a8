/*
 * Checks main's side menu. After start the sidebar is visible and its list has five rows. Row 0
 * only hides the panel, rows 1 and 2 start setting and abour, row 3 opens the developer's store
 * page and row 4 the rating page. The panel is made visible again before most clicks, so that each
 * hide can be seen.
 */
package priroro.android.sohran.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SidebarTest {
	@Test
	public void eachMenuItemDoesWhatItsValueSays() {
		main activity = App.start();
		View sidebar = activity._panel2.getObject();
		ListView menu = activity._l111.getObject();
		assertEquals(View.VISIBLE, sidebar.getVisibility());
		assertEquals(5, menu.getChildCount());

		menu.performItemClick(menu.getChildAt(0), 0, 0);
		assertEquals(View.GONE, sidebar.getVisibility());
		assertNull(shadowOf(activity).getNextStartedActivity());

		Class<?>[] screens = {setting.class, abour.class};
		for (int item = 1; item <= 2; item++) {
			// Shown again by hand, because the previous click hid it.
			sidebar.setVisibility(View.VISIBLE);
			menu.performItemClick(menu.getChildAt(item), item, item);
			assertEquals(screens[item - 1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertEquals(View.GONE, sidebar.getVisibility());
		}

		sidebar.setVisibility(View.VISIBLE);
		menu.performItemClick(menu.getChildAt(3), 3, 3);
		App.opened(activity, Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=DEVELOPER_ID");
		assertEquals(View.GONE, sidebar.getVisibility());

		menu.performItemClick(menu.getChildAt(4), 4, 4);
		App.assertOpenedRating(activity);
	}
}
