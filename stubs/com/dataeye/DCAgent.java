/*
 * Replacement for the DataEye analytics SDK, whose servers can't be had: each call writes one
 * line to Logcat under the tag DataEye, which stands for the report the SDK sends.
 */
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	private static final String TAG = "DataEye";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "DCAgent.setDebugMode " + debug);
	}

	public static void setReportMode(int mode) {
		Log.i(TAG, "DCAgent.setReportMode " + mode);
	}

	public static void openAdTracking() {
		Log.i(TAG, "DCAgent.openAdTracking");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "DCAgent.onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "DCAgent.onPause " + context);
	}

	public static void onKillProcessOrExit() {
		Log.i(TAG, "DCAgent.onKillProcessOrExit");
	}
}
