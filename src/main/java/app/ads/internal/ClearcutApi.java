package app.ads.internal;

import android.os.IInterface;

/** The IClearcut binder interface (ClearcutStub.fromBinder): no call on it is made in the tree, so it has no methods. */
public interface ClearcutApi extends IInterface {
}
