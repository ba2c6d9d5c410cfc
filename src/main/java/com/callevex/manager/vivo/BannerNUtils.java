/*
 * Puts one native banner ad into a given container and clears the container again when that ad is
 * closed.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.mobilead.NativeAdLoader;

import java.util.List;

public class BannerNUtils {

	private final Activity activity;

	private BannerNUtils(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns a new object on every call; nothing is cached.
	 */
	public static BannerNUtils getInstance(Activity activity) {
		return new BannerNUtils(activity);
	}

	public void setBannerView(ViewGroup viewGroup, List<String> ids) {
		if (!ids.isEmpty()) {
			// Only the first id is used; earlier views are removed so the container holds just
			// this ad.
			viewGroup.removeAllViews();
			viewGroup.addView(NativeAdLoader.load(activity, ids.get(0), () -> destroy(viewGroup)));
		}
	}

	public void destroy(ViewGroup viewGroup) {
		viewGroup.removeAllViews();
	}
}
