/*
 * Builds an AdEventConfig by changing a working copy that starts as the default instance. Each
 * setter passes its value to a static AdEventConfig method on that instance and returns the
 * builder, so calls can be chained.
 */
package app.ads.internal;

/** Builder for {@link AdEventConfig}. */
public final class AdSizeBuilder extends GeneratedBuilder<AdEventConfig, AdSizeBuilder> implements MessageLiteOrBuilder{
  /**
   * Both constructors start from AdEventConfig.getDefaultInstance(); the ConstructorMarker one is
   * the only public way to make a builder.
   */
  private AdSizeBuilder() {
    super(AdEventConfig.getDefaultInstance());
  }

  public final AdSizeBuilder setFormat(ProtoMessageV2 value) {
    // When isBuilt is set, copyOnWrite runs and the flag is cleared, so the copy happens once
    // after a build and not on every later setter.
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    AdEventConfig.setConfig((AdEventConfig) this.instance, value);
    return this;
  }

  public final AdSizeBuilder setPayload(ByteString2 value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    AdEventConfig.setPayload((AdEventConfig) this.instance, value);
    return this;
  }

  public final AdSizeBuilder setCount(int value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    AdEventConfig.clearFlags((AdEventConfig) this.instance, value);
    return this;
  }

  public final AdSizeBuilder setExtras(ByteString2 value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    AdEventConfig.setExtras((AdEventConfig) this.instance, value);
    return this;
  }

  public AdSizeBuilder(ConstructorMarker token) {
    super(AdEventConfig.getDefaultInstance());
  }
}
