/*
 * Caches package info, manifest meta-data and a telephony handle at application start and serves
 * them through static getters. onCreate must run before any getter that reads those cached fields.
 * The device identity helpers combine telephony IDs with the secure Android ID and replace null or
 * specific values with fixed strings. getOperators maps the IMSI prefix to a short carrier code.
 */
package org.cocos2dx.lua;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

@SuppressLint("NewApi")
public class Tool {
	private static GameApplication app=null;
	private static ApplicationInfo appInfo=null;
	private static  PackageManager pm = null;
	private static  TelephonyManager tm = null;
	private static PackageInfo pckInfo=null;
	private static Bundle md_app = null;

	public static void onCreate(GameApplication application){
		app=application;
		pm=application.getPackageManager(); 
		appInfo = null;
		try {
			appInfo = pm.getApplicationInfo(application.getPackageName(),
			                PackageManager.GET_META_DATA);
		
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The getMD* getters read this Bundle and return the supplied default when a key is
		// absent.
		md_app = appInfo.metaData;
		tm = (TelephonyManager) app.getBaseContext()  
	                .getSystemService(Context.TELEPHONY_SERVICE); 
		try {
			pckInfo = pm.getPackageInfo(app.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public static String getMDString(String key,String defaultString) {
		return md_app.getString(key, defaultString);
	}
	
	public static int getMDInt(String key,int defaultInt) {
		return md_app.getInt(key, defaultInt);
	}

	public static boolean getMDBool(String key,boolean defaultBool) {
		return md_app.getBoolean(key, defaultBool);
	}
	
	public static String getPackName() {
		return pckInfo.packageName;
	}
	public static int getVersionCode() {
		return pckInfo.versionCode;
	}
	public static String getVersionName(){
		return pckInfo.versionName;
	}
	
	public static String getAppName() {
		return appInfo.loadLabel(pm).toString();
	}
	public static String getIMSI() {
		// getIMSI and getSimSerNumber turn a null from TelephonyManager into "", so getOperators
		// can call startsWith without a null check.
		String imsi = tm.getSubscriberId();
		if (imsi == null) {
			imsi = "";
		}
		return imsi;
	}

	public static String getSimSerNumber() {
		String simSerNumber = tm.getSimSerialNumber();
		if (simSerNumber == null) {
			simSerNumber = "";
		}
		return simSerNumber;
	}

	public static String getAndroidId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// One specific Android ID value is replaced with a fixed string of sixteen 2s; any other
		// value, including null, is returned as is.
		if ("9774d56d682e549c".equals(id)) {
			id = "2222222222222222";
		}
		return id;
	}
	
	public static String getUUID(Context context) {
		String id = getAndroidId(context);
		// The Android ID is cut to at most 16 characters and placed after the IMEI, then "g" is
		// added. A 15-character IMEI plus a 16-character ID gives a 32-character result.
		if (id.length() > 16) {
			id = id.substring(0, 16);
		}
		return getIMEI(context) + id + "g";
	}

	public static String getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imeiStr = tm.getDeviceId();
		// When the device ID is null or empty, the secure Android ID is cut to its first 15
		// characters. A null ID, or one shorter than 15, makes substring throw, and that case
		// gives fifteen 1s, the same as the specific value checked here.
		if ((null == imeiStr) || (imeiStr.equals(""))) {
			imeiStr = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			if (!"9774d56d682e549c".equals(imeiStr)) {
				try {
					imeiStr = imeiStr.substring(0, 15);
				} catch (Exception e) {
					e.printStackTrace();
					imeiStr = "111111111111111";
				}

			} else
				imeiStr = "111111111111111";
		}

		return imeiStr;
	}
	public static String getModel() {
		return Build.MODEL;
	}
	public static String getAndroidVersion() {
		return Build.VERSION.RELEASE;
	}
	
	public static String getOperators(){
		String OperatorsName="unknown";  
		String IMSI = getIMSI();  
		// Prefixes are checked in order and the first match wins. An empty IMSI matches none of
		// them and gives "unknown".
		if (IMSI.startsWith("46000")||IMSI.startsWith("46002")||IMSI.startsWith("46007")||IMSI.startsWith("46020")) {  
			OperatorsName="cm";  
		}  
		else if (IMSI.startsWith("46001")||IMSI.startsWith("46006")) {  
			OperatorsName="unicom";  
		}  
		else if (IMSI.startsWith("46003")||IMSI.startsWith("46005")||IMSI.startsWith("46011")) {
			OperatorsName="ct";  
		}  
		
		return OperatorsName;  
	}
	
	
}
