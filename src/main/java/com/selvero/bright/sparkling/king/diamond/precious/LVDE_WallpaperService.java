/*
 * Plays a looping video resource as a live wallpaper on each engine's surface, with an optional
 * looping sound track. The service owns the media players, and three static flags are filled from
 * shared preferences each time an engine is built. Each engine starts playback through a delayed
 * Handler post when it is shown and stops all media when it is hidden. A preview engine created
 * first also schedules opening APP_HOST in a browser. Non-preview engines pass touches to a
 * gesture detector.
 */
package com.selvero.bright.sparkling.king.diamond.precious;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.selvero.lib_overall_png.LVDE_HVSH;
import com.selvero.lib_overall_png.Launcher_ShortCut_LW_Setter;

import java.io.IOException;

public class LVDE_WallpaperService extends WallpaperService {
	private final String APP_HOST = "http://wallpaper-maker.example/app/_main_sprefs.php";
	/**
	 * Delay in milliseconds (29 s) after which a preview engine's first creation opens APP_HOST.
	 */
	private final int iAutoRunUrlTime = 29000;
	private MediaPlayer mp = null;
	private GestureDetector gs = null;

	/**
	 * Counts engine setups for the service's lifetime and is never reset. Values 1 and 2 let
	 * onCreate set up the surface and then raise it to 3, so the third and later creations open
	 * settings instead.
	 */
	private int my_create = 1;
	private int lpTime = 333;
	public static boolean bSound = false;
    public static boolean bDoubleTap = true;    
    public static boolean bMainPort = true;
	/**
	 * Static so that the static helpers can stop or start the sound from any Context, separate
	 * from the per-surface video player mp.
	 */
	private static MediaPlayer mps = null;

	@Override
	public void onCreate() {
		super.onCreate();
    	Launcher_ShortCut_LW_Setter.init();        	
	}

	//Double Tap Settings
	private void SetGestureDetector(Context context) {
		gs = new GestureDetector(context, new LVDE_GestureListener(context));	
	}
	@Override
	public void onDestroy() {
		kill_mp();
		if (bSound) kill_mps();
		super.onDestroy();
	}
	
