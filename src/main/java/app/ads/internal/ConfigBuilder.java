/*
 * Builder for ConfigMessage2 that changes a private copy of the default instance through the
 * message's static mutators, with copy-on-write after a build.
 */
package app.ads.internal;

public final class ConfigBuilder
    extends GeneratedBuilder<ConfigMessage2, ConfigBuilder>
    implements MessageLiteOrBuilder {
  private ConfigBuilder() {
    super(ConfigMessage2.getDefaultInstance());
  }

  public final ConfigBuilder setStatus(int status) {
    // Once a message has been built, the instance is copied before any change so the built message
    // is never altered; the flag is reset so later setters skip the copy.
    if (this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    // Delegates to ConfigMessage2.clearFlags with the given status.
    ConfigMessage2.clearFlags((ConfigMessage2) this.instance, status);
    return this;
  }

  public final ConfigBuilder setPayload(ConfigPayload payload) {
    if (this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ConfigMessage2.setConfig((ConfigMessage2) this.instance, payload);
    return this;
  }

  public ConfigBuilder(ConstructorMarker access) {
    super(ConfigMessage2.getDefaultInstance());
  }
}
