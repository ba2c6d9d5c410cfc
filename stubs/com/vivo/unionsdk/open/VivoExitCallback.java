package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK. */
public interface VivoExitCallback {
	void onExitCancel();
	void onExitConfirm();
}
