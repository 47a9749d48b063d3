package com.cm.mmx;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
