package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/**
 * Holds a settings key, a metadata message and an int of flags in the generated-message style. One
 * registered default instance backs parsing, builders and the getters for unset fields. Values are
 * written through static setters that take the target message, and dynamicMethod answers the base
 * class's numbered requests.
 */
public final class AdSignalMessage
    extends GeneratedMessage<AdSignalMessage, AdSignalMessageBuilder> implements MessageLiteOrBuilder {
  private static final app.ads.internal.AdSignalMessage DEFAULT_INSTANCE;
  private app.ads.internal.AesCtrKey settings;
  private app.ads.internal.SettingsMessage4 metadata;
  private int flags;

  static {
    DEFAULT_INSTANCE = new app.ads.internal.AdSignalMessage();
    // Registration gives the base class this shared instance under the class; parseFrom,
    // newBuilder and dynamicMethod all reuse it.
    GeneratedMessage.registerDefaultInstance(
        app.ads.internal.AdSignalMessage.class, DEFAULT_INSTANCE);
  }

  private AdSignalMessage() {}

  public static app.ads.internal.AdSignalMessage parseFrom(
      ByteString2 byteString, KeyProvider extensionRegistryLite) throws zzett {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static AdSignalMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static void setSettings(
      app.ads.internal.AdSignalMessage adSignalMessage,
      app.ads.internal.AesCtrKey settingsMessage2) {
    // getClass() throws NullPointerException on null, so a null value is rejected before the field
    // changes.
    settingsMessage2.getClass();
    adSignalMessage.settings = settingsMessage2;
  }

  public static void setMetadata(
      app.ads.internal.AdSignalMessage adSignalMessage,
      app.ads.internal.SettingsMessage4 settingsMessage4) {
    // Same null rejection as setSettings, applied to the metadata.
    settingsMessage4.getClass();
    adSignalMessage.metadata = settingsMessage4;
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // Ids are shifted down by one: id 1 returns the byte 1, id 2 null, id 3 message info built
    // over the default instance, id 4 a new empty message, id 5 a new builder and id 6 the shared
    // default; any other id, such as 0 or 7, gives null.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objectArray = new Object[] {"", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
      case 3:
        return new app.ads.internal.AdSignalMessage();
      case 4:
        return new AdSignalMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final app.ads.internal.AesCtrKey getSettings() {
    // An unset field reads as the default instance, so callers never get null; a stored value is
    // returned as is.
    return this.settings == null
        ? app.ads.internal.AesCtrKey.getDefaultInstance()
        : this.settings;
  }

  public final app.ads.internal.SettingsMessage4 getMetadata() {
    // Same unset-to-default rule as getSettings.
    return this.metadata == null
        ? app.ads.internal.SettingsMessage4.getDefaultInstance()
        : this.metadata;
  }

  public static app.ads.internal.AdSignalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setFlags(app.ads.internal.AdSignalMessage adSignalMessage, int flags) {
    adSignalMessage.flags = flags;
  }

  public final int getFlags() {
    return this.flags;
  }
}
