package com.selvero.bright.sparkling.king.diamond.precious;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LVDE_WallpaperServiceTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		WallpaperHost.setUpDecoder();
	}

	private void setting(String key, boolean value) {
		app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	@Test
	public void newEngineTakesTheSettingsFromThePackagesPreferences() throws Exception {
		setting("check_box_sound", true);
		setting("check_box_main_port", false);
		setting("check_box_double_tap", false);
		new WallpaperHost().attach(false);
		assertTrue(LVDE_WallpaperService.bSound);
		assertFalse(LVDE_WallpaperService.bMainPort);
		assertFalse(LVDE_WallpaperService.bDoubleTap);
	}
}
