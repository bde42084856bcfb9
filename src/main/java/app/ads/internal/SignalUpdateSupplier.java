/*
 * create returns the SignalFactory2 instance; get builds a new triple of the will-update,
 * did-update and failed-to-update results, in that order.
 */
package app.ads.internal;

public final class SignalUpdateSupplier implements Provider2 {
    public static SignalUpdateSupplier create() {
        return SignalFactory2.get();
    }

    @Override
    public final Object get() {
        return new SegmentTriple(PresentationResult.REQUEST_WILL_UPDATE_SIGNALS, PresentationResult.REQUEST_DID_UPDATE_SIGNALS, PresentationResult.REQUEST_FAILED_TO_UPDATE_SIGNALS);
    }
}
