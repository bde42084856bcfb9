package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for playback events: playing, paused, buffering, stopped and seeks. Chosen: the descriptor and the codes (1 on, in the order the methods are declared), as
 * the tree's other player binder contracts number theirs.
 */
public interface PlayerEventCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IPlayerEventCallbacks";

    void onPlaying() throws RemoteException;

    void onPaused() throws RemoteException;

    void onBuffering(boolean buffering) throws RemoteException;

    void onStopped() throws RemoteException;

    void onSeekTo(int millis) throws RemoteException;

    abstract class Stub extends Binder implements PlayerEventCallbacks {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onPlaying();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onPaused();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onBuffering(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onStopped();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    onSeekTo(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
