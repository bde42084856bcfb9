/*
 * Binder interface for an object handle, identified by a fixed descriptor string. asInterface
 * returns the in-process Stub when the binder belongs to this process, and otherwise wraps the
 * binder in Proxy2. Stub answers only the descriptor query itself.
 */
package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ObjectWrapper extends IInterface {

    class Stub extends Binder implements ObjectWrapper {

        public Stub() {
            super();
            this.attachInterface(this, "com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
        }

        /**
         * A null binder yields null. A remote binder, or one whose local interface isn't an
         * ObjectWrapper, gets a new Proxy2 on each call.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if(iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
            if(iInterface != null && iInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) iInterface;
            }
            return new Stub.Proxy2(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Interface transaction: answer with the descriptor
                case 1598968902: {
                    reply.writeString("com.google.android.youtube.player.internal.dynamic" +
                            ".IObjectWrapper");
                    return true;
                }
            }

            // Any other code falls through to Binder's default handling, since the interface
            // defines no transactions of its own.
            return super.onTransact(code, data, reply, flags);
        }


        public static final class Proxy2 implements ObjectWrapper {

            /**
             * Proxy2 keeps only this binder and exposes it through asBinder; it sends no
             * transactions itself.
             */
            private IBinder remote;

            public Proxy2(IBinder iBinder) {
                super();
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
