package app.ads.internal;

/**
 * Message type holding a packed int list, two longs, two ints and a boolean, built on one
 * registered default instance whose builder type is SettingsBuilder3. The constructor is private,
 * so new instances come from dynamicMethod or the builder, and the class exposes only
 * default-instance access and the numbered requests.
 */
public final class ClickSignalsMessage
    extends GeneratedMessage<ClickSignalsMessage, SettingsBuilder3>
    implements MessageLiteOrBuilder {
  private static final app.ads.internal.ClickSignalsMessage DEFAULT_INSTANCE;
  // Chosen: the packed list is the tree's int list (the first commit shows no element type).
  private IndexedSink items = GeneratedMessage.emptyIntList();
  private long deadline;
  private int flags;
  private int count;
  private long timestamp;
  private boolean enabled;

  static {
    DEFAULT_INSTANCE = new app.ads.internal.ClickSignalsMessage();
    GeneratedMessage.registerDefaultInstance(
        app.ads.internal.ClickSignalsMessage.class, DEFAULT_INSTANCE);
  }

  private ClickSignalsMessage() {}

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // Ids shift down by one: id 3 returns message info over a six-entry array, id 4 a new message,
    // id 5 a SettingsBuilder3 and id 6 the default; other ids give null.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objectArray = new Object[] {"", "", "", "", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
      case 3:
        return new app.ads.internal.ClickSignalsMessage();
      case 4:
        return new SettingsBuilder3(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static app.ads.internal.ClickSignalsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
