package app.ads.internal;

import com.google.android.gms.internal.ads.zzal;

public interface RequestSender2
{

    /**
     * Sends the request and returns its response. Failure is reported by throwing zzal.
     */
    public abstract HttpResponse3 sendRequest(NetworkRequest<?> networkrequest)
        throws zzal;
}
