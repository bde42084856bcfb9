package app.ads.internal;

import com.google.android.gms.internal.ads.zzasv;

/** An adapter's name with the adapter and SDK versions EntryCache read from it. */
public final class AdapterVersionEntry {
    public final String name;
    public final zzasv adapterVersion;
    public final zzasv sdkVersion;

    public AdapterVersionEntry(String name, zzasv adapterVersion, zzasv sdkVersion) {
        this.name = name;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
