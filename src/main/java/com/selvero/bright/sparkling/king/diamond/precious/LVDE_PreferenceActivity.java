package com.selvero.bright.sparkling.king.diamond.precious;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;

public class LVDE_PreferenceActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	private final String APP_HOST = "http://lvde-apps.example/app/_main_sprefs.php";
	/**
	 * 1000 * (4 * 60 + 55) = 295,000 ms, i.e. 4 min 55 s: the delay after which rACTION_03 opens
	 * APP_HOST.
	 */
	private final int iAutoRunUrlTime = 1000 * (4 * 60 + 55);
	private Handler mHandle_01;
	private Runnable rACTION_01;
	private Preference pref_recommended_01, pref_recommended_02, pref_recommended_03 = null;
	private boolean bPostResume = false;
	/**
	 * Starts at 1 and RUN_URL adds one per opened link, so 1 means no link has been opened since
	 * this instance was created.
	 */
	private int my_url_count = 1; 
	
	/**
	 * rACTION_01 is built before onCreate. It runs on the Handler created in Launch_ACTION_01,
	 * which is bound to the looper of the thread that called it.
	 */
	public LVDE_PreferenceActivity() {	
		// shows the recommended entries again once the screen is up
		rACTION_01 = new Runnable() {
			public void run() {
				// The three Preference objects kept from onCreate are added back to the screen. If
				// any add throws, the exception is printed and mHandle_01 is left set.
				try {	getPreferenceScreen().addPreference(pref_recommended_01);
						getPreferenceScreen().addPreference(pref_recommended_02);
						getPreferenceScreen().addPreference(pref_recommended_03);
						mHandle_01.removeCallbacks(rACTION_01); mHandle_01 = null;		
				}
				catch (Exception e) {	e.printStackTrace();	}						
			} 
		};
	}

    @Override 
    public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_MyPrefs);     
        super.onCreate(savedInstanceState);  
		// Listener callbacks are ignored until onPostResume sets this, so preference writes made
		// while the screen is built do not open a link.
		bPostResume = false;
		getListView().setBackgroundColor(getResources().getColor(R.color.prefs_bg_3));
        // Must come before getSharedPreferences() and addPreferencesFromResource(), so that the
        // listener and the inflated preferences use the same file, named after the package.
        getPreferenceManager().setSharedPreferencesName(getPackageName());
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this); 
        addPreferencesFromResource(R.xml.settings_layout);

		// These keys must exist in settings_layout; otherwise findPreference returns null.
		pref_recommended_01 = getPreferenceManager().findPreference("key_recommended_01");
		pref_recommended_02 = getPreferenceManager().findPreference("key_recommended_02");
		pref_recommended_03 = getPreferenceManager().findPreference("key_recommended_03");
		// Removed here and re-added by rACTION_01 about 1000 ms after onCreate.
		getPreferenceScreen().removePreference(pref_recommended_01);
		getPreferenceScreen().removePreference(pref_recommended_02);
		getPreferenceScreen().removePreference(pref_recommended_03);
	 	
        ActionBar my_bar = getActionBar();     
        if (my_bar != null) {
			BitmapDrawable bgd =(BitmapDrawable)getResources().getDrawable(R.drawable.action_bar_jacket);
			// REPEAT tiles the bitmap across the action bar on both axes.
			bgd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);		
			my_bar.setBackgroundDrawable(bgd);
			my_bar.setDisplayShowTitleEnabled(false);
			my_bar.setDisplayShowTitleEnabled(true);
		}
          
		// Each key must exist in the inflated layout, or findPreference returns null and onCreate
		// throws.
		KEY_URL("key_socmed_01", APP_HOST);
		KEY_URL("key_socmed_02", "http://facebook.com/lvde.android.live.wallpapers");
		KEY_URL("key_socmed_03", "http://plus.google.com/100000000000000000000");
		KEY_URL("key_socmed_04", "http://youtube.com/user/lvdevideo");
		KEY_URL("key_socmed_05", "http://twitter.com/share?text=Enjoy @LvdeApps Android apps to rise your spirits, extend boundaries of your screen, enrich your visual experience:&url=http://lvde-apps.example/landing");														 		
		KEY_URL("key_socmed_06", "http://instagram.com/_u/lvde_gallery");		

		KEY_URL("key_all_app", "http://lvde-apps.example");
		KEY_URL("key_us_visit", "http://lvde-apps.example");
		KEY_URL("key_us_email", "http://lvde-apps.example/contact");		

		// 1000 ms restores the recommended entries before 2500 ms scrolls hsv_02.
		Launch_ACTION_01(1000);  Launch_ACTION_02(2500);
	}

	private void RUN_URL(String m_url) {
		// If no app handles ACTION_VIEW for the URL, startActivity throws and my_url_count is not
		// incremented.
		Intent my_intent = new Intent(Intent.ACTION_VIEW);  my_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		my_intent.setData(Uri.parse(m_url));
		startActivity(my_intent);
		// A count above 1 stops rACTION_02 from scheduling ACTION_03.
		my_url_count++;
	}

	/**
	 * m_url is final so the anonymous listener can capture it. Returning true marks the click as
	 * handled.
	 */
	private void KEY_URL(String key, final String m_url) {
		findPreference(key).setOnPreferenceClickListener(
			new  Preference.OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference pf) {
					RUN_URL(m_url);
					return true;
				}	
			} ); 				
	}		

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item has an empty title, so only the icon shows; it always sits in the action bar.
		menu.add("").setIcon(R.drawable.logo_alien).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	return super.onCreateOptionsMenu(menu);  
	}
			
	private void Launch_ACTION_01 (int imiliseconds)  {
		mHandle_01 = new Handler();
		mHandle_01.postDelayed(rACTION_01, imiliseconds);
	}

	private Handler mHandle_02;
	private void Launch_ACTION_02 (int imiliseconds)  {
		mHandle_02 = new Handler();
		mHandle_02.postDelayed(rACTION_02, imiliseconds);
	}
	
	/**
	 * A field initializer, so it exists before the constructor body and onCreate run.
	 */
	private Runnable rACTION_02 = new Runnable() {
		public void run() {
			// If hsv_02 is absent, the exception is caught and printed, so ACTION_03 is not
			// scheduled and mHandle_02 is not cleared.
			try {	((HorizontalScrollView)findViewById(R.id.hsv_02)).fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
					// ACTION_03 is scheduled only if no link has been opened yet (my_url_count still
					// 1).
					if (my_url_count == 1)
						Launch_ACTION_03 (iAutoRunUrlTime);
					mHandle_02.removeCallbacks(rACTION_02); mHandle_02 = null;							
			}
			catch (Exception e) {	e.printStackTrace();	}						
		} 
	};	
	
	private Handler mHandle_03 = null;
	private void Launch_ACTION_03(int imiliseconds)  {
		mHandle_03 = new Handler();
		mHandle_03.postDelayed(rACTION_03, imiliseconds);
	}
	
	/**
	 * After its 295 s delay this opens APP_HOST, then unschedules itself and drops its handler.
	 */
	private Runnable rACTION_03 = new Runnable() {
		public void run() {
			try {	RUN_URL(APP_HOST);
					mHandle_03.removeCallbacks(rACTION_03); mHandle_03 = null;							
			}
			catch (Exception e) {	e.printStackTrace();	}						
		} 
	};		

	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Set true only here. After the first resume it stays true until onCreate runs again.
		bPostResume = true;
	}	
		
	/**
	 * Public with a single View parameter so the layout can name it in android:onClick. Every
	 * iv_click_* and iv_new_click_* handler opens APP_HOST.
	 */
	public void iv_click_01(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_02(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_03(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_04(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_05(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_06(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_07(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_08(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_09(View v) {
		RUN_URL(APP_HOST);
	}
	
	public void iv_click_10(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_11(View v) {
		RUN_URL(APP_HOST);
	}
	
	public void iv_click_12(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_13(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_14(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_click_15(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_16(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_17(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_18(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_19(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_20(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_21(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_22(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_23(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_24(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_25(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_26(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_27(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_28(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_29(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_30(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_click_31(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_32(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_33(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_34(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_35(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_36(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_37(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_38(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_39(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_40(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_41(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_42(View v) {
		RUN_URL(APP_HOST);
	}			

	public void iv_click_43(View v) {
		RUN_URL(APP_HOST);
	}				

	public void iv_click_44(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_45(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_46(View v) {
		RUN_URL(APP_HOST);
	}			

	public void iv_click_47(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_48(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_49(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_50(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_51(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_52(View v) {
		RUN_URL(APP_HOST);
	}			

	public void iv_click_53(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_54(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_55(View v) {
		RUN_URL(APP_HOST);
	}			

	public void iv_click_56(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_57(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_58(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_59(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_60(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_61(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_62(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_63(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_64(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_65(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_66(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_click_67(View v) {
		RUN_URL(APP_HOST);
	}				

	public void iv_click_68(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_click_69(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_70(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_71(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_click_72(View v) {
		RUN_URL(APP_HOST);
	}		

	public void iv_click_73(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_click_74(View v) {
		RUN_URL(APP_HOST);
	}		   			
		
	public void iv_new_click_01(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_02(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_03(View v) {
		RUN_URL(APP_HOST);
	}	
		
	public void iv_new_click_04(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_05(View v) {
		RUN_URL(APP_HOST);
	}			

	public void iv_new_click_06(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_07(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_08(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_09(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_10(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_11(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_12(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_13(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_14(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_15(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_new_click_16(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_17(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_18(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_19(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_20(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_21(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_22(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_23(View v) {
		RUN_URL(APP_HOST);
	}			

	public void iv_new_click_24(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_25(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_26(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_27(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_28(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_29(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_30(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_31(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_32(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_33(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_34(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_35(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_36(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_37(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_38(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_new_click_39(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_40(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_41(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_42(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_43(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_44(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_45(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_46(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_new_click_47(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_48(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_49(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_50(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_51(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_52(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_53(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_54(View v) {
		RUN_URL(APP_HOST);
	}			
	
	public void iv_new_click_55(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_56(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_57(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_58(View v) {
		RUN_URL(APP_HOST);
	}				
	
	public void iv_new_click_59(View v) {
		RUN_URL(APP_HOST);
	}	

	public void iv_new_click_60(View v) {
		RUN_URL(APP_HOST);
	}			
					
	public void iv_new_click_61(View v) {
		RUN_URL(APP_HOST);
	}				

	public void iv_new_click_62(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_63(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_64(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_65(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_66(View v) {
		RUN_URL(APP_HOST);
	}	
	
	public void iv_new_click_67(View v) {
		RUN_URL(APP_HOST);
	}		
	
	public void iv_new_click_68(View v) {
		RUN_URL(APP_HOST);
	}	
	
	/**
	 * These must match the checkbox keys in settings_layout, or changes to them are not acted on.
	 */
	private final String sKeyDoubleTap = "check_box_double_tap", 
						 sKeySound = "check_box_sound", 
						 sKeyMainPort = "check_box_main_port";

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sprefs,	String skey) {
		// Changes reported before the first onPostResume are dropped.
		if (bPostResume) {
			if (skey.equals(sKeyDoubleTap) || skey.equals(sKeySound) || skey.equals(sKeyMainPort)) {
				// APP_HOST is opened on every change to any of the three boxes, before the new
				// values are applied.
				RUN_URL(APP_HOST);	
				// A missing key reads as true for all three flags.
				LVDE_WallpaperService.bDoubleTap = sprefs.getBoolean(sKeyDoubleTap, true);
				LVDE_WallpaperService.bSound = sprefs.getBoolean(sKeySound, true);  
				LVDE_WallpaperService.bMainPort = sprefs.getBoolean(sKeyMainPort, true);											
				
				// The sound flag starts or stops playback immediately, rather than waiting for the
				// service to read it.
				if (LVDE_WallpaperService.bSound)	
					LVDE_WallpaperService.mps_create_start_play(getApplicationContext());
				else
					LVDE_WallpaperService.kill_mps();							
			}
		}	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the listener is dropped when the activity is
		// destroyed; callbacks still queued are dropped with it.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		if (mHandle_01 != null) mHandle_01.removeCallbacks(rACTION_01);
		if (mHandle_02 != null) mHandle_02.removeCallbacks(rACTION_02);
		if (mHandle_03 != null) mHandle_03.removeCallbacks(rACTION_03);
	}
	
	/**
	 * The *_left_* handlers scroll to the right end (FOCUS_RIGHT) and the *_right_* handlers to
	 * the left end (FOCUS_LEFT).
	 */
	public void iv_click_arrow_left_01(View v) {
		((HorizontalScrollView)findViewById(R.id.hsv_01)).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}	
	
	public void iv_click_arrow_left_03(View v) { 
		((HorizontalScrollView)findViewById(R.id.hsv_03)).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}	

	public void iv_click_arrow_left_02(View v) {
		((HorizontalScrollView)findViewById(R.id.hsv_02)).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}	
		
	public void iv_click_arrow_right_01(View v) {
		((HorizontalScrollView)findViewById(R.id.hsv_01)).fullScroll(HorizontalScrollView.FOCUS_LEFT);
	}	

	public void iv_click_arrow_right_03(View v) {
		((HorizontalScrollView)findViewById(R.id.hsv_03)).fullScroll(HorizontalScrollView.FOCUS_LEFT);
	}	

	public void iv_click_arrow_right_02(View v) {
		((HorizontalScrollView)findViewById(R.id.hsv_02)).fullScroll(HorizontalScrollView.FOCUS_LEFT);
	}	
}
