// Stand-in for the YouTube player library's wrapper of a failed remote call (not in the registry).
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

/**
 * Stand-in for the YouTube player library's unchecked wrapper of a failed remote call (the
 * library is not in the registry).
 */
public final class q extends RuntimeException {
    public q(RemoteException cause) {
        super(cause);
    }
}
