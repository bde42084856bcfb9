/*
 * Fluent builder that takes a request config, an optional holder and a listener registry, then
 * builds the SignalGenerator.
 */
package app.ads.internal;

public interface AdRequestBuilder extends RequestComponentBuilder2<SignalGenerator> {
    AdRequestBuilder withRequestConfig(RequestConfig config);

    AdRequestBuilder withOptionalHolder(OptionalHolder holder);

    AdRequestBuilder withDataSource(ListenerRegistry source);

    SignalGenerator build();
}
