/*
 * create returns the shared SingletonHolder7 instance, while get builds a new EventRecorder on
 * each call.
 */
package app.ads.internal;

public final class EventRecorderSupplier implements Provider2 {
    public static EventRecorderSupplier create() {
        return SingletonHolder7.getInstance();
    }

    @Override
    public final Object get() {
        return new EventRecorder();
    }
}
