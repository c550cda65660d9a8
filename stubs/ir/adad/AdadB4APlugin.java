/*
 * Stand-in for the Adad ad service's B4A plug-in, an ad network that can't be had here: it fetches and shows no
 * ads, only a plain "Ad" strip where the banner would stand, so that the app's code runs.
 */
package ir.adad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdadB4APlugin {
	/** Puts the banner's place on the activity, at "top" or "bottom", "left", "right" or "center". */
	public static void createAdView(Activity activity, String vertical, String horizontal) {
		TextView banner = new TextView(activity);
		banner.setText("Ad");
		banner.setTag("adad");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setTextColor(Color.BLACK);
		int gravity = (vertical.equals("top") ? Gravity.TOP : Gravity.BOTTOM)
				| (horizontal.equals("left") ? Gravity.LEFT : horizontal.equals("right") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
		activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * activity.getResources().getDisplayMetrics().density), gravity));
	}
}
