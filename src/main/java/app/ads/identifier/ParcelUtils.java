/*
 * Static helpers that use one encoding on both sides of a call. Booleans travel as ints, nullable
 * parcelables carry a presence flag, and interfaces travel as their binders.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelUtils {
    /**
     * Loader used by readArrayList to instantiate the classes of parcelled elements.
     */
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
    	// Any nonzero int reads as true, so a 5 gives true.
    	return parcel.readInt() != 0;
    }

    /** Reads a parcelable written by writeParcelable: a 0 flag stands for null. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Writes the same layout that readParcelable expects: 0 for null, otherwise 1 followed by the
     * object's body with flags 0.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static ArrayList readArrayList(Parcel parcel) {
        return parcel.readArrayList(classLoader);
    }
}
