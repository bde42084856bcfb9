/*
 * Callback that receives a RequestBuilder7 through onRequest.
 */
package app.ads.internal;

public interface RequestBuilderListener {
    void onRequest(RequestBuilder7 request);
}
