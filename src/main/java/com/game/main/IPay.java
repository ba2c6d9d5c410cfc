/*
 * Base for a pay channel: subclasses initialise, run a purchase for a pay point that reports
 * through ICall, and clean up; parse fills the price table.
 */
package com.game.main;

import android.content.Context;

import com.callevex.sdk.IdModel;
import com.callevex.sdk.MySDK;
import com.zl.properties.ICall;

import java.util.HashMap;

public abstract class IPay {

	protected HashMap<Integer, PayEntity> pays = new HashMap<>();

	public void parse(Context context) {
		IdModel settings = MySDK.getIdModel("pay");
		// Keys of assets/pay.properties must be integer pay points and values "price,name,desc"; a
		// non-numeric key throws NumberFormatException.
		for (String key : settings.stringPropertyNames()) {
			pays.put(Integer.parseInt(key), new PayEntity(settings.getStringV(key)));
		}
	}

	public abstract void init();

	public void exit(ExitListener exitListener) {
	}

	public abstract void action(int payloac, ICall listener);

	public abstract String getPayCode(int allId);

	public abstract int getPayType();

	public abstract void onDestroy();
}
