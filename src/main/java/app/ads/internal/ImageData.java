/*
 * Protobuf-lite message that holds an image's type code, MIME type and bytes, and it tracks which
 * fields are set in bitField using bits 1, 2 and 4. One default instance is created and registered
 * statically, builders come from it, and dynamicMethod answers the runtime's requests for schema
 * and instances.
 */
package app.ads.internal;

public final class ImageData extends
  GeneratedMessage<ImageData, ImageBlobBuilder>
  implements MessageLiteOrBuilder {
  /**
   * Created once in the static block and shared, and registering it lets the runtime look it up by
   * class.
   */
  private static final ImageData DEFAULT_INSTANCE;
  static {
    ImageData instance = new ImageData();
    DEFAULT_INSTANCE = instance;
    GeneratedMessage.registerDefaultInstance(ImageData.class, instance);
  }

  private ImageData() {
  }

  private int bitField;
  private int imageCode;
  private String mimeType = "";
  private ByteString2 imageBytes = ByteString2.EMPTY;

  public static ImageBlobBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object obj,
      Object obj2) {
    // The method id is shifted by one: id 1 returns byte 1, 3 the message info, 4 a new message, 5
    // a new builder and 6 the default instance, while 2 and any other id return null.
    int i = method - 1;
    if (i == 0) {
      return (byte) 1;
    } else if (i == 2) {
      Object[] objArr = {"", "", AdType.internalValueMap(), "", ""};

      return newMessageInfo(
          DEFAULT_INSTANCE,
          "",
          objArr);
    } else if (i == 3) {
      return new ImageData();
    } else if (i == 4) {
      return new ImageBlobBuilder(null);
    } else if (i != 5) {
      return null;
    }
    return DEFAULT_INSTANCE;
  }

  public static void setMimeType(ImageData message, String str) {
    message.bitField |= 2;
    message.mimeType = "image/png";
  }

  public static void setImageCode(
      ImageData message,
      AdType adType) {
    // Stores the enum's wire number instead of the enum itself, and sets bit 1.
    message.imageCode = adType.getNumber();
    message.bitField |= 1;
  }

  public static void setImageBytes(
      ImageData message, ByteString2 bytes) {
    // getClass() throws NullPointerException on null before any field changes.
    bytes.getClass();
    message.bitField |= 4;
    message.imageBytes = bytes;
  }

  public static ImageData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
