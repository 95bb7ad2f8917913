/*
 * Replacement for the maker's shared library com.selvero.lib_overall_png, which no registry
 * serves, written from its callers: a SurfaceHolder that hands every call on to the holder it
 * wraps, except setKeepScreenOn. A wallpaper's own holder refuses that one with
 * UnsupportedOperationException, and MediaPlayer.setDisplay and release call it.
 */
package com.selvero.lib_overall_png;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public class LVDE_HVSH implements SurfaceHolder {
	private final SurfaceHolder sh;

	public LVDE_HVSH(SurfaceHolder sh) {
		this.sh = sh;
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}

	@Override
	public void addCallback(Callback callback) {
		sh.addCallback(callback);
	}

	@Override
	public void removeCallback(Callback callback) {
		sh.removeCallback(callback);
	}

	@Override
	public boolean isCreating() {
		return sh.isCreating();
	}

	@Override
	@SuppressWarnings("deprecation")
	public void setType(int type) {
		sh.setType(type);
	}

	@Override
	public void setFixedSize(int width, int height) {
		sh.setFixedSize(width, height);
	}

	@Override
	public void setSizeFromLayout() {
		sh.setSizeFromLayout();
	}

	@Override
	public void setFormat(int format) {
		sh.setFormat(format);
	}

	@Override
	public Canvas lockCanvas() {
		return sh.lockCanvas();
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return sh.lockCanvas(dirty);
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		sh.unlockCanvasAndPost(canvas);
	}

	@Override
	public Rect getSurfaceFrame() {
		return sh.getSurfaceFrame();
	}

	@Override
	public Surface getSurface() {
		return sh.getSurface();
	}
}
