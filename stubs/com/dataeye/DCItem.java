/* Replacement for the DataEye SDK's item reports: one Logcat line under DataEye a call. */
package com.dataeye;

import android.util.Log;

import java.util.Arrays;

/**
 * Each method only logs its arguments as a list such as [sword, weapon, 2, 50, shop, store];
 * unlike the DataEye SDK, no item report reaches a server.
 */
public class DCItem {
	private static final String TAG = "DataEye";

	public static void buy(String itemId, String itemType, int itemCount, int coinCost, String payChannel,
			String consumePoint) {
		Log.i(TAG, "DCItem.buy " + Arrays.asList(itemId, itemType, itemCount, coinCost, payChannel, consumePoint));
	}

	public static void get(String itemId, String itemType, int itemCount, String consumePoint) {
		Log.i(TAG, "DCItem.get " + Arrays.asList(itemId, itemType, itemCount, consumePoint));
	}

	public static void consume(String itemId, String itemType, int itemCount, String consumePoint) {
		Log.i(TAG, "DCItem.consume " + Arrays.asList(itemId, itemType, itemCount, consumePoint));
	}

	public static void buyInLevel(String itemId, String itemType, int itemCount, int coinCost, String payChannel,
			String consumePoint, String levelId) {
		Log.i(TAG, "DCItem.buyInLevel "
				+ Arrays.asList(itemId, itemType, itemCount, coinCost, payChannel, consumePoint, levelId));
	}

	public static void getInLevel(String itemId, String itemType, int itemCount, String consumePoint,
			String levelId) {
		Log.i(TAG, "DCItem.getInLevel " + Arrays.asList(itemId, itemType, itemCount, consumePoint, levelId));
	}

	public static void consumeInLevel(String itemId, String itemType, int itemCount, String consumePoint,
			String levelId) {
		Log.i(TAG, "DCItem.consumeInLevel " + Arrays.asList(itemId, itemType, itemCount, consumePoint, levelId));
	}
}
