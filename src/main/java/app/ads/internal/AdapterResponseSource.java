package app.ads.internal;

import com.google.android.gms.internal.ads.zzzb;

import java.util.List;

/**
 * Gives the adapter responses of a request (each adapter's class name, latency, error and
 * credentials), which MediationAdResponse reports in its response info.
 */
public interface AdapterResponseSource {
    List<zzzb> getAdapterResponses();
}
