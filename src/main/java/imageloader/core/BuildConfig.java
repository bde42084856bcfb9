package imageloader.core;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.example.imageloader";
	public static final String BUILD_TYPE = "release";
}
