package app.ads.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbbq;

/** What SessionProvider5 builds from its eight dependencies, in its argument order; no member of it is called. */
public final class SessionHandle {
    public final EventLogger2 settings;
    public final zzbbq adManager;
    public final String appId;
    public final String sessionId;
    public final Context context;
    public final ClientInfo clientInfo;
    public final Clock clock;
    public final AuthProvider auth;

    public SessionHandle(EventLogger2 settings, zzbbq adManager, String appId, String sessionId, Context context,
            ClientInfo clientInfo, Clock clock, AuthProvider auth) {
        this.settings = settings;
        this.adManager = adManager;
        this.appId = appId;
        this.sessionId = sessionId;
        this.context = context;
        this.clientInfo = clientInfo;
        this.clock = clock;
        this.auth = auth;
    }
}
