/*
 * Receives the outcome of an asynchronous gmsg parameter parse: on success the parsed map goes,
 * with the stored keys and message, to AttachHandler.handleAttach for the owner; on failure only a
 * debug line naming the URI is logged.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsCallback implements FutureCallback {
    public final AttachHandler owner;
    public final List keys;
    public final String message;
    public final Uri uri;

    @Override
    public final void onFailure(Throwable th) {
        String valueOf = String.valueOf(this.uri);
        // The 33 matches the length of the fixed prefix below.
        StringBuilder sb = new StringBuilder(valueOf.length() + 33);
        sb.append("Failed to parse gmsg params for: ");
        sb.append(valueOf);
        Logger3.debug(sb.toString());
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the future yields anything but a Map.
        Map map = (Map) obj;
        AttachHandler.handleAttach(this.owner, map, this.keys, this.message);
    }

    public GmsgParamsCallback(AttachHandler attachHandler, List list, String str, Uri uri) {
        this.owner = attachHandler;
        this.keys = list;
        this.message = str;
        this.uri = uri;
    }
}
