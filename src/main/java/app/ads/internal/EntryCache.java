/*
 * Caches one AdapterVersionEntry per name, and the first successful write wins. Both put methods
 * read two version values from an adapter or service. If reading fails, nothing is stored, so a
 * later put can try again. findFirstEntry returns the first cached entry in the list's order. The
 * map is only touched inside synchronized methods.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzdrl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class EntryCache {

    @GuardedBy("this")
    private final Map<String, AdapterVersionEntry> entries = new HashMap();

    public final synchronized void putEntry(String str, RemoteAdManager adapter) {
        // For a name already present, the existing entry is kept and the adapter is not queried.
        if (this.entries.containsKey(str)) {
            return;
        }
        zzasv adapterVersion;
        zzasv sdkVersion;
        try {
            adapterVersion = adapter.getAdapterVersion();
            sdkVersion = adapter.getSdkVersion();
        } catch (zzdrl unused) {
            return;
        }
        this.entries.put(str, new AdapterVersionEntry(str, adapterVersion, sdkVersion));
    }

    public final synchronized void putServiceEntry(String str, RemoteAdService2 remoteAdService2) {
        if (this.entries.containsKey(str)) {
            return;
        }
        zzasv info;
        zzasv sdkInfo;
        try {
            info = remoteAdService2.getInfo();
            sdkInfo = remoteAdService2.getSdkInfo();
        } catch (Throwable unused) {
            return;
        }
        this.entries.put(str, new AdapterVersionEntry(str, info, sdkInfo));
    }

    @Nullable
    public final AdapterVersionEntry findFirstEntry(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            AdapterVersionEntry entry = getEntry(it.next());
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    @Nullable
    public final synchronized AdapterVersionEntry getEntry(String str) {
        return this.entries.get(str);
    }
}
