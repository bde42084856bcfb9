/*
 * Protocol buffer lite message with a repeated list of byte strings, a payload byte string and two
 * int codes. Builders start from one shared default instance. The static setters change a message
 * in place and record which fields are set as bits in zzb.
 */
package app.ads.internal;

public final class CsiEventMessage extends GeneratedMessage<CsiEventMessage, MessageBuilder4> implements MessageLiteOrBuilder {
    private static final CsiEventMessage DEFAULT_INSTANCE = new CsiEventMessage();
    private int zzb;
    private MutableList<ByteString2> zze = GeneratedMessage.emptyProtobufList();
    private ByteString2 zzf = ByteString2.EMPTY;
    private int zzg = 1;
    private int zzh = 1;

    static {
        GeneratedMessage.registerDefaultInstance(CsiEventMessage.class, DEFAULT_INSTANCE);
    }

    private CsiEventMessage() {
    }

    public static MessageBuilder4 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(CsiEventMessage message, ByteString2 payload) {
        // Bit 1 of zzb marks the payload as set; setStatus uses bit 4.
        message.zzb |= 1;
        message.zzf = payload;
    }

    public static void addEvent(CsiEventMessage message, ByteString2 event) {
        MutableList<ByteString2> mutableList = message.zze;
        // The list starts as the shared immutable empty list, so it is copied before the first
        // add.
        if (!mutableList.isMutable()) {
            message.zze = GeneratedMessage.mutableCopy(mutableList);
        }
        message.zze.add(event);
    }

    public static void setStatus(CsiEventMessage message, OptionSet status) {
        message.zzh = status.getNumber();
        message.zzb |= 4;
    }

    @Override // app.ads.internal.ProtoMessageBase
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operation codes are one-based here: code 1 reaches case 0, which always reports the
        // message as initialized, and codes without a case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", FieldTypes.verifier(), "", OptionSet.verifier()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CsiEventMessage();
            case 4:
                return new MessageBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CsiEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
