/*
 * Runnable that, when run, hands the request's OooO00o field to the initialize method of the
 * ConfigManager singleton.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

public final class AdRequestTask implements Runnable {
    public final zzge adRequest;

    public AdRequestTask(zzge adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        ConfigManager.getInstance().initialize(this.adRequest.OooO00o);
    }
}
