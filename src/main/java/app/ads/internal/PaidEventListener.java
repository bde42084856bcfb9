package app.ads.internal;

import android.os.IInterface;

/**
 * The binder listener that AdManager.setPaidEventListener (code 20) takes; nothing in the tree calls a method on it.
 */
public interface PaidEventListener extends IInterface {}
