package app.ads.internal;

/**
 * Supplies the three network request events as a single event set.
 */
public final class NetworkRequestEvents implements Provider2
{
    @Override
    public final Object get()
    {
        return new RequestEventSet(PresentationResult.REQUEST_WILL_MAKE_NETWORK_REQUEST, PresentationResult.REQUEST_DID_RECEIVE_NETWORK_RESPONSE, PresentationResult.REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST);
    }

    public static NetworkRequestEvents getInstance()
    {
        return SharedInstanceHolder3.getInstance();
    }
}
