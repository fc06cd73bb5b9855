package com.selnelix.vanishthevomiting;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
