/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	/** Makes a new label that raises the events of eventName. */
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		raiseEvents(ba, eventName.toLowerCase(BA.cul));
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	/** The size in scaled points. */
	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
