/*
 * Message holding a numeric status and a version, read through getStatus and getVersion. The
 * static initializer registers the default instance, which the base class reaches through
 * dynamicMethod for new instances, builders and schema info.
 */
package app.ads.internal;

public final class ResponseCodeMessage extends GeneratedMessage<ResponseCodeMessage, OptionsProtoBuilder>
    implements MessageLiteOrBuilder {
  private static final ResponseCodeMessage DEFAULT_INSTANCE;
  private int statusCode;
  private int version;

  private ResponseCodeMessage() {}

  static {
    ResponseCodeMessage message = new ResponseCodeMessage();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.registerDefaultInstance(ResponseCodeMessage.class, message);
  }

  public final ResponseStatus getStatus() {
    // Maps the raw number to an enum constant; a number not known to ResponseStatus, for example
    // one added by a newer sender, reads as UNRECOGNIZED instead of null.
    ResponseStatus status = ResponseStatus.forNumber(this.statusCode);
    return status == null ? ResponseStatus.UNRECOGNIZED : status;
  }

  public final int getVersion() {
    return this.version;
  }

  public static ResponseCodeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object object, Object object2) {
    // Codes 1, 3, 4, 5 and 6 give the initialized byte, schema, new message, builder and default;
    // 2 and unknown codes give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] {"", ""};
        return GeneratedMessage
            .newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ResponseCodeMessage();
      case 4:
        return new OptionsProtoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
    return null;
  }

  /**
   * Returns the same shared default as getDefaultInstance.
   */
  public static ResponseCodeMessage getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }
}
