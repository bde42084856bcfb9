package app.ads.internal;

import android.os.IInterface;

/**
 * The binder listener that AdManager.setAdMetadataListener takes; nothing in the tree calls a method on it.
 */
public interface ConnectingClient extends IInterface {}
