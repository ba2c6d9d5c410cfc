/*
 * Activity whose whole content is the native ad for the splashid in assets/vivo.properties;
 * closing the ad finishes the activity.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.os.Bundle;

import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.vivo.mobilead.NativeAdLoader;

public class VivoSplash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(NativeAdLoader.load(this, MySDK.getIdModel(PChannel.TAG_VIVO).getStringV("splashid"), this::finish));
	}
}
