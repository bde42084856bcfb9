/*
 * Shared Runnable whose run does nothing; the private constructor makes INSTANCE the only
 * instance.
 */
package api.common.client;

/**
 * 空 Runnable.
 */
public final class NoOpRunnable implements Runnable {

    private NoOpRunnable() {}

    public static final Runnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {

    }

}
