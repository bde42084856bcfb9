package app.ads.internal;

/**
 * Fills a request's event message with what ClientFactory2 knows when it makes the ClientConfig:
 * the app's package name with the request counters, the ad format, and the request's id.
 */
public final class ClientConfigModifier implements RequestBuilderListener {
    private final BannerFormat format;
    private final String packageName;
    private final CounterProto counters;
    private final String requestId;

    public ClientConfigModifier(BannerFormat format, String packageName, CounterProto counters, String requestId) {
        this.format = format;
        this.packageName = packageName;
        this.counters = counters;
        this.requestId = requestId;
    }

    @Override
    public final void onRequest(RequestBuilder7 builder) {
        // chosen: the UUID names the message (setName); the package name labels the counters.
        builder.setName(this.requestId);
        builder.setSettings(ConfigMessage4.getDefaultInstance().createBuilder()
                .setLabel(this.packageName).setBody(this.counters));
        builder.setLimits(RenderConfigMessage.getDefaultInstance().createBuilder().setFormat(this.format));
    }
}
