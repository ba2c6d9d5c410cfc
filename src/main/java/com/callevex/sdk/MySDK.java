/*
 * Caches per-tag settings read from assets, keeps integer values in the app's private preferences,
 * and starts the vivo splash.
 */
package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.callevex.manager.VivoNativeSdk;
import com.zl.properties.MyApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

public class MySDK {

	private static final MySDK sdk = new MySDK();
	private static final HashMap<String, IdModel> idModels = new HashMap<>();

	public static MySDK getSDK() {
		return sdk;
	}

	//配置：assets/<tag>.properties
	public static IdModel getIdModel(String tag) {
		// Each tag's file is read once; a missing or unreadable file is logged and an empty model
		// is still cached, so later lookups return null values without retrying.
		IdModel model = idModels.get(tag);
		if (model == null) {
			model = new IdModel();
			// Needs MyApplication.instance, which is set in the application's onCreate; decoding
			// as UTF-8 replaces the ISO-8859-1 that Properties uses for streams.
			try (Reader reader = new InputStreamReader(MyApplication.instance.getAssets().open(tag + ".properties"), "UTF-8")) {
				model.load(reader);
			} catch (IOException e) {
				Log.e("MySDK", "no settings for " + tag, e);
			}
			idModels.put(tag, model);
		}
		return model;
	}

	public void put(Context context, String key, int value) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}

	public int get(Context context, String key) {
		// A key that was never stored reads as 0.
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, 0);
	}

	public void toSplash(Activity activity, String from) {
		VivoNativeSdk.getInstance().init(activity);
		VivoNativeSdk.getInstance().showSplash(null);
	}
}
