package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK. */
public interface VivoPayCallback {
	void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}
