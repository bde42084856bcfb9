/*
 * Fluent builder that fills a SessionConfig, starting from its default instance, with a kind, a
 * label and a nested config. Each setter writes through static SessionConfig setters onto the held
 * instance and returns this for chaining.
 */
package app.ads.internal;

public final class EventBuilder2 extends GeneratedBuilder<SessionConfig, EventBuilder2> implements MessageLiteOrBuilder {

  private EventBuilder2() {
    super(SessionConfig.getDefaultInstance());
  }

  public EventBuilder2(ConstructorMarker marker) {
    this();
  }

  public final EventBuilder2 setKind(SessionKind kind) {
    // Only the first setter after a build calls copyOnWrite; clearing isBuilt lets later setters
    // skip it.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setKind((SessionConfig) instance, kind);
    return this;
  }

  public final EventBuilder2 setName(String class_name) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setLabel((SessionConfig) instance, class_name);
    return this;
  }

  public final EventBuilder2 setNested(NestedConfig.Builder nested) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setNested((SessionConfig) instance, (NestedConfig) nested.build());
    return this;
  }
}
