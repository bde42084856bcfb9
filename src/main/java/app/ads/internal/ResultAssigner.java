package app.ads.internal;

public final class ResultAssigner implements Transformer {
    private final AdLoadState2 target;

    @Override
    public final Object apply(Object result) {
        // The same target object is updated and returned, and the cast rejects results that are
        // not AdRequestContext.
        AdLoadState2 targetData = this.target;
        targetData.ad = (AdRequestContext) result;
        return targetData;
    }

    public ResultAssigner(AdLoadState2 target) {
        this.target = target;
    }
}
