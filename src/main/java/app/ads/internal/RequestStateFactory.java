package app.ads.internal;

public final class RequestStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SegmentTriple(SignalEvent.REQUEST_WILL_PROCESS_RESPONSE, SignalEvent.REQUEST_DID_PROCESS_RESPONSE, SignalEvent.REQUEST_FAILED_TO_PROCESS_RESPONSE);
    }

    public static RequestStateFactory getInstance() {
        return InstanceProvider2.getInstance();
    }
}
