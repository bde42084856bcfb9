package com.google.ads.mediation;

/**
 * The adapter the SDK loads by this class name (AdapterLoader) for ads served from an ad URL;
 * the URL comes in its server parameters, and its work is AbstractAdViewAdapter's.
 */
public final class AdUrlAdapter extends AbstractAdViewAdapter {
}
