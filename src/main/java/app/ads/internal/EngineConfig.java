/*
 * Message type with three int fields (presence, retryCount and timeoutMs) backed by the
 * GeneratedMessage runtime. Its single default instance is created and registered once when the
 * class loads, and defaultInstance returns it.
 */
package app.ads.internal;

public final class EngineConfig extends GeneratedMessage<EngineConfig, KeyTemplateBuilder> implements MessageLiteOrBuilder {
    private static final EngineConfig DEFAULT_INSTANCE;
    private int presence;
    private int retryCount;
    private int timeoutMs;

    private EngineConfig() {
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same code mapping as the other messages here after subtracting one: 1 returns the byte
        // 1, 3 message info, 4 a new EngineConfig, 5 a KeyTemplateBuilder, 6 the default instance.
        // Any other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new EngineConfig();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new KeyTemplateBuilder(null);
        }
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static EngineConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EngineConfig engineConfig = new EngineConfig();
        DEFAULT_INSTANCE = engineConfig;
        GeneratedMessage.registerDefaultInstance(EngineConfig.class, engineConfig);
    }
}
