package com.google.android.gms.ads.mediation.rtb;

import android.content.Context;
import android.os.Bundle;

import ads.client.api.AdSize;
import app.client.mediation.ExtendedMediationAdapter;

/**
 * A bidding adapter that outside adapter libraries extend and the SDK loads by class name
 * (AdapterLoader.getMetadata, MobileAds' registerRtbAdapter): it gives the signals for a bid, then
 * loads the won ad through its ExtendedMediationAdapter loads, with the bid response in the request.
 */
public abstract class RtbAdapter implements ExtendedMediationAdapter {
    /**
     * Collects this network's bidding signals for one ad format and reports them (or a failure)
     * once to {@code callbacks}; {@code adSize} is null for formats without one.
     */
    public abstract void collectSignals(Context context, String format, Bundle serverParameters, Bundle networkExtras, AdSize adSize, SignalCallbacks callbacks);
}
