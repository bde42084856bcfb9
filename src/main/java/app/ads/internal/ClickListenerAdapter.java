package app.ads.internal;

public final class ClickListenerAdapter extends ClickCallback {
    private final ClickListener listener;

    public ClickListenerAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick() {
        listener.onAdClicked();
    }
}
