/* Replacement for the DataEye SDK's payment reports: one Logcat line under DataEye a call. */
package com.dataeye;

import android.util.Log;

import java.util.Arrays;

/**
 * Only logs each payment; unlike the DataEye SDK, no revenue report reaches a server.
 */
public class DCVirtualCurrency {
	private static final String TAG = "DataEye";

	public static void paymentSuccess(String orderId, String iapId, float currencyAmount, String currencyType,
			String paymentType) {
		Log.i(TAG, "DCVirtualCurrency.paymentSuccess "
				+ Arrays.asList(orderId, iapId, currencyAmount, currencyType, paymentType));
	}

	public static void paymentSuccessInLevel(String orderId, String iapId, float currencyAmount,
			String currencyType, String paymentType, String levelId) {
		Log.i(TAG, "DCVirtualCurrency.paymentSuccessInLevel "
				+ Arrays.asList(orderId, iapId, currencyAmount, currencyType, paymentType, levelId));
	}
}
