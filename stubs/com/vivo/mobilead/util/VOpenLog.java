package com.vivo.mobilead.util;

/** Stand-in for the vivo ads SDK: the ad log switch. */
public class VOpenLog {

	public static boolean enableLog = true;

	public static void setEnableLog(boolean enable) { enableLog = enable; }
}
