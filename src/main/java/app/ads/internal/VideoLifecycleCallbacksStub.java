/*
 * Receives video lifecycle events over a binder and dispatches them to abstract callbacks. Codes 1
 * to 4 map to start, end, pause and play, and code 5 to mute.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoLifecycleCallbacksStub extends InterfaceBinderBase implements VideoLifecycleCallbacks {

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 1:
                this.onVideoStart();
                break;
            case 2:
                this.onVideoEnd();
                break;
            case 3:
                this.onVideoPause();
                break;
            case 4:
                this.onVideoPlay();
                break;
            case 5:
                // The mute flag is the only payload; it is read from the incoming parcel.
                this.onVideoMute(ParcelUtils.readBoolean(data));
                break;
            default:
                // An unknown code returns false without touching the reply, so the base class can
                // handle it.
                return false;
        }

        // Each handled code writes an empty success header to the reply.
        reply.writeNoException();
        return true;
    }

    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
