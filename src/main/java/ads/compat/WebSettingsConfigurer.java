/*
 * Callable that applies cache, database, DOM storage, zoom and content-access settings to the
 * given WebSettings from the given context, and always returns Boolean.TRUE.
 */
package ads.compat;

import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * Applies cache, storage and zoom settings to a WebSettings instance
 *
 */
public final class WebSettingsConfigurer implements Callable {

  private final Context context;
  private final WebSettings settings;

  public WebSettingsConfigurer(Context context, WebSettings settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    WebSettings settings = this.settings;
    // The app cache is configured and enabled only when the context has a cache directory.
    if (context.getCacheDir() != null) {
      settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
      settings.setAppCacheMaxSize(0);
      settings.setAppCacheEnabled(true);
    }
    // The database file is placed in the context's database directory.
    settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setDisplayZoomControls(false);
    settings.setBuiltInZoomControls(true);
    settings.setSupportZoom(true);
    // Text zoom is pinned at 100 only when the config flag is set; otherwise the existing value
    // stays.
    if (ConfigManager.getInstance().get(ConfigKeys.textZoomFlag).booleanValue()) {
      settings.setTextZoom(100);
    }
    settings.setAllowContentAccess(false);
    return Boolean.TRUE;
  }
}
