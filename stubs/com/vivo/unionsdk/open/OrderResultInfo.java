package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK: an order that billing keeps. */
public class OrderResultInfo {

	String cpOrderNumber;
	String transNo;
	String productPrice;
	boolean paid;
	boolean complete;

	public String getCpOrderNumber() { return cpOrderNumber; }
	public String getTransNo() { return transNo; }
	public String getProductPrice() { return productPrice; }
	public int getResultCode() { return paid ? 0 : -1; }

	@Override
	public String toString() {
		return cpOrderNumber + " " + productPrice + (paid ? " paid" : "") + (complete ? " complete" : "");
	}
}
