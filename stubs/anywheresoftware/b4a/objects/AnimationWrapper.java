/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
	private Animation animation;

	/** Scales the view from (fromX, fromY) to (toX, toY) of its size, about its centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		animation = new ScaleAnimation(fromX, toX, fromY, toY, view.getWidth() / 2f, view.getHeight() / 2f);
	}

	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		animation = new AlphaAnimation(fromAlpha, toAlpha);
	}

	public void setDuration(long duration) {
		animation.setDuration(duration);
	}

	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	/** Animation.RESTART restarts each repeat, Animation.REVERSE reverses it. */
	public void setRepeatMode(int mode) {
		animation.setRepeatMode(mode);
	}

	/**
	 * No animation listener is set, so no AnimationEnd event follows, unlike the B4A Animation
	 * library.
	 */
	public void Start(View view) {
		view.startAnimation(animation);
	}
}
