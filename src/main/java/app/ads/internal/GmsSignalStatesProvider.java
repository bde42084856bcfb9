/*
 * Provider whose get builds a new triple of the will-update, did-update and failed-to-update GMS
 * signal results.
 */
package app.ads.internal;

public final class GmsSignalStatesProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SegmentTriple(PresentationResult.REQUEST_WILL_UPDATE_GMS_SIGNALS, PresentationResult.REQUEST_DID_UPDATE_GMS_SIGNALS, PresentationResult.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
    }

    public static GmsSignalStatesProvider create() {
        // Returns the instance held by SharedInstanceHolder2 instead of constructing one.
        return SharedInstanceHolder2.getInstance();
    }
}
