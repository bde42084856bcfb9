/*
 * Builds a ClickEvent by keeping a working instance, seeded from ClickEvent's default instance,
 * and passing each value to the matching static ClickEvent setter. The seven setters share the
 * inherited instance and isBuilt flag, so after a build, the next write to any field runs the
 * copyOnWrite() step once before changing anything. Both constructors start from the same default
 * instance.
 */
package app.ads.internal;

/**
 * Builder for ClickEvent. Every setter writes into instance and returns this, so calls can be
 * chained.
 */
public final class ClickEventBuilder extends GeneratedBuilder<ClickEvent, app.ads.internal.ClickEventBuilder> implements MessageLiteOrBuilder {
  /**
   * Cannot be called from outside this class; the public constructor below gives the same starting
   * state.
   */
  private ClickEventBuilder() {
    super(ClickEvent.getDefaultInstance());
  }

  public final app.ads.internal.ClickEventBuilder setClickId(String clickId) {
    // While isBuilt is set, copyOnWrite() runs before the write and the flag is cleared, so
    // later setters skip it. The same check guards every setter.
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setClickId((ClickEvent)this.instance, clickId);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setDisplayName(String displayName) {
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setDisplayName((ClickEvent)this.instance, displayName);
    return this;
  }

  /**
   * The timestamp is a primitive long, so unlike the object-typed setters, this one can never
   * receive null.
   */
  public final app.ads.internal.ClickEventBuilder setTimestamp(long timestamp) {
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setTimestamp((ClickEvent)this.instance, timestamp);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setSessionId(String sessionId) {
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setSessionId((ClickEvent)this.instance, sessionId);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setDeviceId(String deviceId) {
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setDeviceId((ClickEvent)this.instance, deviceId);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setPayload(ByteString2 payload) {
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setPayload((ClickEvent)this.instance, payload);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setUserAgent(String userAgent) {
    if(this.isBuilt) {
      this.copyOnWrite();
      this.isBuilt = false;
    }

    ClickEvent.setUserAgent((ClickEvent)this.instance, userAgent);
    return this;
  }

 /**
  * Seeds the builder with ClickEvent's default instance, giving the same starting state as the
  * private constructor.
  */
 public ClickEventBuilder(KeyProvider registry) {
    super(ClickEvent.getDefaultInstance());
  }
}
