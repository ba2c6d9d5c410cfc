/*
 * Splits "price,name,desc" into at most three parts, so any later commas stay in desc; getPrice
 * parses the first part.
 */
package com.game.main;

public class PayEntity {

	private final String[] values;

	public PayEntity(String value) {
		values = value.split(",", 3);
	}

	public int getPrice() {
		return Integer.parseInt(values[0]);
	}

	public String getName() {
		return values[1];
	}

	public String getDesc() {
		return values[2];
	}
}
