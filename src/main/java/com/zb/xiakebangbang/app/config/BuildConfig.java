package com.zb.xiakebangbang.app.config;

public class BuildConfig {
	public static final boolean DEBUG = Boolean.parseBoolean("true");
	public static final Integer CHANNEL_TYPE =0;
}
