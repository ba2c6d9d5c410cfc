package com.game.main;

//计费点配置：价格(分),名称,描述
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
