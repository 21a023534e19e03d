/*
 * Shared mutable static slots for the Android activity and Dorrevik instance; both start null.
 */
package com.dorrevik.ane.utils;

import android.app.Activity;

import com.dorrevik.Dorrevik;

public class AppConstants {
	public static Activity MAIN_ACTIVITY = null;
	public static Dorrevik DORREVIK = null;
}
