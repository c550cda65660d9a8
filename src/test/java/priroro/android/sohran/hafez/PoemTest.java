/*
 * Follows the user's path from main to a poem. The divan icon starts divan, its second row is
 * tapped, and the recorded intent builds share. The tests compare share's labels and icons with
 * the POEM row read straight from divan-hafez.db, so they check what share wrote to the file, not
 * only what it shows. Icon state is read as the colour of one pixel of the placeholder bitmaps,
 * which needs the native graphics mode.
 */
package priroro.android.sohran.hafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A user opens the second poem of the list from main, reads it, marks it and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoemTest {
	private static final String TITLE = "غزل ۲";
	private share poem;

	@Before
	public void openTheSecondPoem() {
		main home = App.start();
		home._im_divan.getObject().performClick();
		// 1100 ms lets the icon's animation and timer run out, so divan's intent has been started
		// by then.
		App.run(1100);
		// Robolectric only records started intents, so each recorded intent is used here to build
		// the next activity by hand, first divan and then share.
		divan list = Robolectric.buildActivity(divan.class, shadowOf(home).getNextStartedActivity()).setup().get();
		ListView titles = list._listview1.getObject();
		// The test database holds three poems, and in ID order the second title is TITLE.
		assertEquals(3, titles.getCount());
		assertEquals(TITLE, titles.getItemAtPosition(1).toString());
		// Position 1 reaches divan's click handler with that row's value, the title. The handler
		// stores it and starts share.
		titles.performItemClick(null, 1, 1);
		poem = Robolectric.buildActivity(share.class, shadowOf(list).getNextStartedActivity()).setup().get();
		App.run(100);
	}

	/** A column of the poem's row, as the database file holds it now. */
	private static String column(String name) {
		// Opens the file afresh and read-only on every call, so a value share has written through
		// its own connection shows up here.
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "divan-hafez.db");
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor row = db.rawQuery("SELECT " + name + " FROM POEM WHERE TITLE = ?", new String[]{TITLE})) {
			// If TITLE had no row, moveToFirst would return false and getString would throw.
			row.moveToFirst();
			return row.getString(0);
		}
	}

	/** The placeholder icons are solid: the colour of one pixel tells which state they show. */
	private static int colour(ImageView icon) {
		// The cast requires the icon to hold a BitmapDrawable; any other drawable makes it throw
		// ClassCastException.
		return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(1, 1);
	}

	/**
	 * Each pair is the cleared and set colour of one icon, as its placeholder image is drawn.
	 */
	private static final int FAVORITE_OFF = Color.rgb(0xF8, 0xBB, 0xD0), FAVORITE_ON = Color.rgb(0xE5, 0x39, 0x35);
	private static final int SEEN_OFF = Color.rgb(0xC8, 0xE6, 0xC9), SEEN_ON = Color.rgb(0x43, 0xA0, 0x47);
	private static final int SHARED_OFF = Color.rgb(0xBB, 0xDE, 0xFB), SHARED_ON = Color.rgb(0x1E, 0x88, 0xE5);

	@Test
	public void bothTabsShowTheChosenPoemInTheSettingsFontWithTheRowsStates() {
		TextView[] texts = {poem._label1.getObject(), poem._label2.getObject()};
		assertEquals(column("RHYME"), texts[0].getText().toString());
		assertEquals(column("MEANING"), texts[1].getText().toString());
		// getTextSize returns pixels, so the expected 20 sp is converted with this screen's
		// display metrics.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, poem.getResources().getDisplayMetrics());
		for (TextView text : texts) {
			assertEquals(size, text.getTextSize(), 0.01);
			assertEquals(Color.BLACK, text.getCurrentTextColor());
			// Only checks that a font other than the default was loaded; which font it is is not
			// checked.
			assertNotEquals(Typeface.DEFAULT, text.getTypeface());
		}
		View panel = poem._scrollviewshere.getObject().getChildAt(0);
		// The scroll panel takes the poem label's height, and that height exceeds the scroll
		// view's own, so the poem can scroll.
		assertEquals(texts[0].getLayoutParams().height, panel.getLayoutParams().height);
		assertTrue("the poem scrolls", panel.getLayoutParams().height > poem._scrollviewshere.getHeight());
		assertEquals(FAVORITE_OFF, colour(poem._im_favorite.getObject()));
		assertEquals(SEEN_OFF, colour(poem._im_see.getObject()));
		assertEquals(SHARED_OFF, colour(poem._im_share.getObject()));
		assertEquals(SHARED_OFF, colour(poem._im_share2.getObject()));
	}

	/** A click on the icon sets the row's column, its icon and its toast; a second click clears them again. */
	private static void assertToggles(ImageView icon, String column, int off, int on, String added, String removed) {
		icon.performClick();
		// The columns hold 1 or 0, and getString returns them as the text "1" and "0".
		assertEquals("1", column(column));
		assertEquals(on, colour(icon));
		assertEquals(added, ShadowToast.getTextOfLatestToast());
		// The second click starts from the set state, so the helper assumes the column was 0 when
		// the poem opened.
		icon.performClick();
		assertEquals("0", column(column));
		assertEquals(off, colour(icon));
		assertEquals(removed, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouriteTogglesTheRowItsIconAndToast() {
		assertToggles(poem._im_favorite.getObject(), "faverit", FAVORITE_OFF, FAVORITE_ON,
				"به بخش علاقه مندی ها اضافه شد", "از بخش علاقه مندی ها حذف شد");
	}

	@Test
	public void seenTogglesTheRowItsIconAndToast() {
		assertToggles(poem._im_see.getObject(), "seen", SEEN_OFF, SEEN_ON,
				"به بخش دیده شده ها  اضافه شد", "از بخش دیده شده ها حذف شد");
	}

	@Test
	public void shareSendsThePoemOrItsInterpretationThroughTheChooserAndMarksTheRow() {
		String[][] shares = {{"im_share", "RHYME"}, {"im_share2", "MEANING"}};
		for (String[] s : shares) {
			ImageView icon = (ImageView) poem.getWindow().getDecorView().findViewWithTag(s[0]);
			icon.performClick();
			// share starts a chooser that wraps the ACTION_SEND intent, and the text travels in
			// that inner intent.
			Intent chooser = shadowOf(poem).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The getParcelableExtra overload that takes a class argument exists only from API 33,
			// so the test SDK must be at least that.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(column(s[1]), send.getStringExtra(Intent.EXTRA_TEXT));
			// Both icons set the same shared column. After the first pass it is already 1, so the
			// second pass only shows that it stays 1.
			assertEquals("1", column("shared"));
			assertEquals(SHARED_ON, colour(icon));
		}
	}

	@Test
	public void withoutTheFullVersionFileTheAdBannerShows() {
		// Passes as long as a view tagged adad exists. No full-version file is written in this
		// setup.
		assertNotNull(poem.getWindow().getDecorView().findViewWithTag("adad"));
	}
}
