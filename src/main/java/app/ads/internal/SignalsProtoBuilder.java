package app.ads.internal;

public final class SignalsProtoBuilder
    extends GeneratedBuilder<
ConfigMessage9, SignalsProtoBuilder>
    implements MessageLiteOrBuilder {
  private SignalsProtoBuilder() {
    super(ConfigMessage9.getDefaultInstance());
  }

  public SignalsProtoBuilder setEnabled(boolean value) {
    // After a build, the instance is copied before it is changed, so the built message stays
    // unchanged. Later setters skip the copy until the next build.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage9.setEnabled((ConfigMessage9) instance, value);
    return this;
  }

  public SignalsProtoBuilder setCount(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage9.setValue((ConfigMessage9) instance, value);
    return this;
  }

  public SignalsProtoBuilder(BuilderMarker marker) {
    super(ConfigMessage9.getDefaultInstance());
  }
}
