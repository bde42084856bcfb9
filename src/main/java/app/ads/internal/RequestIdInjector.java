package app.ads.internal;

import android.os.Bundle;

public final class RequestIdInjector implements ValueCallback2 {

    private final String requestId;

    private final String alternateRequestId;

    public RequestIdInjector(String requestId, String alternateRequestId) {
        this.requestId = requestId;
        this.alternateRequestId = alternateRequestId;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bundle; anything else throws ClassCastException here.
        Bundle bundle = (Bundle) obj;
        // The flag selects which of the two ids is sent.
        if (ConfigManager.getInstance().get(Flags.ALTERNATE_REQUEST_ID)) {
            // putString replaces any request_id already in the bundle.
            bundle.putString("request_id", this.alternateRequestId);
            return;
        }
        bundle.putString("request_id", this.requestId);
    }
}
