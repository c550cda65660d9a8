/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

/** A list whose items each carry a value, which an item click hands on. */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private static class Item {
		final CharSequence text;
		final Object value;

		Item(CharSequence text, Object value) {
			this.text = text;
			this.value = value;
		}

		@Override
		public String toString() {
			return text.toString();
		}
	}

	@SuppressWarnings("unchecked")
	public void AddSingleLine2(CharSequence text, Object value) {
		ArrayAdapter<Item> adapter = (ArrayAdapter<Item>) getObject().getAdapter();
		if (adapter == null) {
			adapter = new ArrayAdapter<Item>(getObject().getContext(), android.R.layout.simple_list_item_1);
			getObject().setAdapter(adapter);
		}
		adapter.add(new Item(text, value));
	}

	/** An item click raises "event_itemclick" with the item's position and value. */
	@Override
	void raiseEvents(final BA ba, final String event) {
		// Only the item click is wired here, while the B4A ListView also raises ItemLongClick,
		// which this stub never does.
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(parent, event + "_itemclick", position, ((Item) parent.getItemAtPosition(position)).value));
	}
}
