package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * The SDK's own adapter, loaded by this class name (AdapterLoader) and keyed by it for network
 * extras (AdRequest, AdRequestConverter, SearchAdConfig); its work is AbstractAdViewAdapter's.
 */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}
