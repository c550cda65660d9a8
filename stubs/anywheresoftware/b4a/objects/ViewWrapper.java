/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

/** Holds a view for the code, and binds the views of a layout to the activity's fields of their tags. */
public class ViewWrapper<T extends View> {
	/** The last id given to a view that a layout loads as a whole, such as a tab's content; each activity starts it anew. */
	public static int lastId;
	private T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = height;
		view.setLayoutParams(params);
	}

	/** Lets the view raise its event: a click raises "event_click" when that sub exists. */
	void raiseEvents(final BA ba, final String event) {
		if (ba.subExists(event + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
	}

	/**
	 * Loads res/layout/name.xml into parent and lays it out at the parent's size, so that the code reads the views'
	 * sizes at once. Each view with a tag is set into the activity's field "_tag", where there is one, and raises
	 * the events of that tag.
	 */
	static View loadLayout(BA ba, String name, ViewGroup parent) {
		// Layouts here are Android XML resources found by name, while the B4A runtime loads the
		// Designer's .bal layout files.
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
		parent.addView(root);
		if (parent.getWidth() > 0) {
			root.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
			root.layout(0, 0, parent.getWidth(), parent.getHeight());
		}
		bind(ba, root);
		return root;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, View v) {
		if (v.getTag() instanceof String) {
			String event = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapper wrapper = null;
			Field field = null;
			try {
				field = ba.activity.getClass().getField("_" + event);
				wrapper = (ViewWrapper) field.get(ba.activity);
				if (wrapper == null) {
					wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
					field.set(ba.activity, wrapper);
				}
			} catch (NoSuchFieldException e) {
				wrapper = v instanceof ListView ? new ListViewWrapper() : new ViewWrapper();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			wrapper.setObject(v);
			wrapper.raiseEvents(ba, event);
		}
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(ba, group.getChildAt(i));
		}
	}
}
