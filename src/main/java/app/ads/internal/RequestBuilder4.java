/*
 * Builder for ConfigMessage7, seeded from that message's default instance by either constructor.
 */
package app.ads.internal;

public final class RequestBuilder4 extends GeneratedBuilder<ConfigMessage7, RequestBuilder4>
        implements MessageLiteOrBuilder {

    private RequestBuilder4() {
        super(ConfigMessage7.getDefaultInstance());
    }

    public RequestBuilder4(SignalRequest request) {
        super(ConfigMessage7.getDefaultInstance());
    }

}
