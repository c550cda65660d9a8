/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height, in pixels, of the text in the label's width, font and size, in lines of plain spacing. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(width, 1)).build();
		return layout.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
	}
}
