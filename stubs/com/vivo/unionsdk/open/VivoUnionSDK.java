/*
 * Keeps orders in a static in-memory map and settles each payment by the static paid flag, whereas
 * the vivo union SDK pays through vivo's own service.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.*;

/** Stand-in for the vivo union SDK: sign-in makes its own account; billing keeps each order and answers unpaid. */
public class VivoUnionSDK {

	/** Whether billing takes payment: only tests set it. */
	public static boolean paid;
	public static boolean initialized;
	static final LinkedHashMap<String, OrderResultInfo> orders = new LinkedHashMap<>();
	private static VivoAccountCallback accountCallback;

	public static void initSdk(Context context, String appId, boolean debug) { initialized = true; }

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) { accountCallback = callback; }

	public static void login(Activity activity) {
		accountCallback.onVivoAccountLogin("player", UUID.randomUUID().toString(), UUID.randomUUID().toString());
	}

	public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
		if (payInfo == null) {
			callback.onVivoPayResult(-1, null);
			return;
		}
		OrderResultInfo order = new OrderResultInfo();
		order.cpOrderNumber = payInfo.cpOrderNo;
		order.transNo = UUID.randomUUID().toString();
		order.productPrice = payInfo.orderAmount;
		order.paid = paid;
		orders.put(order.cpOrderNumber, order);
		callback.onVivoPayResult(paid ? 0 : -1, order);
	}

	public static void queryOrderResult(VivoQueryOrderInfo queryInfo, QueryOrderCallback callback) {
		OrderResultInfo order = orders.get(queryInfo.cpOrderNumber);
		callback.onResult(order != null && order.paid ? 0 : -1, order);
	}

	public static void sendCompleteOrderNotification(OrderResultInfo orderResultInfo) {
		// Marks as complete only orders this stub recorded.
		orderResultInfo.complete = orders.containsKey(orderResultInfo.cpOrderNumber);
	}

	public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
		for (OrderResultInfo order : new ArrayList<>(orders.values())) {
			if (order.paid && !order.complete) {
				handler.process(order);
			}
		}
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel()).show();
	}

	public static void jumpTo(VivoConstants.JumpType type) { Log.i("VivoUnionSDK", "jumpTo " + type); }
}
