/*
 * Generated-style message holding a string and a list of SettingsMessage3 items. A single
 * registered default instance is shared by both static getters. dynamicMethod dispatches on the
 * method number minus one.
 */
package app.ads.internal;

import java.util.List;

@Deprecated
public final class ProtoEnvelope
        extends GeneratedMessage<ProtoEnvelope, ProtoEnvelopeBuilder>
        implements MessageLiteOrBuilder {
    private static final ProtoEnvelope DEFAULT_INSTANCE = new ProtoEnvelope();
    private String value_ = "";
    private MutableList<SettingsMessage3> items_ = GeneratedMessage.emptyProtobufList();

    static {
        // Runs when the class initializes, after DEFAULT_INSTANCE is created, because static
        // initializers run in textual order.
        GeneratedMessage.registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE);
    }

    private ProtoEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: method 1 lands in case 0 and returns 1; 3 gives the message info, 4 a new
        // instance, 5 a builder and 6 the default instance; 2 and all other values give null.
        switch (method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", SettingsMessage3.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ProtoEnvelope();
            }
            case 4: {
                return new ProtoEnvelopeBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoEnvelope getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<SettingsMessage3> getItems() {
        return this.items_;
    }
}
