/*
 * Shows a native ad for the first id of the list in a new dialog, which the ad's close callback
 * dismisses.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.NativeAdLoader;

import java.util.List;

public class InterstNativeUtils {

	private final Activity activity;

	private InterstNativeUtils(Activity activity) {
		this.activity = activity;
	}

	public static InterstNativeUtils getInstance(Activity activity) {
		return new InterstNativeUtils(activity);
	}

	public void setInterstNativadShow(List<String> ids) {
		// An empty list opens nothing; every other call opens a fresh dialog.
		if (!ids.isEmpty()) {
			Dialog dialog = new Dialog(activity);
			dialog.setContentView(NativeAdLoader.load(activity, ids.get(0), dialog::dismiss));
			dialog.show();
		}
	}
}
