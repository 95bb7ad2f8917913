/*
 * Robolectric tests that drive LVDE_PreferenceActivity the way a person would. open builds and
 * shows the screen in touch mode and records the clock just before, idleUntil runs the main looper
 * to a time measured from that moment, and click finds a row by preference key and clicks it.
 * assertOpened pops the next started intent and checks that it views the given address in a new
 * task. WallpaperHost supplies the looper control, the started-intent queue and the shared list of
 * created players, which setUp clears before each test.
 */
package com.selvero.bright.sparkling.king.diamond.precious;

import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.idle;
import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.nextStarted;
import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.players;
import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.raw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class LVDE_PreferenceActivityTest {
	/**
	 * The page that thumbnails, check box changes and the timed open lead to, as the tests below
	 * show.
	 */
	private static final String APP_HOST = "http://lvde-apps.example/app/_main_sprefs.php";

	/** When the last screen was created: building it lets the clock run a few frames. */
	private long created;

	@Before
	public void setUp() {
		// Clears the shared players list and lets the shadow player prepare and start, so
		// players.get(0) means the first player of this test.
		WallpaperHost.setUpDecoder();
	}

	private LVDE_PreferenceActivity open() {
		// Read before setup() because building the screen already moves the clock on, and the
		// timings below count from before the build.
		created = SystemClock.uptimeMillis();
		// A person opens the screen with a tap, so the list is in touch mode and keeps no selection.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		return Robolectric.buildActivity(LVDE_PreferenceActivity.class).setup().get();
	}

	private void idleUntil(long sinceCreated) {
		// Idles only for the time still left. For example, with created at 100 and the clock now
		// at 130, idleUntil(1000) idles 970 ms, reaching 1100.
		idle(created + sinceCreated - SystemClock.uptimeMillis());
	}

	/** Clicks the row of the given key in the screen's list, as a person does. */
	private static void click(LVDE_PreferenceActivity activity, String key) {
		ListView list = activity.getListView();
		ListAdapter adapter = list.getAdapter();
		// The first item that is a Preference with this key is clicked; other items are skipped.
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
				list.performItemClick(null, i, adapter.getItemId(i));
				// Runs what the click posted to the main looper, so its effects are visible to the
				// next assertion.
				idle(0);
				return;
			}
		}
		throw new AssertionError("no row " + key);
	}

	private static void assertOpened(String url) {
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
		// Tests the bit with a mask, so other flags may be set too.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	private static HorizontalScrollView strip(LVDE_PreferenceActivity activity, int id) {
		return (HorizontalScrollView) activity.findViewById(id);
	}

	/** Draws frames for half a second, as the screen does, so that a smooth scroll ends. */
	private static void frames(HorizontalScrollView hsv) {
		// Five rounds of computeScroll with 100 ms each make the half second.
		for (int i = 0; i < 5; i++) {
			hsv.computeScroll();
			idle(100);
		}
	}

	private static int rightEnd(HorizontalScrollView hsv) {
		// The largest scrollX: content width minus viewport width, e.g. 3000 - 1080 = 1920.
		return hsv.getChildAt(0).getWidth() - hsv.getWidth();
	}

	@Test
	public void screenOpensAndBringsTheStripsBackThenScrollsTheSecond() {
		LVDE_PreferenceActivity activity = open();
		assertNotNull(activity.getActionBar());
		assertNotNull(shadowOf(activity).getOptionsMenu().getItem(0).getIcon());
		// The recommended rows are absent right after opening and appear once 1000 ms have passed.
		assertNull(activity.findPreference("key_recommended_02"));

		idleUntil(1000);
		assertNotNull(activity.findPreference("key_recommended_02"));
		HorizontalScrollView hsv = strip(activity, R.id.hsv_02);
		// Scroll is still 0 at 2499 ms, so the automatic scroll starts at 2500 ms after creation.
		idleUntil(2499);
		hsv.computeScroll();
		assertEquals(0, hsv.getScrollX());
		idleUntil(2500);
		frames(hsv);
		// Without this check, an empty strip would pass with 0 equal to 0.
		assertTrue(rightEnd(hsv) > 0);
		assertEquals(rightEnd(hsv), hsv.getScrollX());
	}

	@Test
	public void linkRowsOpenTheirUrls() {
		LVDE_PreferenceActivity activity = open();
		// Pairs of row key and expected address, clicked in order. assertOpened pops one intent
		// per click, so an extra intent from any row would shift the checks for every later row.
		String[][] links = {
			{"key_socmed_01", APP_HOST},
			{"key_socmed_02", "http://facebook.com/lvde.android.live.wallpapers"},
			{"key_socmed_03", "http://plus.google.com/100000000000000000000"},
			{"key_socmed_04", "http://youtube.com/user/lvdevideo"},
			{"key_socmed_05", "http://twitter.com/share?text=Enjoy @LvdeApps Android apps to rise your spirits, extend boundaries of your screen, enrich your visual experience:&url=http://lvde-apps.example/landing"},
			{"key_socmed_06", "http://instagram.com/_u/lvde_gallery"},
			{"key_all_app", "http://lvde-apps.example"},
			{"key_us_visit", "http://lvde-apps.example"},
			{"key_us_email", "http://lvde-apps.example/contact"}};
		for (String[] link : links) {
			click(activity, link[0]);
			assertOpened(link[1]);
		}
	}

	@Test
	public void everyThumbnailOpensTheAppHostPage() {
		LVDE_PreferenceActivity activity = open();
		idleUntil(1000);
		int thumbnails = 0;
		for (int id : new int[] {R.id.hsv_01, R.id.hsv_02, R.id.hsv_03}) {
			// The thumbnails are the children of each scroll view's single child.
			ViewGroup row = (ViewGroup) strip(activity, id).getChildAt(0);
			for (int i = 0; i < row.getChildCount(); i++, thumbnails++) {
				// performClick returns true only when a click listener is set, so every thumbnail
				// must have one.
				assertTrue(row.getChildAt(i).performClick());
				assertOpened(APP_HOST);
			}
		}
		// The expected total over the three strips; adding or removing a thumbnail changes it.
		assertEquals(74 + 68, thumbnails);
	}

	@Test
	public void arrowsScrollTheirStripToTheOtherEnd() {
		LVDE_PreferenceActivity activity = open();
		idleUntil(1000);
		for (int id : new int[] {R.id.hsv_01, R.id.hsv_02, R.id.hsv_03}) {
			HorizontalScrollView hsv = strip(activity, id);
			// In the strip's parent, child 0 scrolls to the right end and child 2 back to the
			// start, so this relies on the parent's child order.
			ViewGroup strip = (ViewGroup) hsv.getParent();
			strip.getChildAt(0).performClick();
			frames(hsv);
			assertEquals(rightEnd(hsv), hsv.getScrollX());
			strip.getChildAt(2).performClick();
			frames(hsv);
			assertEquals(0, hsv.getScrollX());
		}
	}

	@Test
	public void checkBoxChangesActOnlyAfterResume() throws Exception {
		ActivityController<LVDE_PreferenceActivity> controller = Robolectric.buildActivity(LVDE_PreferenceActivity.class).create();
		((CheckBoxPreference) controller.get().findPreference("check_box_sound")).setChecked(true);
		// The screen is created but not resumed, so the change must start no player and open
		// nothing.
		idle(0);
		assertNull(nextStarted());
		assertTrue(players.isEmpty());

		LVDE_PreferenceActivity activity = controller.start().postCreate(null).resume().visible().get();
		// By now the sound box set before resume is in force: bSound is true and the first created
		// player plays the raw sound. The main box starts checked, since this click leaves
		// bMainPort false.
		click(activity, "check_box_main_port");
		assertOpened(APP_HOST);
		assertFalse(LVDE_WallpaperService.bMainPort);
		assertTrue(LVDE_WallpaperService.bSound);
		MediaPlayer sound = players.get(0);
		assertEquals(raw(R.raw.sound), shadowOf(sound).getDataSource());
		assertEquals(State.STARTED, shadowOf(sound).getState());

		// Unchecking sound opens the page and takes the player to END.
		click(activity, "check_box_sound");
		assertOpened(APP_HOST);
		assertFalse(LVDE_WallpaperService.bSound);
		assertEquals(State.END, shadowOf(sound).getState());

		// A key that is not one of these check boxes starts nothing.
		activity.getPreferenceManager().getSharedPreferences().edit().putBoolean("other", true).commit();
		assertNull(nextStarted());
	}

	@Test
	public void appHostPageOpens4min55sAfterTheScrollWhenNoLinkWasOpened() {
		open();
		// The timed open counts from the automatic scroll at 2500 ms, and nothing is opened up to
		// 294999 ms after it.
		idleUntil(2500 + 294999);
		assertNull(nextStarted());
		// Frames drawn meanwhile move the clock on by a few milliseconds.
		idleUntil(2500 + 295000 + 100);
		assertOpened(APP_HOST);
		// The page opens once only; ten more minutes start nothing.
		idle(600000);
		assertNull(nextStarted());

		// On a new screen, clicking a link row opens only that link, and no timed page follows
		// within ten minutes.
		click(open(), "key_us_visit");
		assertOpened("http://lvde-apps.example");
		idle(600000);
		assertNull(nextStarted());
	}
}
