package com.lorrevik.sniper.nmission;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
