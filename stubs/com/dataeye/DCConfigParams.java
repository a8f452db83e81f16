/*
 * Replacement for the DataEye SDK's online parameters, whose server can't be had: update loads
 * key=value lines from the properties file that the system property "dataeye.params" names
 * (none set or no file: no parameters), then calls the listener. Each call logs under DataEye.
 */
package com.dataeye;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class DCConfigParams {
	private static final String TAG = "DataEye";
	private static ConfigParamsUpdateListener listener = null;
	private static Properties params = new Properties();

	public static void setConfigParamsUpdateListener(ConfigParamsUpdateListener updateListener) {
		Log.i(TAG, "DCConfigParams.setConfigParamsUpdateListener " + updateListener);
		listener = updateListener;
	}

	public static void update() {
		String file = System.getProperty("dataeye.params");
		Properties loaded = new Properties();
		if (file != null) {
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				loaded.load(reader);
			} catch (IOException e) {
				Log.w(TAG, "DCConfigParams.update " + e);
			}
		}
		params = loaded;
		Log.i(TAG, "DCConfigParams.update " + file + " " + loaded.size());
		if (listener != null) {
			listener.callback();
		}
	}

	public static int getParameterInt(String key, int defaultValue) {
		Log.i(TAG, "DCConfigParams.getParameterInt " + key + " " + defaultValue);
		try {
			return Integer.parseInt(params.getProperty(key, "").trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static String getParameterString(String key, String defaultValue) {
		Log.i(TAG, "DCConfigParams.getParameterString " + key + " " + defaultValue);
		return params.getProperty(key, defaultValue);
	}
}
