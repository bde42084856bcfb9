/*
 * Static helpers for reading and writing Parcel data in matching pairs. Booleans travel as ints,
 * and nullable parcelables get a leading int presence flag, so each reader must be used with its
 * matching writer in the same order.
 */
package analytics.internal.app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ParcelUtils {

    /**
     * Class loader used by readHashMap to recreate the map's values.
     */
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, not only the 1 that writeBoolean writes.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    /**
     * Reads the presence flag written by writeParcelable; 0 means null, and any other value means
     * the object's fields follow in the parcel.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }

        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {

        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Writes with flags 0, so no special write flags apply.
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static HashMap readHashMap(Parcel parcel) {
        return parcel.readHashMap(classLoader);
    }

    /**
     * A null interface is written as a null binder, so the reader gets null back instead of a
     * failure.
     */
    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    private ParcelUtils() {
    }
}
