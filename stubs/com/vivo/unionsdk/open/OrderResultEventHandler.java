package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK. */
public interface OrderResultEventHandler {
	void process(OrderResultInfo orderResultInfo);
}
