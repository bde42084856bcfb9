package app.ads.internal;

/**
 * The owner a web view's click message handlers (AdClickListener, ClickEventListener) report to, held
 * weakly by them: the click listener it was given. Nothing in the tree creates one yet.
 */
public final class ClickOwner {
    private final ClickListener listener;

    public ClickOwner(ClickListener listener) {
        this.listener = listener;
    }

    public static ClickListener getListener(ClickOwner owner) {
        return owner.listener;
    }
}
