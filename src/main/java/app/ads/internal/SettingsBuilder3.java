/*
 * Builder for ClickSignalsMessage whose two constructors both start from its default instance; the
 * marker argument is ignored.
 */
package app.ads.internal;

public final class SettingsBuilder3
    extends GeneratedBuilder<ClickSignalsMessage, SettingsBuilder3>
    implements MessageLiteOrBuilder {
  private SettingsBuilder3() {
    super(ClickSignalsMessage.getDefaultInstance());
  }

  public SettingsBuilder3(ConstructorMarker marker) {
    super(ClickSignalsMessage.getDefaultInstance());
  }
}
