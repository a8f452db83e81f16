/*
 * Forwards game events to an analytics SDK through static wrappers that pass their arguments
 * unchanged: account level and tags, level begin, complete and fail, item and coin flows,
 * payments, and custom events. onCreate caches the activity and sets debug mode from the "DEBUG"
 * manifest meta-data read through Tool, so Tool.onCreate must already have run. It then requests
 * an online config update. onResume and onPause pass the cached activity, so they need onCreate
 * first. getStringOnlineConfig reads remote parameters and, for "Trigger", picks the entry that
 * matches this build's channel and version.
 */
package org.cocos2dx.lua;

import com.dataeye.ConfigParamsUpdateListener;
import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCConfigParams;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dataeye {
	private static AppActivity appActivity	=	null;
	public static void onCreate(){
		appActivity = AppActivity.getInstance();
		DCAgent.setDebugMode(Tool.getMDBool("DEBUG",false));
		DCAgent.setReportMode(1);
		DCAgent.openAdTracking();
		updateOnlineConfig();
	}

	public static void onResume(){
		DCAgent.onResume(appActivity);
	}
	
	public static void onPause(){
		DCAgent.onPause(appActivity);
	}
	
	public static void onDestroy(){
		DCAgent.onKillProcessOrExit();
	}
	
	public static void setLevel(int level){
		DCAccount.setLevel(level);
	}
	
	public static void addTag(String tag,String channel){
		DCAccount.addTag(tag, channel);
	}
	
	
	public static void begin(String levelId){
		DCLevels.begin(levelId);
	}
	
	public static void complete(String levelId){
		DCLevels.complete(levelId);
	}
	
	public static void fail(String levelId,String reason){
		DCLevels.fail(levelId, reason);
	}
	
	public static void buy(String itemId,String itemType,int itemCount,int coinCost,String payChannel,String consumePoint){
		DCItem.buy(itemId, itemType, itemCount, coinCost, payChannel, consumePoint);
	}
	
	public static void get(String itemId,String itemType,int itemCount,String consumePoint){
		DCItem.get(itemId, itemType, itemCount, consumePoint);
	}
	
	public static void consume(String itemId,String itemType,int itemCount,String consumePoint){
		DCItem.consume(itemId, itemType, itemCount, consumePoint);
	}
	
	public static void setCoinNum(int num, String name){
		DCCoin.setCoinNum(num, name);
	}
	
	public static void gain(String reason,String name,int num ,int total ){
		DCCoin.gain(reason, name, num, total);
	}

	public static void lost(String reason,String name,int num ,int total ){
		DCCoin.lost(reason, name, num, total);
	}

	public static void paymentSuccess(String orderId, String iapId, float currencyAmount, String currencyType, String paymentType){
		DCVirtualCurrency.paymentSuccess(orderId, iapId, currencyAmount, currencyType, paymentType);
	}

	public static void paymentSuccessInLevel(String orderId, String iapId, float currencyAmount,
                                              String currencyType, String paymentType, String levelId){
		DCVirtualCurrency.paymentSuccessInLevel(orderId, iapId, currencyAmount, currencyType, paymentType, levelId);
	}

	public static void buyInLevel(String itemId, String itemType, int itemCount, int coinCost,
                            String payChannel, String consumePoint, String levelId){
		DCItem.buyInLevel(itemId, itemType, itemCount, coinCost, payChannel, consumePoint, levelId);
	}

	public static void getInLevel(String itemId, String itemType, int itemCount, String consumePoint, String levelId){
		DCItem.getInLevel(itemId, itemType, itemCount, consumePoint, levelId);
	}

	public static void consumeInLevel(String itemId, String itemType, int itemCount, String consumePoint, String levelId){
		DCItem.consumeInLevel(itemId, itemType, itemCount, consumePoint, levelId);
	}

	public static void gainInLevel(String reason, String name, int num, int total, String levelId){
		DCCoin.gainInLevel(reason, name, num, total, levelId);
	}

	public static void lostInLevel(String reason, String name, int num, int total, String levelId){
		DCCoin.lostInLevel(reason, name, num, total, levelId);
	}
	
	public static void onEvent(String id){
		DCEvent.onEvent(id);
	}
	
	public static void updateOnlineConfig(){
		// The update callback is empty, so nothing is notified when new values arrive; the getters
		// return whatever the SDK holds at the time they are called.
		ConfigParamsUpdateListener listener = new ConfigParamsUpdateListener(){

			@Override
			public void callback() {
			}
		};
		DCConfigParams.setConfigParamsUpdateListener(listener);
		DCConfigParams.update();
	}
	
	public static int getIntOnlineConfig(String key, int defaultint){
		return DCConfigParams.getParameterInt(key, defaultint);
	}
	/**
	 * Set only by getStringOnlineConfig. It is null when no entry applied and keeps its previous
	 * value when parsing fails.
	 */
	private static JSONObject channelOnoff	=null;
	/**
	 * For the key "Trigger", the online value is a JSON array of per-channel entries. One entry is
	 * picked, stored in channelOnoff and returned as a JSON object string, or the default when none
	 * applies. Other keys are returned as fetched.
	 */
	public static String getStringOnlineConfig(String key, String defaultstr){
		String ret = DCConfigParams.getParameterString(key, defaultstr);
		if(key.equals("Trigger")){
			JSONObject temp;
			// The channel ID comes from the "DC_CHANNEL" manifest meta-data, or "Demo" when that
			// is absent. The build's version code is compared with each entry's VersionCode.
			String curChannelID = Tool.getMDString("DC_CHANNEL", "Demo");
			int curVersionCode = Tool.getVersionCode();
			JSONObject curChannel	=	null;
			JSONObject allChannel	=	null;
			try {
				JSONArray jsonarray = new JSONArray(ret);
				// Scanning stops at the first entry whose ChannelID equals the current one,
				// whether or not its version test passes. Only "ALL" entries before that point are
				// recorded, and a later "ALL" replaces an earlier one.
				for (int i = 0; i < jsonarray.length(); i++) {
					temp = jsonarray.getJSONObject(i);
					String ChannelID = temp.getString("ChannelID");
					
					if(ChannelID.equals("ALL")){
						allChannel	=	temp;
						
					}
					if(curChannelID.equals(ChannelID)){
						int VersionCode = temp.getInt("VersionCode");
						// A VersionCode of 0 matches any build and is checked before VersionType
						// is read, so such an entry needs no VersionType field.
						if(VersionCode==0){
							curChannel	= temp;
							break;
						}
						// Example with build version 12 against VersionCode 10: type 2 fails
						// because 12 <= 10 is false, which leaves curChannel null so the fallback
						// applies; type 3 matches; an unknown type also leaves it null.
						int VersionType = temp.getInt("VersionType");
						if (1 == VersionType) { // =
							if (curVersionCode == VersionCode) {
								curChannel = temp;
							}
						} else if (2 == VersionType) { // <=
							if (curVersionCode <= VersionCode) {
								curChannel = temp;
							}
						} else if (3 == VersionType) { // >=
							if (curVersionCode >= VersionCode) {
								curChannel = temp;
							}
						}else if(VersionType==0){ // ALL
							curChannel	= temp;
						}
						break;
					}
				}
				// If no matching entry passed, an "ALL" entry seen earlier in the array is used;
				// with neither, the default is returned.
				if(curChannel==null){
					curChannel	=	allChannel;
				}
				
				channelOnoff	=	curChannel;
				ret		=	curChannel == null ? defaultstr : curChannel.toString();
			} catch (JSONException e) {
				// On malformed JSON, or when an inspected entry lacks ChannelID, VersionCode or
				// VersionType, ret stays the raw fetched string and channelOnoff is not updated.
				e.printStackTrace();
			}
		}
		return ret;
	}
}
