/*
 * Checks that Channel's pay, more-games and exit calls reach the pay SDK and report back to Lua,
 * which is read from the bridge's Logcat lines. Each pay call must end with its Lua function
 * called once with the outcome and then released.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.shadows.ShadowAlertDialog;

public class ChannelTest extends GameTest {
	private static final String BRIDGE = "Cocos2dxLuaJavaBridge";

	@Test
	public void payIsUnpaidAndLuaReceivesFailThenRelease() {
		launch();
		Channel.pay(5, 7);
		// Index 1 because launch already logged the SDK's init line; the first argument 5 becomes
		// alias TOOL5 with priority sms.
		assertEquals("pay toolsAlias=TOOL5 priority=sms", logs("EgamePay").get(1));
		// The SDK class always answers payFailed, so Lua function 7 receives Fail and is then
		// released.
		assertEquals(Arrays.asList("callLuaFunctionWithString 7 Fail", "releaseLuaFunction 7"), logs(BRIDGE));
		assertEquals("", Channel.getMixType());
	}

	@Test
	public void paidAndCancelledOutcomesReachLua() {
		launch();
		// Inside this block EgamePay.pay is replaced; each answer calls the listener passed as the
		// third argument, and closing the block restores the SDK class.
		try (MockedStatic<EgamePay> pay = Mockito.mockStatic(EgamePay.class)) {
			pay.when(() -> EgamePay.pay(any(), any(), any())).thenAnswer(call -> {
				call.getArgument(2, EgamePayListener.class).paySuccess(new HashMap<>());
				return null;
			});
			Channel.pay(1, 3);
			pay.when(() -> EgamePay.pay(any(), any(), any())).thenAnswer(call -> {
				call.getArgument(2, EgamePayListener.class).payCancel(new HashMap<>());
				return null;
			});
			Channel.pay(2, 4);
		}
		// The outcome strings are lower-case success and cancel, unlike Fail.
		assertEquals(Arrays.asList("callLuaFunctionWithString 3 success", "releaseLuaFunction 3",
				"callLuaFunctionWithString 4 cancel", "releaseLuaFunction 4"), logs(BRIDGE));
	}

	@Test
	public void moreGameReachesTheSdkWithTheRunningActivity() {
		AppActivity activity = launch();
		Channel.moreGame();
		assertEquals("moreGame " + activity, logs("EgamePay").get(1));
	}

	@Test
	public void exitFinishesOnConfirmAndKeepsRunningOnCancel() {
		AppActivity activity = launch();
		// The negative button means cancel; idling the main looper runs any work the click posted
		// before the check.
		Channel.exit();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		// The positive button means exit, which must finish the activity.
		Channel.exit();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
