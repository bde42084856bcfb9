/*
 * Protocol-buffer style message holding a bit field, an integer state and a details sub-message,
 * with one default instance created and registered with the message base class when the class
 * loads. The base class drives it through dynamicMethod, which maps an operation number to the
 * default instance, a new message, a new builder or the field-layout info.
 */
package app.ads.internal;

public final class ConfigStateMessage extends GeneratedMessage<ConfigStateMessage, EncryptedKeysetBuilder>
        implements MessageLiteOrBuilder {

    private static final ConfigStateMessage DEFAULT_INSTANCE;

    static {
        ConfigStateMessage message = new ConfigStateMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ConfigStateMessage.class, message);
    }

    private int bitField;
    private int state;
    private SignalDetails details;

    private ConfigStateMessage() {
    }

    public static ConfigStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg1, final Object arg2) {
        // Operations are numbered from 1, so case 0 serves operation 1; operation 2 has no case of
        // its own and, like unknown numbers, falls to default and returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", FieldTypes.verifier(), ""};
                String template = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, template, fields);
            }
            case 3: {
                return new ConfigStateMessage();
            }
            case 4: {
                return new EncryptedKeysetBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

}
