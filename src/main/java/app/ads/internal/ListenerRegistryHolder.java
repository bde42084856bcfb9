package app.ads.internal;

/** The listener-registry slot of LoaderComponents (AdComponentFactory2 fills it); nothing reads a member of it. */
public final class ListenerRegistryHolder {
    public ListenerRegistryHolder() {
    }
}
