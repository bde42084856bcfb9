package app.ads.internal;

/** The request slot of LoaderComponents: the client constants AdComponentFactory2 hands it; nothing reads them yet. */
public final class RequestProcessor {
    public final ClientConstants constants;

    public RequestProcessor(ClientConstants constants, ConstructorMarker marker) {
        this.constants = constants;
    }
}
