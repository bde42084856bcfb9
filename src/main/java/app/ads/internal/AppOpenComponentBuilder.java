package app.ads.internal;

/**
 * Builds the app-open request component of {@link AdRequestBuilder11} (a {@link ResultFactory})
 * from the request config and the listener module.
 */
public interface AppOpenComponentBuilder extends RequestComponentBuilder2<ResultFactory> {
    AppOpenComponentBuilder setRequestConfig(RequestConfig requestConfig);

    AppOpenComponentBuilder setDataSource(ListenerRegistry dataSource);
}
