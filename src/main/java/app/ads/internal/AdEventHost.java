package app.ads.internal;

/**
 * The owner a ClickEventListener holds weakly: a click event goes to its click listener.
 */
public interface AdEventHost {
    ClickListener getClickListener();

    static ClickListener getListener(AdEventHost owner) {
        return owner.getClickListener();
    }
}
