package app.ads.internal;

import com.google.android.gms.common.api.Status;

// PreloadListener's result: the status of one preload.
public final class PreloadResult implements CallbackResult {
    private final Status status;

    public PreloadResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
