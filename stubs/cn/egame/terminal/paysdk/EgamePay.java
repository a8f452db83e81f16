/*
 * Stand-in for the carrier pay SDK, a billing service that can't be had here. Every payment
 * answers unpaid: pay always reports payFailed. The carrier and the store page are not rebuilt,
 * so init and moreGame only log; exit shows the SDK's confirm as a plain dialog.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay";
	private static final int ERROR_UNPAID = -1;

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity);
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay toolsAlias=" + params.get("toolsAlias") + " priority=" + params.get("priority"));
		listener.payFailed(params, ERROR_UNPAID);
	}

	public static void moreGame(Activity activity) {
		Log.i(TAG, "moreGame " + activity);
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		Log.i(TAG, "exit " + activity);
		new AlertDialog.Builder(activity)
				.setMessage("Exit?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				})
				.show();
	}
}
