/*
 * Message with an int version and a key data sub-message. A single default instance, registered
 * with GeneratedMessage when the class loads, serves as the parsing prototype and is also what
 * dynamicMethod returns for its default request.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/**
 * Message holding key data and a version.
 */
public final class PrfKeyMessage extends GeneratedMessage<PrfKeyMessage, AesCtrKeyFormat>
        implements MessageLiteOrBuilder {
    private int version;
    public int getVersion() {
        return version;
    }

    private ConfigMessage5 keyData;
    public ConfigMessage5 getKeyData() {
        // An unset key data field reads as the ConfigMessage5 default instance, so callers never
        // receive null here.
        return keyData == null ? ConfigMessage5.getDefaultInstance() : keyData;
    }

    public static PrfKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrfKeyMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    private static final PrfKeyMessage DEFAULT_INSTANCE = new PrfKeyMessage();

    private PrfKeyMessage() {}

    public static PrfKeyMessage parseFrom(
            ByteString2 data, KeyProvider extensionRegistry)
            throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke, Object arg0, Object arg1) {
        // The request code is shifted down by one before matching. For example, 1 returns byte 1,
        // 4 returns a fresh message, 5 returns a new AesCtrKeyFormat builder and 6 returns the
        // shared default; 2, or any unmatched code, returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects =
                        new Object[] {
                                "", "",
                        };
                String info = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new PrfKeyMessage();
            }
            case 4: {
                return new AesCtrKeyFormat(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }

            default:
                return null;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(PrfKeyMessage.class, DEFAULT_INSTANCE);
    }
}
