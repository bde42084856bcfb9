package app.ads.internal;

// AsyncFunction apply: stores the AdRefPair in the holder and passes it to the
// executor only when every listed renderer contains "FirstPartyRenderer".
public final class RendererCheckFunction implements AsyncFunction {
    // Held but not used by apply.
    private final AdLoadOperation source;
    // Receives the incoming AdRefPair in holder.config.
    private final AdLoadState2 holder;
    private final CacheRequestHandler executor;

    public RendererCheckFunction(AdLoadOperation adLoadOperation, AdLoadState2 holderOF, CacheRequestHandler cacheRequestHandler) {
        this.source = adLoadOperation;
        this.holder = holderOF;
        this.executor = cacheRequestHandler;
    }

    @Override
    public final ListenableFuture apply(Object dataObject) {
        AdRefPair fromContainer = (AdRefPair) dataObject;
        this.holder.config = fromContainer;
        AdRefPair fromContainer2 = this.holder.config;
        CacheRequestHandler cacheRequestHandler = this.executor;
        boolean dp_aload_gone = false;
        // Any entry without "FirstPartyRenderer" ends the check with a null result.
        for (NetworkClient ddConfig : fromContainer2.response.adConfigs) {
            for (String str : ddConfig.renderers) {
                if (!str.contains("FirstPartyRenderer")) {
                    return Futures.immediateFuture(null);
                }
                dp_aload_gone = true;
            }
        }
        if (dp_aload_gone) {
            return cacheRequestHandler.renderResponse(Futures.immediateFuture(fromContainer2));
        }
        return Futures.immediateFuture(null);
    }
}
