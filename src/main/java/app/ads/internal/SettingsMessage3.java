/*
 * Holds a settings message with a version number, an enabled flag and label, url and token
 * strings. Each field has a getter and defaults to 0, false or an empty string. dynamicMethod
 * answers the base GeneratedMessage's requests by number. A shared default instance is registered
 * with GeneratedMessage when the class loads.
 */
package app.ads.internal;

@Deprecated
public final class SettingsMessage3
    extends GeneratedMessage<SettingsMessage3, ConfigBuilder8>
    implements MessageLiteOrBuilder
{
  private static final SettingsMessage3 DEFAULT_INSTANCE;
  private int version_;
  private boolean enabled_;
  private String label_ = "";
  private String url_ = "";
  private String token_ = "";

  private SettingsMessage3()
  {
  }

  @Override
  public final Object dynamicMethod(int paramInt, Object paramObject1, Object paramObject2)
  {
    // The request number is shifted down by one. 1 gives the byte 1 and 2 gives null. 3 builds
    // message info, 4 a new empty message, 5 a new ConfigBuilder8, 6 the default instance. Any
    // other number gives null.
    switch (paramInt - 1)
    {
    default:
      return null;
    case 0:
      return Byte.valueOf((byte)1);
    case 1:
      return null;
    case 2:
      Object[] arrayOfObject = new Object[5];
      arrayOfObject[0] = "";
      arrayOfObject[1] = "";
      arrayOfObject[2] = "";
      arrayOfObject[3] = "";
      arrayOfObject[4] = "";

      return newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
    case 3:
      return new SettingsMessage3();
    case 4:
      return new ConfigBuilder8(null);
    case 5:
      return DEFAULT_INSTANCE;
    }
  }

  public static SettingsMessage3 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final boolean isEnabled()
  {
    return this.enabled_;
  }

  public final String getLabel()
  {
    return this.label_;
  }

  public final String getUrl()
  {
    return this.url_;
  }

  public final int getVersion()
  {
    return this.version_;
  }

  public final String getToken()
  {
    return this.token_;
  }

  static
  {


    // The default instance must exist before it is registered, so these two steps must keep this
    // order.
    DEFAULT_INSTANCE = new SettingsMessage3();


    GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
  }
}
