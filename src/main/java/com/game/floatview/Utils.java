/*
 * Lays a labelled button over the activity's content, vertically centred at the left edge; a tap
 * asks the vivo pay channel to jump to the forum.
 */
package com.game.floatview;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.main.BaseMain;
import com.game.main.PayVivo;

public class Utils {

	//悬浮按钮，点击进入 vivo 论坛
	public static void addFloat(Activity activity) {
		TextView view = new TextView(activity);
		view.setText(com.callevex.util.Utils.getStringId(activity, "vivo_forum"));
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(0xFF415FFF);
		view.setOnClickListener(v -> {
			// The cast runs on each tap, so the activity must be a BaseMain; with any other pay,
			// or a null pay, the tap does nothing.
			if (((BaseMain) activity).pay instanceof PayVivo) {
				((PayVivo) ((BaseMain) activity).pay).setJump();
			}
		});
		activity.addContentView(view, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_VERTICAL));
	}
}
