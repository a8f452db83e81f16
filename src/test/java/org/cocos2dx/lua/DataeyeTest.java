/*
 * Checks that Dataeye's calls reach the DataEye SDK classes with their arguments in order, and
 * that its online config is read through DCConfigParams. params writes a properties file, points
 * the dataeye.params system property at it and reloads; clearParams removes the property after
 * each test so later launches load nothing.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class DataeyeTest extends GameTest {
	private static void params(String lines) throws Exception {
		File file = File.createTempFile("dataeye", ".properties");
		file.deleteOnExit();
		Files.write(file.toPath(), lines.getBytes("UTF-8"));
		// The property must be set before updateOnlineConfig, because DCConfigParams.update reads
		// it on every call.
		System.setProperty("dataeye.params", file.getPath());
		Dataeye.updateOnlineConfig();
	}

	private static String trigger(String entries) throws Exception {
		// The ALL entry always comes first as the fallback, and single quotes become double quotes
		// so the text is valid JSON; n names whichever object Dataeye returns for Trigger.
		params(("Trigger=[{'ChannelID':'ALL','n':'all'}," + entries + "]").replace('\'', '"'));
		return new JSONObject(Dataeye.getStringOnlineConfig("Trigger", "[]")).getString("n");
	}

	@After
	public void clearParams() {
		System.clearProperty("dataeye.params");
	}

	private static String lastReports(int count) {
		// Takes only the last count lines, skipping those launch logged; the text blocks below
		// close on their last line, so they have no trailing newline and match this join.
		return String.join("\n", logs("DataEye").subList(logs("DataEye").size() - count, logs("DataEye").size()));
	}

	@Test
	public void accountLevelsAndEventsReachTheSdk() {
		launch();
		Dataeye.setLevel(12);
		Dataeye.addTag("vip", "ct");
		Dataeye.begin("L1");
		Dataeye.complete("L1");
		Dataeye.fail("L2", "why");
		Dataeye.onEvent("share");
		assertEquals("""
				DCAccount.setLevel 12
				DCAccount.addTag vip ct
				DCLevels.begin L1
				DCLevels.complete L1
				DCLevels.fail L2 why
				DCEvent.onEvent share""", lastReports(6));
	}

	@Test
	public void itemsCoinsAndPaymentsReachTheSdk() {
		launch();
		Dataeye.buy("i", "t", 1, 50, "sms", "p");
		Dataeye.get("i", "t", 2, "p");
		Dataeye.consume("i", "t", 3, "p");
		Dataeye.buyInLevel("i", "t", 1, 50, "sms", "p", "L");
		Dataeye.getInLevel("i", "t", 2, "p", "L");
		Dataeye.consumeInLevel("i", "t", 3, "p", "L");
		Dataeye.setCoinNum(100, "gold");
		Dataeye.gain("r", "gold", 10, 110);
		Dataeye.lost("r", "gold", 20, 90);
		Dataeye.gainInLevel("r", "gold", 10, 100, "L");
		Dataeye.lostInLevel("r", "gold", 20, 80, "L");
		Dataeye.paymentSuccess("o", "TOOL5", 6.0f, "CNY", "sms");
		Dataeye.paymentSuccessInLevel("o", "TOOL5", 6.0f, "CNY", "sms", "L");
		// List arguments print in brackets, and the float 6.0f prints as 6.0.
		assertEquals("""
				DCItem.buy [i, t, 1, 50, sms, p]
				DCItem.get [i, t, 2, p]
				DCItem.consume [i, t, 3, p]
				DCItem.buyInLevel [i, t, 1, 50, sms, p, L]
				DCItem.getInLevel [i, t, 2, p, L]
				DCItem.consumeInLevel [i, t, 3, p, L]
				DCCoin.setCoinNum 100 gold
				DCCoin.gain [r, gold, 10, 110]
				DCCoin.lost [r, gold, 20, 90]
				DCCoin.gainInLevel [r, gold, 10, 100, L]
				DCCoin.lostInLevel [r, gold, 20, 80, L]
				DCVirtualCurrency.paymentSuccess [o, TOOL5, 6.0, CNY, sms]
				DCVirtualCurrency.paymentSuccessInLevel [o, TOOL5, 6.0, CNY, sms, L]""", lastReports(13));
	}

	@Test
	public void onlineConfigComesFromTheParamsFileElseTheDefault() throws Exception {
		launch();
		params("lives=5\nnotice=hello\nbad=x");
		// lives parses to 5; bad=x fails to parse and gives the default 1; a missing string key
		// gives the default d.
		assertEquals(5, Dataeye.getIntOnlineConfig("lives", 1));
		assertEquals(1, Dataeye.getIntOnlineConfig("bad", 1));
		assertEquals("hello", Dataeye.getStringOnlineConfig("notice", "d"));
		assertEquals("d", Dataeye.getStringOnlineConfig("missing", "d"));
	}

	@Test
	public void triggerPicksTheFirstEntryOfTheChannelByVersionElseAll() throws Exception {
		launch();
		// With app version code 1: VersionCode 0 without a type matches, type 1 matches code 1,
		// type 2 matches code 2, type 3 with code 2 does not, and type 0 matches code 9.
		assertEquals("c", trigger("{'ChannelID':'ct','VersionCode':0,'n':'c'}"));
		assertEquals("c", trigger("{'ChannelID':'ct','VersionCode':1,'VersionType':1,'n':'c'}"));
		assertEquals("c", trigger("{'ChannelID':'ct','VersionCode':2,'VersionType':2,'n':'c'}"));
		assertEquals("all", trigger("{'ChannelID':'ct','VersionCode':2,'VersionType':3,'n':'c'}"));
		assertEquals("c", trigger("{'ChannelID':'ct','VersionCode':9,'VersionType':0,'n':'c'}"));
		// Only the first ct entry counts: it fails on type 7, so the later VersionCode 0 entry is
		// not tried and ALL wins.
		assertEquals("all", trigger("{'ChannelID':'ct','VersionCode':1,'VersionType':7,'n':'c'},"
				+ "{'ChannelID':'ct','VersionCode':0,'n':'second'}"));
		// Entries for another channel are skipped.
		assertEquals("all", trigger("{'ChannelID':'mm','VersionCode':0,'n':'m'}"));
		// With no ALL entry and no match, the caller's default comes back unchanged.
		params("Trigger=[{\"ChannelID\":\"mm\",\"VersionCode\":0}]");
		assertEquals("{}", Dataeye.getStringOnlineConfig("Trigger", "{}"));
	}
}
