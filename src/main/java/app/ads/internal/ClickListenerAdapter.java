/*
 * Forwards each click callback from the AdClickCallbackStub base to the wrapped ClickListener.
 */
package app.ads.internal;

public final class ClickListenerAdapter extends AdClickCallbackStub {
    private final ClickListener listener;

    public ClickListenerAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }
}
