package app.ads.internal;

public final class ConfigMessage7 extends GeneratedMessage<ConfigMessage7, RequestBuilder4> implements MessageLiteOrBuilder {
  private static final ConfigMessage7 DEFAULT_INSTANCE;
  private int flags;
  private String description;
  private CounterProto policy;
  private int version;
  private String name;
  
  private ConfigMessage7() {
    this.name = "";
    this.description = "";
  }
  
  @Override
  public final Object dynamicMethod(int n, Object object, Object object2) {
    switch (n - 1) {
            case 0:
                return (byte)1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", Platform.getVerifier(), "", "", "" });
            case 3:
                return new ConfigMessage7();
            case 4:
                return new RequestBuilder4(null);
            case 5:
                return ConfigMessage7.DEFAULT_INSTANCE;
            default:
                return null;
    }
  }
  
  public static ConfigMessage7 getDefaultInstance() {
    return ConfigMessage7.DEFAULT_INSTANCE;
  }
  
  static {
    GeneratedMessage.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE =  new ConfigMessage7());
  }
}
