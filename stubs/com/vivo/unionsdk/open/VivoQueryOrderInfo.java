/*
 * Keeps only cpOrderNumber; the signature and other setters are ignored here.
 */
package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK: keeps what billing uses. */
public class VivoQueryOrderInfo {

	String cpOrderNumber;

	public static class Builder extends VivoQueryOrderInfo {

		public Builder(String signature) { }
		public Builder cpOrderNumber(String cpOrderNumber) { this.cpOrderNumber = cpOrderNumber; return this; }
		public Builder appId(String appId) { return this; }
		public Builder cpId(String cpId) { return this; }
		public Builder orderNumber(String orderNumber) { return this; }
		public Builder orderAmount(String orderAmount) { return this; }
		public VivoQueryOrderInfo build() { return this; }
	}
}
