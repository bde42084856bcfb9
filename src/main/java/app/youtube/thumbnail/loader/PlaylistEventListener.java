/*
 * Binder interface for three playlist events with no arguments (loaded, navigated and ended),
 * mapped to transaction codes 1, 2 and 3. The stub decodes an incoming code, checks the interface
 * token, calls the matching abstract method and then writes an empty success reply. The proxy
 * sends only the token under the same code and waits for the reply. The numbers in the switch and
 * in each proxy method must stay paired, because swapping them would deliver one event as another.
 */
package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PlaylistEventListener extends IInterface {
    void onPlaylistLoaded() throws RemoteException;

    void onPlaylistNavigated() throws RemoteException;

    void onPlaylistEnded() throws RemoteException;


    /**
     * Subclasses supply the three callbacks. Attaching the descriptor in the constructor lets a
     * lookup by that descriptor in the same process return this object directly.
     */
    abstract class PlaylistEventListenerStub extends Binder implements PlaylistEventListener {


        public PlaylistEventListenerStub() {
            attachInterface(this, "com.google.android.youtube.player.internal.IPlaylistEventListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {

            // Code 1598968902 is answered with the descriptor string alone, and no callback runs.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        // enforceInterface throws SecurityException when the sender's token
                        // differs from this descriptor, so a mismatched caller never reaches the
                        // callback.
                        parcel.enforceInterface("com.google.android.youtube.player.internal.IPlaylistEventListener");
                        onPlaylistLoaded();
                        // The success marker is written only after the callback returns. If the
                        // callback throws, the exception leaves onTransact without this marker.
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        parcel.enforceInterface("com.google.android.youtube.player.internal.IPlaylistEventListener");
                        onPlaylistNavigated();
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface("com.google.android.youtube.player.internal.IPlaylistEventListener");
                        onPlaylistEnded();
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Codes other than 1 to 3 go to Binder's default handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel2.writeString("com.google.android.youtube.player.internal.IPlaylistEventListener");
                return true;
            }
        }

        public static final class PlaylistEventListenerProxy implements PlaylistEventListener {

            /**
             * Binder of the remote stub; every event sent by this proxy goes through it.
             */
            private IBinder remote;

            public PlaylistEventListenerProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onPlaylistLoaded() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.google.android.youtube.player.internal.IPlaylistEventListener");

                    // No payload follows the token, because the code alone selects the event on
                    // the receiving side.
                    remote.transact(1, parcel, parcel2, 0);


                    // readException rethrows any exception the remote side wrote into the reply,
                    // so a failure in the remote listener shows up as an exception here.
                    parcel2.readException();
                } finally {
                    // The parcels are recycled in finally so they go back to the pool even when
                    // transact throws.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void onPlaylistNavigated() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.google.android.youtube.player.internal.IPlaylistEventListener");

                    // Code 2 must match the onPlaylistNavigated case in onTransact.
                    remote.transact(2, parcel, parcel2, 0);


                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void onPlaylistEnded() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.google.android.youtube.player.internal.IPlaylistEventListener");

                    // Code 3 must match the onPlaylistEnded case in onTransact.
                    remote.transact(3, parcel, parcel2, 0);


                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