	private void kill_mp() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}		
	}
	
	public static void kill_mps() {
		if (mps != null) {
			mps.stop();
			mps.release();
			mps = null;
		}		
	}
	
	/**
	 * Any current sound player is released first, so at most one plays. R.raw.sound then loops at
	 * 0.6 volume on both channels, and on IOException the new player is left unstarted.
	 */
	public static void mps_create_start_play(Context cc) {
		try {	
    		kill_mps();
    		mps = new MediaPlayer();
    		mps.reset();
    		mps.setDisplay(null);
    		mps.setLooping(true); 
    		AssetFileDescriptor afd = cc.getResources().openRawResourceFd(R.raw.sound);
    		mps.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
    		mps.setVolume(0.6f, 0.6f);
			afd.close();
			mps.prepare();
			mps.start();			
		} catch (IOException e) {}
	}
	
	/**
	 * The video is muted at volume 0, so any audio comes only from mps. bMainPort picks the port
	 * or port_small resource, drawn onto sh.
	 */
	private void mp_create_start_play(SurfaceHolder sh) {
		try {	
    		kill_mp();
    		mp = new MediaPlayer();
    		mp.reset();
    		mp.setDisplay(sh);
    		int	raw_id = (bMainPort) ? R.raw.port 
                          : R.raw.port_small;
    		mp.setLooping(true); 
    		AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(raw_id);
    		mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
    		mp.setVolume(0.0f, 0.0f);
			afd.close();
			mp.prepare();
			mp.start();			
		} catch (IOException e) {}
	}

	@Override
	public Engine onCreateEngine() {
		return new BODY_Engine();
	}

	/**
	 * The preference listener body is empty, so changed settings reach the static flags only when
	 * a new engine is constructed.
	 */
	private class BODY_Engine extends Engine 
                   implements SharedPreferences.OnSharedPreferenceChangeListener {

        boolean bLetStop = true;
        boolean bLetStart = false;
        private SharedPreferences sprefs = null;
        private LVDE_HVSH new_vsh;

		@Override
    	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			
    	}

		BODY_Engine() {
			super();
	    	
	    	// Preferences are read from a private file named after the package.
	    	sprefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
	    	sprefs.registerOnSharedPreferenceChangeListener(this);

        	//Settings Update
        	bSound = sprefs.getBoolean("check_box_sound", false);
            bMainPort =  sprefs.getBoolean("check_box_main_port", true); 
            bDoubleTap = sprefs.getBoolean("check_box_double_tap", true); 
        	
			setTouchEventsEnabled(true);
		}

		/**
		 *
		 * Post Start To Animation
		 */
	    private Handler mHandle_1;
	    @SuppressWarnings("deprecation")
	    private void Launch_POST(int time) {
	       mHandle_1 = new Handler();
	       mHandle_1.postDelayed(rPOST, time);		
	    }
	    private Runnable rPOST = new Runnable() {
			@Override
			public void run() {
				try {		
					// Plays onto the wrapped holder new_vsh. Sound starts only outside preview and
					// only if bSound was true when the engine was built.
					mp_create_start_play(new_vsh);
		    		if (!isPreview()) {
	    				if (bSound) mps_create_start_play(LVDE_WallpaperService.this);		    			
		    		}
					// Each post runs once. Clearing mHandle_1 makes Launch_POST build a fresh
					// Handler next time and lets onVisibilityChanged skip cancelling.
					mHandle_1.removeCallbacks(rPOST);
					mHandle_1 = null;
				} catch (Exception e) {e.printStackTrace();}
			}
		};
		
	    /**
	     * 
	     * Run the Url Action
	     * 
	     */
		private void RUN_URL(String u) {
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        // NEW_TASK is set because the activity is started from a Service context rather than
	        // an Activity.
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        intent.setData(Uri.parse(u));
	        startActivity(intent);	
		}
	    private Handler mHandle_2 = null;
	    @SuppressWarnings("deprecation")
	    private void Launch_ACTION(int time) {
	       mHandle_2 = new Handler();
	       mHandle_2.postDelayed(rACTION, time);
	    }
	    private Runnable rACTION = new Runnable() {
			@Override
			public void run() {
				try {		
					RUN_URL(APP_HOST); 
					mHandle_2.removeCallbacks(rACTION);
					mHandle_2 = null;
				} catch (Exception e) {e.printStackTrace();}
			}
		};

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			// The nested ifs schedule the URL only for a preview engine while my_create is still
			// 1.
			if (isPreview())
				if (my_create == 1) Launch_ACTION(iAutoRunUrlTime);
			if (my_create <= 2) {
				my_create++;
				// Each engine keeps its own new_vsh, so rPOST plays on this engine's surface.
				new_vsh = new LVDE_HVSH(surfaceHolder);
				// The engine is set up with the wrapping holder rather than the one passed in.
				super.onCreate(new_vsh);
				new_vsh.setFormat(PixelFormat.RGBX_8888);
				if (!isPreview()) SetGestureDetector(LVDE_WallpaperService.this);
			} else {
				// This branch never calls super.onCreate for the engine.
				LVDE_GestureListener.Launch_LW_SettingsActivity(LVDE_WallpaperService.this);
			}
		}
		
		private void kill_all_media() {
			kill_mp();
    		// Sound is released only while bSound is true.
    		if (bSound) kill_mps();		
		}
		
		@Override
		public void onDestroy() {
	    	sprefs.unregisterOnSharedPreferenceChangeListener(this);
			if (!isPreview()) {
				kill_all_media();
			}
			super.onDestroy();
		}
		
		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
            // The two flags alternate so each visibility change acts once. Since bLetStart starts
            // false, playback begins only on a show that follows a hide, lpTime (333 ms) later; a
            // hide cancels a pending start and stops all media.
            if (bLetStart) if (visible) {
            	bLetStart = false; bLetStop = true;  
            	Launch_POST(lpTime);
            }
	        if (bLetStop) if (!visible) {
	        	bLetStart = true; bLetStop = false;
	        	// A hide within lpTime of a show cancels the pending start before it runs.
	        	if (mHandle_1 != null) mHandle_1.removeCallbacks(rPOST);
		        kill_all_media();
	        }
		}
		
		@Override
		public void onTouchEvent(MotionEvent event) {
			// gs is created only for non-preview engines, so preview touches are dropped.
			if (!isPreview() && gs != null) gs.onTouchEvent(event);
		}
	}
}
