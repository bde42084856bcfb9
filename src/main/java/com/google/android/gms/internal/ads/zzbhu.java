package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * The ad web view's context: WebViewFactory builds the view on it, and the overlay swaps its base
 * (AdWebViewImpl.setContext) as it moves the view between activities.
 */
public final class zzbhu extends MutableContextWrapper {

    public zzbhu(Context base) {
        super(base);
    }

    /** The activity the view now sits in, or null on a non-activity context. */
    public Activity getActivity() {
        Context base = getBaseContext();
        return base instanceof Activity ? (Activity) base : null;
    }
}
