/*
 * Service-side dispatcher for full-screen content callbacks: it decodes transaction codes 1 to 4
 * into the matching FullScreenContentCallback method and then writes the no-exception reply
 * header.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public abstract class FullScreenContentCallbackStub extends InterfaceBinderBase implements FullScreenContentCallback {
    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean onInterfaceTransact(final int transactCode, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // The codes are 1 failed to show, 2 impression, 3 showed and 4 dismissed, which is not the
        // interface's declaration order; any sender must use these numbers.
        switch (transactCode) {
            case 1: {
                onAdFailedToShowFullScreenContent(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
                break;
            }
            case 2: {
                onAdImpression();
                break;
            }
            case 3: {
                onAdShowedFullScreenContent();
                break;
            }
            case 4: {
                onAdDismissedFullScreenContent();
                break;
            }
            default: {
                // Unknown codes return false before any reply is written.
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }
}
