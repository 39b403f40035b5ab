package com.lorsatia.ram;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
