/*
 * Holds a repeated list of AdConfigProto items and an int of flags as a generated message with one
 * registered default instance. Items are appended through the static addItem, which copies the
 * list before changing it when needed, and builders come from the default instance as
 * SettingsBuilder.
 */
package app.ads.internal;

public final class ClickSignalRequest
    extends GeneratedMessage<ClickSignalRequest, SettingsBuilder>
    implements MessageLiteOrBuilder {
  private static final app.ads.internal.ClickSignalRequest DEFAULT_INSTANCE;
  /**
   * Starts as the base class's empty list; addItem swaps in a mutable copy when this list reports
   * itself immutable.
   */
  private MutableList<app.ads.internal.AdConfigProto> items = GeneratedMessage.emptyProtobufList();
  private int flags;

  static {
    DEFAULT_INSTANCE = new app.ads.internal.ClickSignalRequest();
    GeneratedMessage.registerDefaultInstance(
        app.ads.internal.ClickSignalRequest.class, DEFAULT_INSTANCE);
  }

  private ClickSignalRequest() {}

  public static void addItem(
      app.ads.internal.ClickSignalRequest clickSignalRequest,
      app.ads.internal.AdConfigProto item) {
    // Rejects a null item with NullPointerException before the list is touched.
    item.getClass();
    MutableList<app.ads.internal.AdConfigProto> items = clickSignalRequest.items;
    // A list that reports isMutable false is replaced by a mutable copy holding the same items, so
    // the add below only changes a list this message may modify; on a new message with an
    // immutable list, the first call copies, then adds, leaving one item.
    if (!items.isMutable()) {
      clickSignalRequest.items =
          GeneratedMessage.mutableCopy(items);
    }
    clickSignalRequest.items.add(item);
  }

  public static SettingsBuilder newBuilder() {
    return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // Same shifted-by-one scheme as AdSignalMessage: id 3 builds message info whose array names
    // AdConfigProto.class, the element type of items, id 4 a fresh message, id 5 a SettingsBuilder
    // and id 6 the default.
    switch (methodId - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objectArray =
            new Object[] {"", "", app.ads.internal.AdConfigProto.class};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
      case 3:
        return new app.ads.internal.ClickSignalRequest();
      case 4:
        return new SettingsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static app.ads.internal.ClickSignalRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setFlags(app.ads.internal.ClickSignalRequest clickSignalRequest, int flags) {
    clickSignalRequest.flags = flags;
  }
}
