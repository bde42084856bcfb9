package app.ads.internal;

/**
 * Returns a new SegmentTriple of the will-process, did-process and failed-to-process response
 * results on each get call; getInstance returns the instance held by InstanceProvider2.
 */
public final class RequestStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SegmentTriple(PresentationResult.REQUEST_WILL_PROCESS_RESPONSE, PresentationResult.REQUEST_DID_PROCESS_RESPONSE, PresentationResult.REQUEST_FAILED_TO_PROCESS_RESPONSE);
    }

    public static RequestStateFactory getInstance() {
        return InstanceProvider2.getInstance();
    }
}
