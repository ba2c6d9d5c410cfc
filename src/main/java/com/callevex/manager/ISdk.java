/*
 * Ad operations a provider implements: initialise with an activity, then show or close banners,
 * splash and spots, and release.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

public interface ISdk {

	void init(Activity ac);

	void showBanner(ViewGroup viewGroup);

	void closeBanner(ViewGroup viewGroup);

	void showSplash(ViewGroup viewGroup);

	void showSpot(ViewGroup viewGroup);

	void loadSpot();

	void onDestory();
}
