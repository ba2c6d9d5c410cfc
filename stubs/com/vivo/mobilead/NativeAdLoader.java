package com.vivo.mobilead;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the vivo ads SDK: an ad is a plain view naming its position id; a tap closes it. */
public class NativeAdLoader {

	public static View load(Context context, String positionId, Runnable onClose) {
		TextView adView = new TextView(context);
		adView.setText(positionId);
		adView.setOnClickListener(v -> onClose.run());
		return adView;
	}
}
