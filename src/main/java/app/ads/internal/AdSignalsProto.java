/*
 * Protocol-buffer lite message class. dynamicMethod answers the runtime's numbered requests for
 * initialized state, message info, new instances, builders and the default instance, and the
 * static block registers that default instance with the runtime.
 */
package app.ads.internal;

public final class AdSignalsProto extends GeneratedMessage<AdSignalsProto, MessageBuilder3> implements MessageLiteOrBuilder {
  // Field names are resolved by name from the message info, so they keep their compiled names.
  private int zzb;
  private int zze;
  private SignalDetails zzf;
  private SignalDetails zzg;
  private SignalDetails zzh;
  private int zzj;
  /**
   * Starts as the shared empty protobuf list rather than a new list.
   */
  private MutableList<SignalDetails> zzi = emptyProtobufList();

  private AdSignalsProto() {}
  
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Shifted by one, so method 1 returns the byte 1, method 3 the message info, method 4 a new
    // message, method 5 a builder and method 6 the default instance; any other number, such as 2
    // or 7, returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "", "", "", SignalDetails.class, "" };
        return newMessageInfo(DEFAULT_INSTANCE,
            "", objects);
      case 3:
        return new AdSignalsProto();
      case 4:
        return new MessageBuilder3(null);
      case 5:
        return DEFAULT_INSTANCE;
    } 
    return null;
  }
  
  /**
   * Declared above the static block, so this initializer runs first and the registration gets a
   * non-null instance.
   */
  private static final AdSignalsProto DEFAULT_INSTANCE = new AdSignalsProto();
  
  public static AdSignalsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  static {
    registerDefaultInstance(AdSignalsProto.class, DEFAULT_INSTANCE);
  }
}
