package app.ads.internal;

import android.os.IInterface;

/**
 * The IAdMetadataListener binder interface (AdMetadataListenerStub.asInterface): no call on it is
 * made in the tree, so it has no methods.
 */
public interface AdMetadataListener extends IInterface {
}
