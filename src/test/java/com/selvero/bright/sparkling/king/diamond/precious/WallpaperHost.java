package com.selvero.bright.sparkling.king.diamond.precious;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.display.DisplayManagerGlobal;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.DisplayInfo;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in the tests: the wallpaper picker, which binds the service and attaches,
 * shows, hides and touches its engines, and the device's decoder, stood in by ShadowMediaPlayer.
 */
final class WallpaperHost {
	/** Every MediaPlayer the app creates, in order. */
	static final List<MediaPlayer> players = new ArrayList<>();

	final LVDE_WallpaperService service;
	private final IWallpaperService binder;

	WallpaperHost() {
		// Engines report visibility only while the display's committed state is on.
		DisplayInfo info = new DisplayInfo(DisplayManagerGlobal.getInstance().getDisplayInfo(Display.DEFAULT_DISPLAY));
		info.committedState = Display.STATE_ON;
		ReflectionHelpers.callInstanceMethod(Shadow.extract(DisplayManagerGlobal.getInstance()), "changeDisplay",
				from(int.class, Display.DEFAULT_DISPLAY), from(DisplayInfo.class, info));
		service = Robolectric.setupService(LVDE_WallpaperService.class);
		binder = IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
		idle(0);
	}

	/** Attaches a new engine, which sees visible then not visible, as on a device. */
	IWallpaperEngine attach(boolean preview) throws Exception {
		IWallpaperEngine[] engine = new IWallpaperEngine[1];
		binder.attach(new IWallpaperConnection.Stub() {
			public void attachEngine(IWallpaperEngine e, int displayId) { engine[0] = e; }
			public void engineShown(IWallpaperEngine e) {}
			public ParcelFileDescriptor setWallpaper(String name) { return null; }
			public void onWallpaperColorsChanged(WallpaperColors colors, int displayId) {}
			public void onLocalWallpaperColorsChanged(RectF area, WallpaperColors colors, int displayId) {}
		}, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 1080, 1920, new Rect(),
				Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null);
		idle(0);
		return engine[0];
	}

	static void doubleTap(IWallpaperEngine engine) throws Exception {
		long t = SystemClock.uptimeMillis();
		for (long at : new long[] {t, t + 150}) {
			engine.dispatchPointer(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 500, 500, 0));
			idle(0);
			engine.dispatchPointer(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 500, 500, 0));
			idle(0);
		}
	}

	/** Lets prepare and start succeed, and records each player the app creates. */
	static void setUpDecoder() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		DataSource.setFileDescriptorTransform((fd, offset) -> "rawfd@" + offset);
	}

	/** The data source a player has when it plays the given raw resource. */
	static DataSource raw(int id) throws IOException {
		try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(id)) {
			return DataSource.toDataSource("rawfd@" + afd.getStartOffset());
		}
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
