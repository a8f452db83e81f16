/*
 * Launches the game and checks, from what the SDK classes logged, that start-up reached Tool, the
 * pay SDK and DataEye, and that pausing and destroying reach DataEye too.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class AppActivityTest extends GameTest {
	@Test
	public void startRunsToolChannelAndDataeyeThenDestroyReachesDataeye() {
		assertEquals(AppActivity.class.getName(), launchIntent().getComponent().getClassName());
		AppActivity activity = launch();
		assertSame(activity, AppActivity.getInstance());
		// Tool can answer here because GameApplication.onCreate runs before the activity is
		// created.
		assertEquals("com.torsavio.dmxddx.egame", Tool.getPackName());
		assertEquals(1, Tool.getVersionCode());
		assertEquals("1.0", Tool.getVersionName());
		assertEquals("dmxddx", Tool.getAppName());
		assertTrue(logs("EgamePay").get(0).startsWith("init "));
		assertEquals(Arrays.asList("DCAgent.setDebugMode false", "DCAgent.setReportMode 1", "DCAgent.openAdTracking"),
				logs("DataEye").subList(0, 3));
		// No dataeye.params property is set, so the update reads no file and loads zero
		// parameters.
		assertTrue(logs("DataEye").contains("DCConfigParams.update null 0"));
		assertTrue(logs("DataEye").contains("DCAgent.onResume " + activity));
		controller.pause().stop().destroy();
		assertTrue(logs("DataEye").contains("DCAgent.onPause " + activity));
		// Destroy must leave onKillProcessOrExit as the final DataEye line.
		assertEquals("DCAgent.onKillProcessOrExit", logs("DataEye").get(logs("DataEye").size() - 1));
	}
}
