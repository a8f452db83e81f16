/*
 * Base for the Robolectric tests: starts AppActivity through the package's launch intent and reads
 * one tag's Logcat messages in the order written.
 */
package org.cocos2dx.lua;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as a launcher would and reads what the stand-ins wrote to Logcat. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/**
	 * Kept so a test can drive later lifecycle steps such as pause, stop and destroy.
	 */
	protected ActivityController<AppActivity> controller;

	protected Intent launchIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.torsavio.dmxddx.egame");
	}

	protected AppActivity launch() {
		// setup runs create, start and resume, so launch returns a resumed activity.
		controller = Robolectric.buildActivity(AppActivity.class, launchIntent()).setup();
		return controller.get();
	}

	protected static List<String> logs(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}
}
