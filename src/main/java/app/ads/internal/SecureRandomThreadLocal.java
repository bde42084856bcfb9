/*
 * Gives each thread its own SecureRandom and draws one long at creation, so seeding happens before
 * first use.
 */
package app.ads.internal;

import java.security.SecureRandom;

public final class SecureRandomThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextLong();
        return secureRandom;
    }
}
