/*
 * Game activity that passes each lifecycle callback to Channel and then Dataeye, after the engine
 * base class has handled it, and publishes itself through a static getter. Dataeye gets only the
 * create, resume, pause and destroy callbacks.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	private static AppActivity instance = null;

	public static AppActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the Channel and Dataeye create calls, so code they run can already reach this
		// activity through getInstance.
		instance = this;
		Channel.onCreate();
		Dataeye.onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Channel.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Channel.onResume();
		Dataeye.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Channel.onPause();
		Dataeye.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Channel.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Channel.onDestroy();
		Dataeye.onDestroy();
	}
}
