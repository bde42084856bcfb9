/*
 * Binder interface that carries a single fullscreen flag across processes. The stub receives
 * transaction 1, checks the interface token, reads an int in which any non-zero value means true,
 * and calls onFullscreen. The proxy does the reverse: it writes the token and 1 or 0, then waits
 * for the reply. Both sides must use the same descriptor string and code, or the call is rejected
 * or passed to the default handler.
 */
package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnFullscreenListener extends IInterface {
    void onFullscreen(boolean z) throws RemoteException;

    public static abstract class OnFullscreenListenerStub extends Binder
            implements OnFullscreenListener {
        public OnFullscreenListenerStub() {
            attachInterface(this, "com.google.android.youtube.player.internal.IOnFullscreenListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1598968902 is answered by writing only the descriptor string into the reply,
            // without calling onFullscreen.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        data.enforceInterface("com.google.android.youtube.player.internal.IOnFullscreenListener");
                        onFullscreen(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes this interface does not define go to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.google.android.youtube.player.internal.IOnFullscreenListener");
                return true;
            }
        }

        public static final class OnFullscreenListenerProxy implements OnFullscreenListener {
            private IBinder remote;

            public OnFullscreenListenerProxy(IBinder remoteParam) {
                remote = remoteParam;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onFullscreen(boolean isFullscreen) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IOnFullscreenListener");
                    data.writeInt(isFullscreen ? 1 : 0);

                    // Flags 0 make this a two-way call, so the reply can carry an exception back,
                    // and readException rethrows it here.
                    remote.transact(1, data, reply, 0);

                    reply.readException();

                } finally {
                    // Both parcels come from the shared pool and are returned in finally, even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
