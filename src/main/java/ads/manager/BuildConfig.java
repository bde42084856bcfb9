package ads.manager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.movie.mopublib";
  public static final String BUILD_TYPE = "release";
}
