package com.google.android.gms.ads.mediation.rtb;

import ads.client.api.AdError;

/** What an RtbAdapter reports from collectSignals. */
public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
