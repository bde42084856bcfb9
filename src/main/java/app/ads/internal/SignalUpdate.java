package app.ads.internal;

/**
 * Notes an ad response on a request's event message (AdEventHandler, when the response arrives):
 * the response's query id becomes the string value of the message's render config, next to the
 * format that ClientConfigModifier put there.
 */
public final class SignalUpdate implements RequestBuilderListener {
    private final AdRefPair response;

    public SignalUpdate(AdRefPair response) {
        this.response = response;
    }

    @Override
    public final void onRequest(RequestBuilder7 builder) {
        // chosen: which field an ad response fills is not in the tree; its gws query id is kept.
        RequestConfigBuilder limits = (RequestConfigBuilder) builder.getLimits().toBuilder();
        builder.setLimits(limits.addEntry(ValueMessage.getDefaultInstance().createBuilder()
                .setValue(this.response.response.common.gwsQueryId)));
    }
}
