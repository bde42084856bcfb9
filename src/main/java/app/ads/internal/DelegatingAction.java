package app.ads.internal;

public final class DelegatingAction implements Action {
    private final Callback delegate;

    private DelegatingAction(Callback callback) {
        this.delegate = callback;
    }

    public static Action of(Callback callback) {
        return new DelegatingAction(callback);
    }

    @Override   // Action
    public final void execute() {
        this.delegate.zza();
    }
}
