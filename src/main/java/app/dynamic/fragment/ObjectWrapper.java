package app.dynamic.fragment;

import app.ads.internal.InterfaceBinderBase;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

/**
 * Interface for an object wrapper passed across a binder.
 *
 * @see app.dynamic.fragment.ObjectWrapperImpl
 */
public interface ObjectWrapper extends IInterface {
    /**
     * Binder stub for object wrappers.
     */
    public static abstract class Stub
            extends InterfaceBinderBase
            implements ObjectWrapper {
        public Stub() {
            // This descriptor must match the one asInterface queries and the one the remote side
            // uses.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Converts from an IBinder to an ObjectWrapper.
         */
        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A binder from the same process gives back the local object; any other binder is
            // wrapped in ObjectWrapperProxy.
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
