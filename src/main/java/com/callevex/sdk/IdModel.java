/*
 * Properties holding one channel's settings, with shortcuts for appid, bid and natid; a missing
 * key gives null.
 */
package com.callevex.sdk;

import java.util.Properties;

public class IdModel extends Properties {

	public String getStringV(String key) {
		return getProperty(key);
	}

	public String getAppid() {
		return getStringV("appid");
	}

	public String getBid() {
		return getStringV("bid");
	}

	public String getNatid() {
		return getStringV("natid");
	}
}
