package app.ads.internal;

/**
 * Loads a response for a request component.
 *
 * @param <RequestComponentT> the request component type.
 * @param <ResponseT> the response type.
 */
public interface RequestResponseLoader<RequestComponentT, ResponseT> {

  ListenableFuture<ResponseT> load(
          AdRequestParams adRequestParams, RequestComponentBuilder<RequestComponentT> requestComponentBuilder);

  RequestComponentT getRequestComponent();
}
