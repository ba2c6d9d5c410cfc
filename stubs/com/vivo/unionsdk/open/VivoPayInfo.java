/*
 * Other setters drop their argument, which the vivo SDK's builder records.
 */
package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK: keeps what billing uses. */
public class VivoPayInfo {

	String cpOrderNo;
	String orderAmount;

	public static class Builder extends VivoPayInfo {

		public Builder setCpOrderNo(String cpOrderNo) { this.cpOrderNo = cpOrderNo; return this; }
		public Builder setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; return this; }
		public Builder setAppId(String appId) { return this; }
		public Builder setProductDesc(String productDesc) { return this; }
		public Builder setProductName(String productName) { return this; }
		public Builder setVivoSignature(String signature) { return this; }
		public Builder setExtUid(String extUid) { return this; }
		public VivoPayInfo build() { return this; }
	}
}
