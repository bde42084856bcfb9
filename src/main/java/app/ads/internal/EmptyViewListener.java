package app.ads.internal;

/**
 * The video-controller supplier of a view that plays no video (CustomRenderer's custom-rendered
 * ad): there is no controller to hand out.
 */
public final class EmptyViewListener implements ThrowingSupplier {
    public static final EmptyViewListener INSTANCE = new EmptyViewListener();

    private EmptyViewListener() {
    }

    @Override
    public final VideoController get() {
        return null;
    }
}
