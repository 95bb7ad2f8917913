/*
 * Robolectric tests of LVDE_WallpaperService driven through WallpaperHost, which binds the service
 * and attaches, shows, hides, touches and destroys engines as a wallpaper picker does. setting
 * writes booleans into the preferences file named after the package, and a new engine copies them
 * into the service's static flags. Players are recorded in creation order, so tests pick them by
 * index and clear the list where indices must restart. assertPlays checks a player's state, data
 * source, looping and left volume.
 */
package com.selvero.bright.sparkling.king.diamond.precious;

import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.idle;
import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.nextStarted;
import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.players;
import static com.selvero.bright.sparkling.king.diamond.precious.WallpaperHost.raw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LVDE_WallpaperServiceTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		WallpaperHost.setUpDecoder();
	}

	private void setting(String key, boolean value) {
		// commit writes synchronously, so an engine attached next reads the new value.
		app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	private static void assertPlays(MediaPlayer player, int rawId, float volume) throws Exception {
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertEquals(raw(rawId), shadowOf(player).getDataSource());
		assertTrue(player.isLooping());
		// Only the left volume is checked, with delta 0, so it must match exactly, e.g. 0.6f.
		assertEquals(volume, shadowOf(player).getLeftVolume(), 0f);
	}

	private static void assertSettingsOpened() {
		Intent intent = nextStarted();
		// The settings screen is matched by the intent's component class, not by an action.
		assertEquals(LVDE_PreferenceActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void newEngineTakesTheSettingsFromThePackagesPreferences() throws Exception {
		// All three values are read when the engine is attached, before it is ever shown.
		setting("check_box_sound", true);
		setting("check_box_main_port", false);
		setting("check_box_double_tap", false);
		new WallpaperHost().attach(false);
		assertTrue(LVDE_WallpaperService.bSound);
		assertFalse(LVDE_WallpaperService.bMainPort);
		assertFalse(LVDE_WallpaperService.bDoubleTap);
	}

	@Test
	public void shownEnginePlaysTheMutedLoopingVideo333msLaterAndHidingReleasesIt() throws Exception {
		IWallpaperEngine engine = new WallpaperHost().attach(false);
		engine.setVisibility(true);
		// Nothing at 332 ms and one player at 333 ms: the video starts 333 ms after the engine is
		// shown.
		idle(332);
		assertTrue(players.isEmpty());
		idle(1);
		assertEquals(1, players.size());
		// The main video plays muted, at volume 0.
		assertPlays(players.get(0), R.raw.port, 0f);

		engine.setVisibility(false);
		idle(0);
		// Hiding the engine releases its player, which leaves it in END.
		assertEquals(State.END, shadowOf(players.get(0)).getState());

		// With the main box off, a new engine plays the small video. It is players.get(1) because
		// the released first player stays in the list.
		setting("check_box_main_port", false);
		new WallpaperHost().attach(false).setVisibility(true);
		idle(333);
		assertPlays(players.get(1), R.raw.port_small, 0f);
	}

	@Test
	public void homeEngineShownAfterAPreviewClosedPlaysOnItsOwnSurface() throws Exception {
		WallpaperHost host = new WallpaperHost();
		IWallpaperEngine home = host.attach(false);
		IWallpaperEngine preview = host.attach(true);
		preview.setVisibility(true);
		idle(333);
		preview.setVisibility(false);
		preview.destroy();
		home.setVisibility(true);
		idle(333);
		// Reads the player's private holder field by reflection to find the surface it was given;
		// index 1 is the home engine's player, since the preview's came first.
		SurfaceHolder shown = ReflectionHelpers.getField(players.get(1), "mSurfaceHolder");
		WallpaperService.Engine engine = ReflectionHelpers.getField(home, "mEngine");
		// assertSame requires the home player to draw on the home engine's own surface, not the
		// destroyed preview's.
		assertSame(engine.getSurfaceHolder().getSurface(), shown.getSurface());
	}

	@Test
	public void soundPlaysBesideAShownEngineButNotBesideAPreview() throws Exception {
		setting("check_box_sound", true);
		IWallpaperEngine engine = new WallpaperHost().attach(false);
		engine.setVisibility(true);
		idle(333);
		// With sound on, a shown engine has two players: the video at index 0 and the sound at
		// index 1, at volume 0.6.
		assertEquals(2, players.size());
		assertPlays(players.get(1), R.raw.sound, 0.6f);
		engine.setVisibility(false);
		idle(0);
		assertEquals(State.END, shadowOf(players.get(1)).getState());

		// Cleared so the preview's players start at index 0; a preview gets only the muted video.
		players.clear();
		new WallpaperHost().attach(true).setVisibility(true);
		idle(333);
		assertEquals(1, players.size());
		assertPlays(players.get(0), R.raw.port, 0f);
	}

	@Test
	public void firstPreviewEngineOpensTheAppHostPage29sLater() throws Exception {
		// A home engine alone opens nothing within 60 s.
		new WallpaperHost().attach(false);
		idle(60000);
		assertNull(nextStarted());

		new WallpaperHost().attach(true);
		// The first preview opens the page exactly 29000 ms after it is attached.
		idle(28999);
		assertNull(nextStarted());
		idle(1);
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://wallpaper-maker.example/app/_main_sprefs.php", intent.getDataString());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void thirdEngineOpensTheSettingsScreenInstead() throws Exception {
		WallpaperHost host = new WallpaperHost();
		host.attach(false);
		host.attach(false);
		// The first two attaches open nothing; only the third opens the settings screen.
		assertNull(nextStarted());
		host.attach(false);
		assertSettingsOpened();
	}

	@Test
	public void doubleTapOpensTheSettingsScreenOnlyWhenSetAndNotInPreview() throws Exception {
		WallpaperHost host = new WallpaperHost();
		// No double tap setting is stored yet, and the tap still opens settings, so the setting
		// defaults to on.
		WallpaperHost.doubleTap(host.attach(false));
		assertSettingsOpened();

		setting("check_box_double_tap", false);
		WallpaperHost.doubleTap(host.attach(false));
		assertNull(nextStarted());

		setting("check_box_double_tap", true);
		// A preview engine ignores the double tap even with the setting on.
		WallpaperHost.doubleTap(new WallpaperHost().attach(true));
		assertNull(nextStarted());
	}

	@Test
	public void destroyingAnEngineOrTheServiceReleasesThePlayers() throws Exception {
		setting("check_box_sound", true);
		IWallpaperEngine engine = new WallpaperHost().attach(false);
		engine.setVisibility(true);
		idle(333);
		// Destroying the engine takes both its video and sound players to END.
		engine.destroy();
		idle(0);
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		assertEquals(State.END, shadowOf(players.get(1)).getState());

		players.clear();
		WallpaperHost preview = new WallpaperHost();
		preview.attach(true).setVisibility(true);
		idle(333);
		// Calling the service's onDestroy releases the preview's player at once, with no idle in
		// between.
		preview.service.onDestroy();
		assertEquals(State.END, shadowOf(players.get(0)).getState());
	}
}
