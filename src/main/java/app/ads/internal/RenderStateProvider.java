/*
 * Each get returns a new SegmentTriple of the will-render, did-render and failed-to-render
 * results; create delegates to RenderStateProviderHolder.getInstance.
 */
package app.ads.internal;

public final class RenderStateProvider implements Provider2 {
    @Override
    public final Object get() {
        SegmentTriple triple = new SegmentTriple(PresentationResult.REQUEST_WILL_RENDER, PresentationResult.REQUEST_DID_RENDER, PresentationResult.REQUEST_FAILED_TO_RENDER);
        return triple;
    }

    public static RenderStateProvider create() {
        return RenderStateProviderHolder.getInstance();
    }
}
