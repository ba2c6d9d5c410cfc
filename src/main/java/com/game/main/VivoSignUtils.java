/*
 * Signs vivo requests by hashing, with MD5, the sorted non-empty parameters followed by the sign
 * key's own hash.
 */
package com.game.main;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

	//md5(非空参数按键排序 k=v&...&md5(signKey))
	public static String getVivoSign(Map<String, String> params, String signKey) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
			// Empty or null values are dropped but empty keys stay, so {b=2, ""=9, a=1, c=""}
			// becomes "=9&a=1&b=2&".
			if (!TextUtils.isEmpty(entry.getValue())) {
				sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
			}
		}
		return md5(sb + md5(signKey));
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			// Signum 1 keeps the digest positive, and %032x pads with leading zeros to 32
			// lowercase hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
