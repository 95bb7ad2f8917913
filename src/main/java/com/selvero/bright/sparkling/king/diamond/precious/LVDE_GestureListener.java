/*
 * Opens the settings screen on a double tap: onDoubleTap reads the service's static bDoubleTap
 * flag and, only when it is set, starts LVDE_PreferenceActivity in a new task.
 */
package com.selvero.bright.sparkling.king.diamond.precious;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class LVDE_GestureListener extends GestureDetector.SimpleOnGestureListener {
	private Context context;

	public LVDE_GestureListener(Context context) {
		this.context = context;
	}

	// Only when the "check_box_double_tap" setting is on.
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (LVDE_WallpaperService.bDoubleTap) Launch_LW_SettingsActivity(context);
		// Returns true whether or not the flag is set, so the tap is consumed either way.
		return true;
	}

	public static void Launch_LW_SettingsActivity(Context cc) {
		Intent intent = new Intent(cc, LVDE_PreferenceActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		cc.startActivity(intent);
	}
}
