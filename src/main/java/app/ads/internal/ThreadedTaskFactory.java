/*
 * Provider that assembles an EventMapSender from the SafeExecutor provider, a new EventRecorder
 * and a ParamsLogger from the encoder provider.
 */
package app.ads.internal;

public final class ThreadedTaskFactory implements Provider2 {
    private final Provider3<ParamsLogger> encoderProvider;
    private final Provider3<EventRecorder> recorderProvider;
    private final Provider3<SafeExecutor> safeExecutorProvider;


    public ThreadedTaskFactory(
            Provider3<SafeExecutor> safeExecutor,
            Provider3<EventRecorder> eventRecorder,
            Provider3<ParamsLogger> eventEncoder) {
        this.safeExecutorProvider = safeExecutor;
        this.recorderProvider = eventRecorder;
        this.encoderProvider = eventEncoder;
    }


    @Override
    public final Object get() {
        SafeExecutor executor = safeExecutorProvider.get();
        // Each get call builds its own EventRecorder rather than sharing one.
        EventRecorder eventRecorder = new EventRecorder();
        // Throws ClassCastException unless the provider is a ServiceContextFactory.
        ParamsLogger eventEncoder = ((ServiceContextFactory) encoderProvider).get();

        return new EventMapSender(executor, eventRecorder, eventEncoder, null);
    }
}
