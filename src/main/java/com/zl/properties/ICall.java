/*
 * Receives one purchase result: success, code, price, messages and order numbers.
 */
package com.zl.properties;

import android.app.Activity;

public interface ICall {
	void call(Activity activity, boolean success, String code, int price, String msg, String cpOrderNumber, String transNo, String info);
}
