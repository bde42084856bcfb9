package app.client.events;

import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Responsible for storing telemetry configuration options.
 */
@PublicApi
public final class TelemetryConfigManager {
  /** the singleton instance of this class. */
  @Nullable private static TelemetryConfigManager instance;
  /**
   * Stays null until the first setConfiguration call, so getConfiguration can return null before
   * then.
   */
  @Nullable private RootTelemetryConfiguration configuration;
  
  /**
   * Version 0, so after a reset any configuration with a version above 0 is accepted.
   */
  private static final RootTelemetryConfiguration DEFAULT_CONFIG =
      new RootTelemetryConfiguration(0, false, false, 0, 0);

  private TelemetryConfigManager() {}
  
  /**
   * Sets the new root telemetry configuration. A configuration whose version is not newer than the current one is
   * ignored.
   * @param config The new configuration. Value of null resets the configuration to the default one.
   */
  @Marked
  public final synchronized void setConfiguration(@Nullable final RootTelemetryConfiguration config) {
    // A null reset skips the version check and replaces even a newer configuration.
    if (config == null) {
      this.configuration = DEFAULT_CONFIG;
      return;
    }

    RootTelemetryConfiguration existingConfig = this.configuration;
    // Equal versions are ignored as well. With the current version at 3, an incoming 3 is dropped
    // and a 4 replaces it.
    if ((existingConfig != null) && (existingConfig.getVersion() >= config.getVersion())) {
      return;
    }

    this.configuration = config;
  }

  /**
   * Public accessor for this manager's instance.
   * @return the only instance of this manager class.
   */
  @PublicApi
  @RecentlyNonNull
  public static synchronized TelemetryConfigManager getInstance() {
    // Created lazily; the synchronized method keeps two threads from creating separate instances.
    if (instance == null) {
      instance = new TelemetryConfigManager();
    }
    return instance;
  }
  
  /**
   * Returns the root telemetry config.
   * 
   * @return The current root telemetry config. The value may be null if nothing has been set.
   */
  @PublicApi
  @RecentlyNullable
  public RootTelemetryConfiguration getConfiguration() {
    return configuration;
  }
}
