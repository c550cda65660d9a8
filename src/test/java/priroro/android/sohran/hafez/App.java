/*
 * Test helpers shared by the Robolectric tests. start pauses the choreographer, builds and sets up
 * main, then advances the main looper in 5 ms slices. opened and assertOpenedRating take the
 * activity's next started intent and check its action, address and the toast.
 */
package priroro.android.sohran.hafez;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a user opens it, lets its clock run, and reads what it opened. */
final class App {
	private App() {
	}

	/**
	 * Launches main and lets it lay out and run activity_create. Frames are drawn only as the clock runs: main's
	 * rating label blinks without end, and frames that moved the clock themselves would never let the looper idle.
	 */
	static main start() {
		ShadowChoreographer.setPaused(true);
		main activity = Robolectric.buildActivity(main.class).setup().get();
		run(100);
		return activity;
	}

	/** Lets the clock run in steps of 5 ms, so that each frame asked for comes in its time. */
	static void run(long millis) {
		// A millis value that is not a multiple of 5 is rounded up: run(7) idles twice, for 10 ms
		// in all.
		for (long step = 0; step < millis; step += 5)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
	}

	/** The intent that the activity started last, with its action and address. */
	static Intent opened(Activity activity, String action, String uri) {
		// This takes the intent off the recorded list, so each call checks a newer start. If
		// nothing was started, the intent is null and getAction throws NullPointerException.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(uri, intent.getDataString());
		return intent;
	}

	/** The store's rating page opened, with the toast that asks for five stars. */
	static void assertOpenedRating(Activity activity) {
		opened(activity, Intent.ACTION_EDIT, "bazaar://details?id=priroro.android.sohran.hafez");
		assertEquals("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید", ShadowToast.getTextOfLatestToast());
	}
}
