package net.braretro;

/**
 * 网络请求库配置类
 * 提供基础配置信息
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.netlibrary";
    public static final String BUILD_TYPE = "release";
}
