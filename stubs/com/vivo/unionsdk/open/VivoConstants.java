package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK. */
public class VivoConstants {
	public enum JumpType { FORUM }
}
