/* Replacement for the DataEye SDK's custom events: one Logcat line under DataEye a call. */
package com.dataeye;

import android.util.Log;

public class DCEvent {
	public static void onEvent(String eventId) {
		Log.i("DataEye", "DCEvent.onEvent " + eventId);
	}
}
