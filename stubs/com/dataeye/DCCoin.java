/* Replacement for the DataEye SDK's coin reports: one Logcat line under DataEye a call. */
package com.dataeye;

import android.util.Log;

import java.util.Arrays;

/**
 * Only logs its arguments as a bracketed list; unlike the DataEye SDK, it sends nothing to a
 * server.
 */
public class DCCoin {
	private static final String TAG = "DataEye";

	public static void setCoinNum(int num, String coinType) {
		Log.i(TAG, "DCCoin.setCoinNum " + num + " " + coinType);
	}

	public static void gain(String reason, String coinType, int num, int total) {
		Log.i(TAG, "DCCoin.gain " + Arrays.asList(reason, coinType, num, total));
	}

	public static void lost(String reason, String coinType, int num, int total) {
		Log.i(TAG, "DCCoin.lost " + Arrays.asList(reason, coinType, num, total));
	}

	public static void gainInLevel(String reason, String coinType, int num, int total, String levelId) {
		Log.i(TAG, "DCCoin.gainInLevel " + Arrays.asList(reason, coinType, num, total, levelId));
	}

	public static void lostInLevel(String reason, String coinType, int num, int total, String levelId) {
		Log.i(TAG, "DCCoin.lostInLevel " + Arrays.asList(reason, coinType, num, total, levelId));
	}
}
