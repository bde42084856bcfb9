/*
 * A message type with an int list field and two int fields, sharing a default instance that is
 * registered with GeneratedMessage at class load. dynamicMethod maps the operation codes 1 to 6 to
 * a marker, null, message info, a new message, a builder and the default.
 */
package app.ads.internal;

public final class RequestMessage extends GeneratedMessage<RequestMessage, RequestBuilder5> implements MessageLiteOrBuilder {
  private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
  private int bits;
  /**
   * The list starts as GeneratedMessage.emptyIntList() rather than null.
   */
  private IndexedSink items = GeneratedMessage.emptyIntList();
  private int value;

  private RequestMessage() {
  }

  @Override
  public Object dynamicMethod(int op, Object arg0, Object arg1) {
    // op 1 returns byte 1, and codes outside 1 to 6 return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The verifier sits among the info objects, so the message info built here carries that
        // predicate alongside the strings.
        Object[] objects = new Object[]{"", "", FieldTypes.verifier(), ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RequestMessage();
      case 4:
        return new RequestBuilder5(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static RequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
  }
}
