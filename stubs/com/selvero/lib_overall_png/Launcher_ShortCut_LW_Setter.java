/*
 * Stand-in for the maker's shared library com.selvero.lib_overall_png, which no registry serves.
 * The wallpaper service calls init() from its onCreate; nothing in this app reads anything it
 * would set, so it does nothing.
 */
package com.selvero.lib_overall_png;

public class Launcher_ShortCut_LW_Setter {
	public static void init() {
	}
}
