/*
 * Bridges Lua game code to a carrier payment SDK. onCreate caches the activity and starts SDK
 * initialization, and it must run before pay, channelPay, moreGame or exit, because all of them
 * use that cached activity. pay turns a numeric pay point into a tool alias, and channelPay starts
 * the purchase on the UI thread. The result comes back on the GL thread as a string passed to a
 * registered Lua function. The remaining lifecycle hooks are empty, and getMixType returns an
 * empty string.
 */
package org.cocos2dx.lua;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Channel{
	private static AppActivity appActivity	=	null;
	
	// 游戏初始化
	public static void onCreate(){
		appActivity = AppActivity.getInstance();
		// SDK initialization is posted to the UI thread, so it runs after onCreate has returned
		// rather than inside it.
		appActivity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				EgamePay.init(appActivity);
			}
		});
	}

	// 游戏启动
	public static void onStart(){}
	
	// 游戏恢复
	public static void onResume(){}
	
	// 暂停游戏
	public static void onPause(){}
	
	// 游戏停止
	public static void onStop(){}
	
	// 关闭游戏
	public static void onDestroy(){}
	
	// 返回渠道号
	public static String getMixType(){return "";}
	
	// 支付
	// pointType 支付点
	// luaFunc 注册回调
	public static void pay(int pointType, int luaFunc){
		// The channel is fixed to "ct", so the alias is "TOOL" followed by the unpadded point
		// number: pointType 5 gives "TOOL5". The other branches pad the number to two digits, so 5
		// would become "05".
		String channel = "ct";
		String toolsAlias = "";
		if (channel.equals("mm")){ // 综合渠道
			toolsAlias = "0061153290"+String.format("%02d",  pointType);
		}
		else if(channel.equals("migu")){ // 综合渠道
			toolsAlias = "0061153290"+String.format("%02d",  pointType);
		}
		else if(channel.equals("ct")){ // 电信版
			toolsAlias = String.format("TOOL%d",  pointType);
		}
		else if(channel.equals("unicom")){ // 联通版
			toolsAlias = "90196591754201606061032539764000"+String.format("%02d",  pointType);
		}
		channelPay(toolsAlias, luaFunc);
	}
	
	public static void channelPay(final String toolsAlias, final int luaFunc) {
		appActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				HashMap<String,String> userInput=new HashMap<String,String>();
				userInput.put("toolsAlias",toolsAlias);
				// The alias and a "priority" of "sms" are the only inputs passed to the SDK for a
				// purchase.
				userInput.put("priority","sms");
				EgamePay.pay(appActivity, userInput,new EgamePayListener(){
					@Override
					public void paySuccess(Map<String, String> params){
						// SDK callbacks are moved onto the GL thread with runOnGLThread before
						// they call into Lua.
						appActivity.runOnGLThread(new Runnable(){
							@Override
							public void run(){
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "success");
								// Each outcome calls the Lua function once and then releases it,
								// so luaFunc must not be used after any of the three callbacks.
								Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
								
							}
						});
					}
					
					@Override
					public void payFailed(Map<String, String> params, int errorInt){
						appActivity.runOnGLThread(new Runnable(){
							@Override
							public void run(){
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "Fail");
								Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
								
							}
						});
					}
					
					@Override
					public void payCancel(Map<String, String> params){
						appActivity.runOnGLThread(new Runnable(){
							@Override
							public void run(){
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "cancel");
								Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
								
							}
						});
					}
					
				});
			}
		});
	}
	
	public static void moreGame(){
		appActivity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				EgamePay.moreGame(appActivity);  
			}
		});
	}
	
	public static void exit() {
		appActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				EgamePay.exit(appActivity, new EgameExitListener(){

					@Override
					public void exit() {
						// Only the confirm path finishes the activity; cancel is empty, so the
						// game keeps running.
						appActivity.finish();
					}

					@Override
					public void cancel() {
						
					}
					
				}); 
			}
		});
	}
}
