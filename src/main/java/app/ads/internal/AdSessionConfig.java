package app.ads.internal;

/**
 * Configuration of an ad session: its ID and whether it is skippable and plays automatically.
 */
public abstract class AdSessionConfig {

  /**
   * Gets the ID of this ad.
   *
   * @return The ID of this ad
   */
  public abstract String getId();

  /**
   * Gets true if this ad is skippable.
   *
   * @return True if this ad is skippable, else false
   */
  public abstract boolean isSkippable();

  /**
   * Gets true if this ad is auto play.
   *
   * @return True if this ad is auto play, else false
   */
  public abstract boolean isAutoPlay();

  /**
   * Get ad session config builder
   *
   * @return Ad session config builder
   */
  public static AdRequestBuilder5 builder() {
    // Each call returns a new builder, so changes made on one builder never carry over to another
    // config.
    AdSessionConfigBuilder builder = new AdSessionConfigBuilder();
    // Default is not skippable and auto play is set to true
    builder.setTestMode(false);
    builder.setCacheEnabled(true);
    return builder;
  }
}
