/*
 * Message holding a KeySpec, key material bytes and a version that starts at 1000, with presence
 * bits in bitField. Its default instance is registered when the class loads. dynamicMethod maps
 * the runtime's integer codes to the byte 1, the message info, a new instance, a new
 * KeyTemplateBuilder2 or the default.
 */
package app.ads.internal;

public final class KeyTemplateMessage
        extends GeneratedMessage<KeyTemplateMessage, KeyTemplateBuilder2>
        implements MessageLiteOrBuilder {
    private static final KeyTemplateMessage defaultInstance = new KeyTemplateMessage();
    private int bitField;
    private KeySpec keyTemplate;
    private ByteString2 keyMaterial;
    private int version = 1000;

    static {
        GeneratedMessage.registerDefaultInstance(KeyTemplateMessage.class, defaultInstance);
    }

    private KeyTemplateMessage() {
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        // Because i - 1 is switched on, i = 3 yields the message info, and i = 2 or an unknown
        // code returns null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // FieldTypes.verifier() is the third of the five info objects.
                Object[] objectArray = new Object[]{"", "", FieldTypes.verifier(), "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objectArray);
            }
            case 3: {
                return new KeyTemplateMessage();
            }
            case 4: {
                return new KeyTemplateBuilder2(null);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }

    public static KeyTemplateMessage getDefaultInstance() {
        return defaultInstance;
    }
}
