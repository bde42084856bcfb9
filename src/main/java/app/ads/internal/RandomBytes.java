package app.ads.internal;

import java.security.SecureRandom;

/** Random bytes for new keys, from one SecureRandom per thread (SecureRandomThreadLocal). */
public final class RandomBytes {
    private static final ThreadLocal<SecureRandom> RANDOM = new SecureRandomThreadLocal();

    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}
