/*
 * Builds a CachingSupplier around a TaskInput, using a Clock from its provider and the cache
 * duration read from MeasurementContext at each get call.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class TimeoutTaskFactory implements Provider2 {

    private final Provider3<TaskInput> inputProvider;

    private final Provider3<Clock> schedulerProvider ;


    @Override
    public  Object get() {
        // The input provider must be a ContextBoundFactory2, or this cast throws
        // ClassCastException.
        TaskInput input = ((ContextBoundFactory2) this.inputProvider).get();
        Clock clock = this.schedulerProvider.get();
        // longValue unboxes the configured duration, so a null from cacheDuration.get() throws
        // NullPointerException here.
        return new CachingSupplier<>(input, MeasurementContext.cacheDuration.get().longValue(), clock);

    }

    public TimeoutTaskFactory(Provider3<TaskInput> providerOfTaskInputOfAsyncOfAHashMapOfStringAndStringOfUrlOfWebViewOfHtmlAndStringAndStringOfHtmlAndStringOfUrlAndEventAnnouncerOfStringAndFutureOfStringAndJSONObjectOfTimeoutProvider, Provider3<Clock> schedulerProvider) {
        this.inputProvider = providerOfTaskInputOfAsyncOfAHashMapOfStringAndStringOfUrlOfWebViewOfHtmlAndStringAndStringOfHtmlAndStringOfUrlAndEventAnnouncerOfStringAndFutureOfStringAndJSONObjectOfTimeoutProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
