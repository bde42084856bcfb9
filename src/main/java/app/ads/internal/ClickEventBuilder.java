package app.ads.internal;

/**
 * Builder for ClickEvent. Every setter writes into byProvider and returns this, so calls can be
 * chained.
 */
public final class ClickEventBuilder extends GeneratedBuilder<ClickEvent, app.ads.internal.ClickEventBuilder> implements MessageLiteOrBuilder {
  private ClickEventBuilder() {
    // Starts from the default ClickEvent instance, so fields that are never set keep their default
    // values.
    super(ClickEvent.getDefaultInstance());
  }

  public final app.ads.internal.ClickEventBuilder setClickId(String clickId) {
    // While jxProvider is set, copyOnWrite() runs before the write and the flag is cleared, so
    // later setters skip it. The same check guards every setter.
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setClickId((ClickEvent)this.byProvider, clickId);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setDisplayName(String displayName) {
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setDisplayName((ClickEvent)this.byProvider, displayName);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setTimestamp(long timestamp) {
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setTimestamp((ClickEvent)this.byProvider, timestamp);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setSessionId(String sessionId) {
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setSessionId((ClickEvent)this.byProvider, sessionId);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setDeviceId(String deviceId) {
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setDeviceId((ClickEvent)this.byProvider, deviceId);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setPayload(ByteString payload) {
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setPayload((ClickEvent)this.byProvider, payload);
    return this;
  }

  public final app.ads.internal.ClickEventBuilder setUserAgent(String userAgent) {
    if(this.jxProvider) {
      this.copyOnWrite();
      this.jxProvider = false;
    }

    ClickEvent.setUserAgent((ClickEvent)this.byProvider, userAgent);
    return this;
  }

 public ClickEventBuilder(KeyProvider registry) {
    super(ClickEvent.getDefaultInstance());
  }
}
