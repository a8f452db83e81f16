/*
 * Checks what Tool reads from the manifest metadata and from the device, including fallbacks when
 * IDs are missing. start launches the app first so Tool has its application, grants
 * READ_PHONE_STATE for the telephony getters, and keeps the telephony shadow so each test can set
 * SIM and device values.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

public class ToolTest extends GameTest {
	private Application app;
	private ShadowTelephonyManager phone;

	@Before
	public void start() {
		launch();
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
	}

	private void androidId(String id) {
		// Writes ANDROID_ID to the secure settings that getAndroidId and the IMEI fallback read.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	@Test
	public void manifestMetadataGivesPresentValuesElseTheDefault() {
		// DC_CHANNEL is present as ct; missing keys give the default, and the DEBUG value false
		// overrides the true default.
		assertEquals("ct", Tool.getMDString("DC_CHANNEL", "Demo"));
		assertEquals("Demo", Tool.getMDString("MISSING", "Demo"));
		assertEquals(3, Tool.getMDInt("MISSING", 3));
		assertEquals(false, Tool.getMDBool("DEBUG", true));
	}

	@Test
	public void deviceFactsComeFromTheDevice() {
		phone.setSubscriberId("46003");
		phone.setSimSerialNumber("8986");
		phone.setDeviceId("861234567890123");
		androidId("0123456789abcdef99");
		ShadowBuild.setModel("M1");
		ShadowBuild.setVersionRelease("15");
		assertEquals("46003", Tool.getIMSI());
		assertEquals("8986", Tool.getSimSerNumber());
		assertEquals("0123456789abcdef99", Tool.getAndroidId(app));
		assertEquals("861234567890123", Tool.getIMEI(app));
		// The expected value starts with the IMEI set above and is 32 characters long.
		assertEquals("8612345678901230123456789abcdefg", Tool.getUUID(app));
		assertEquals("M1", Tool.getModel());
		assertEquals("15", Tool.getAndroidVersion());
	}

	@Test
	public void missingIdsFallBack() {
		// Null SIM values come back as empty strings.
		phone.setSubscriberId(null);
		phone.setSimSerialNumber(null);
		phone.setDeviceId(null);
		assertEquals("", Tool.getIMSI());
		assertEquals("", Tool.getSimSerNumber());
		androidId("0123456789abcdef");
		// With no device ID, a 16-character Android ID gives its first 15 characters, while abc
		// gives fifteen 1s.
		assertEquals("0123456789abcde", Tool.getIMEI(app));
		androidId("abc");
		assertEquals("111111111111111", Tool.getIMEI(app));
		// This value also gives fifteen 1s, and getAndroidId returns sixteen 2s for it.
		androidId("9774d56d682e549c");
		assertEquals("111111111111111", Tool.getIMEI(app));
		assertEquals("2222222222222222", Tool.getAndroidId(app));
	}

	@Test
	public void operatorsFollowTheImsiPrefix() {
		// Only the first five digits differ between these IMSIs, and they alone decide the label.
		phone.setSubscriberId("460001234567890");
		assertEquals("cm", Tool.getOperators());
		phone.setSubscriberId("460061234567890");
		assertEquals("unicom", Tool.getOperators());
		phone.setSubscriberId("460111234567890");
		assertEquals("ct", Tool.getOperators());
		phone.setSubscriberId(null);
		assertEquals("unknown", Tool.getOperators());
	}
}
