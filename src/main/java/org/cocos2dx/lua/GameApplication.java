/*
 * Hands this application to Tool when the process starts, before any activity.
 */
package org.cocos2dx.lua;

import android.app.Application;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Tool must know the app before Dataeye.onCreate reads the manifest metadata.
		Tool.onCreate(this);
	}
}
