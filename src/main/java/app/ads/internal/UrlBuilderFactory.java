/*
 * Provider that builds a new SegmentTriple on each get, holding the will-build, did-build and
 * failed-to-build URL results in that order.
 */
package app.ads.internal;

public final class UrlBuilderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SegmentTriple(PresentationResult.REQUEST_WILL_BUILD_URL, PresentationResult.REQUEST_DID_BUILD_URL, PresentationResult.REQUEST_FAILED_TO_BUILD_URL);
    }

    public static UrlBuilderFactory getFactory() {
        return ConfigHolder.getInstance();
    }
}
