package app.ads.internal;

import android.content.Context;
import android.os.Looper;

/**
 * The sign-in service client that AuthClientProvider builds on the shared service looper. Nothing
 * reads a member of it and the sign-in service is not rebuilt: it only keeps what it is given.
 */
public final class AuthClient {
    private final Context context;
    private final Looper looper;

    public AuthClient(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
