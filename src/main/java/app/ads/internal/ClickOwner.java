package app.ads.internal;

/**
 * The owner an AdClickListener holds weakly: a click message goes to its click listener.
 */
public interface ClickOwner {
    ClickListener getClickListener();

    static ClickListener getListener(ClickOwner owner) {
        return owner.getClickListener();
    }
}
