/*
 * Drives main's screen through its views, found by tag or field: the icons, the market panel, the
 * blinking rating label and the leave dialog. Each test starts from App.start and checks timing by
 * running the clock in fixed slices. If an animation gets longer or shorter, an assertion at a set
 * moment fails.
 */
package priroro.android.sohran.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private main activity;

	@Before
	public void start() {
		activity = App.start();
	}

	/**
	 * Returns the first view in the window that carries the tag, or null when none does, in which
	 * case the following click throws.
	 */
	private View tagged(String tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void eachIconOpensItsScreenOnceItsAnimationIsOver() {
		// Each row pairs an icon's tag with the activity class that clicking it must start.
		Object[][] icons = {{"im_divan", divan.class}, {"im_setting", setting.class}, {"im_zendegi", zendegi.class},
				{"im_fal", fal.class}, {"im_about", abour.class}};
		for (Object[] icon : icons) {
			View view = tagged((String) icon[0]);
			view.performClick();
			assertTrue(view.getAnimation() instanceof ScaleAnimation);
			// Nothing has started after 1000 ms, but the start has happened by 1100 ms, so each
			// icon's delay lies between the two. The further 1100 ms with no start shows that the
			// timer fires only once.
			App.run(1000);
			assertNull(shadowOf(activity).getNextStartedActivity());
			App.run(100);
			// getNextStartedActivity removes the intent it returns, which is why the following
			// null check can show that there was no second start.
			assertEquals(((Class<?>) icon[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			App.run(1100);
			assertNull(icon[0] + " opens its screen once", shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void marketPanelGrowsShrinksAndOpensTheStoreLinks() {
		View panel = activity._panel1.getObject();
		assertEquals(View.GONE, panel.getVisibility());
		tagged("marketapp").performClick();
		// By 700 ms the panel must already be shown and carrying its scale animation.
		App.run(700);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertTrue(panel.getAnimation() instanceof ScaleAnimation);

		tagged("p1hafez").performClick();
		App.assertOpenedRating(activity);
		tagged("p1hafez2").performClick();
		App.assertOpenedRating(activity);
		tagged("p1ketab").performClick();
		App.opened(activity, Intent.ACTION_VIEW, "bazaar://details?id=priroro.android.sohran.app");
		tagged("p1root2").performClick();
		App.opened(activity, Intent.ACTION_VIEW, "bazaar://details?id=priroro.android.sohran.root2");
		tagged("p1zarb").performClick();
		// The capital P in the package name is checked exactly as main sends it.
		App.opened(activity, Intent.ACTION_VIEW, "bazaar://details?id=Priroro.android.sohran.zarb");

		// p1l1 starts the shrink. The panel must still be visible at 1100 ms and gone by 1200 ms,
		// so it hides at the end of the animation.
		tagged("p1l1").performClick();
		App.run(1100);
		assertEquals("hidden only once the shrink is over", View.VISIBLE, panel.getVisibility());
		App.run(100);
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void ratingLabelBlinksAndOpensTheRatingPage() {
		View nazar = activity._nazar.getObject();
		assertTrue(nazar.getAnimation() instanceof AlphaAnimation);
		assertEquals(2000, nazar.getAnimation().getDuration());
		nazar.performClick();
		App.assertOpenedRating(activity);
	}

	/**
	 * Clicks the button of the dialog that will be showing when the clock reaches now + delay, then lets a frame
	 * pass: the dialog's window waits for one before the click's messages are handled.
	 */
	private static void answer(int button, long delay) {
		// Posted with a delay, so the click runs while App.run advances the clock, at the moment
		// the dialog is expected to be up.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
		}, delay);
	}

	private void pressBack() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void leavingAsksAndActsOnEachAnswer() {
		// The negative answer must leave everything as it was: nothing is started, the activity is
		// not finishing and the process is alive.
		pressBack();
		answer(DialogInterface.BUTTON_NEGATIVE, 0);
		App.run(5);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		pressBack();
		answer(DialogInterface.BUTTON_NEUTRAL, 0);
		App.run(5);
		App.assertOpenedRating(activity);

		// The exit icon asks once its animation is over, when its timer ticks.
		tagged("im_exit").performClick();
		// At 1050 ms the icon's timer has ticked and the dialog is up, and run(1100) reaches that
		// moment, so the positive click lands on it.
		answer(DialogInterface.BUTTON_POSITIVE, 1050);
		App.run(1100);
		// ShadowProcess records killProcess instead of ending the process, so the test can keep
		// running and check the pid.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
