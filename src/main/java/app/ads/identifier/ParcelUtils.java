package app.ads.identifier;

import android.os.Parcel;

public class ParcelUtils {
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(1);
    }

    /**
     * Booleans travel as an int. Any nonzero value reads as true.
     */
    public static boolean readBoolean(Parcel parcel) {
    	return parcel.readInt() != 0;
    }
}
