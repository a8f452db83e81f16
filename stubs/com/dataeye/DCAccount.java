/* Replacement for the DataEye SDK's account reports: one Logcat line under DataEye a call. */
package com.dataeye;

import android.util.Log;

public class DCAccount {
	private static final String TAG = "DataEye";

	public static void setLevel(int level) {
		Log.i(TAG, "DCAccount.setLevel " + level);
	}

	public static void addTag(String tag, String subTag) {
		Log.i(TAG, "DCAccount.addTag " + tag + " " + subTag);
	}
}
