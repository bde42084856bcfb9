package app.ads.internal;

import android.os.IInterface;

/**
 * The binder listener that AdManager.setAdRequestCallback takes; nothing in the tree calls a method on it.
 */
public interface ClientFailureTask extends IInterface {}
