package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK. */
public interface QueryOrderCallback {
	void onResult(int code, OrderResultInfo orderResultInfo);
}
