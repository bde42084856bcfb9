/*
 * A protobuf-lite style message with three int fields whose presence is tracked as bits in
 * presentFlags. One default instance is created and registered when the class loads, and
 * newBuilder derives builders from it. dynamicMethod answers the generated-message hooks by
 * number, and the static setters write a field together with its presence bit.
 */
package app.ads.internal;

public final class CounterProto extends GeneratedMessage<CounterProto, AdRequestBuilder2> implements MessageLiteOrBuilder {
    private int firstValue;
    private int presentFlags;
    private int secondValue;
    private int thirdValue;
    private static final CounterProto DEFAULT_INSTANCE = new CounterProto();

    private CounterProto() {
    }

    public static AdRequestBuilder2 newBuilder() {
        return (AdRequestBuilder2) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override // app.ads.internal.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Subtracting one maps method 1 to case 0, which returns the byte 1. Methods 4 to 6 return
        // a new instance, a new builder and the default instance, while method 2 and unknown
        // numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CounterProto();
            case 4:
                return new AdRequestBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setSecondValue(CounterProto counterProto, int value) {
        // The setters use bits 1, 2 and 4, so after setting the first and third values
        // presentFlags is 5, and setting all three gives 7.
        counterProto.presentFlags |= 2;
        counterProto.secondValue = value;
    }

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already non-null when it
        // is registered here.
        GeneratedMessage.registerDefaultInstance(CounterProto.class, DEFAULT_INSTANCE);
    }

    public static CounterProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(CounterProto counterProto, int value) {
        counterProto.presentFlags |= 1;
        counterProto.firstValue = value;
    }

    public static void setThirdValue(CounterProto counterProto, int value) {
        counterProto.presentFlags |= 4;
        counterProto.thirdValue = value;
    }
}
