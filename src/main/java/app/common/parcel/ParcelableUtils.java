package app.common.parcel;

import app.shared.platform.services.base.collect.CollectionUtils;
import app.ads.internal.Checks;
import com.google.android.gms.common.util.Base64Utils;
import app.util.core.Marked;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  Helpers for marshalling {@link SafeParcelable} instances to and from byte
 *  arrays, Base64 strings, intents and bundles.
 */
@Keep
@Marked
public final class ParcelableUtils {
    /**
     * Each item is marshalled to its own byte array, and the list is stored as a Serializable
     * ArrayList. Only getParcelableListFromBundle reads this format. An empty iterable stores an
     * empty list, not null.
     */
    @Deprecated
    public static <T extends SafeParcelable> void putParcelableListInBundle(@RecentlyNonNull Iterable<T> parcelables, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String key) {
        ArrayList<byte[]> arrayList = new ArrayList();
        Iterator<T> it = parcelables.iterator();
        while (it.hasNext()) {
            SafeParcelable next = it.next();
            arrayList.add(marshall(next));
        }
        bundle.putSerializable(key, arrayList);
    }

    /**
     *  Creates an instance of <T> from the given marshalled <em>data</em>,
     *  using the given <em>creator</em>.
     */
    @Keep
    @RecentlyNonNull
    public static <T extends SafeParcelable> T unmarshall(@RecentlyNonNull byte[] data, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // The creator is checked before a Parcel is obtained, so a null creator fails without
        // taking a parcel.
        Checks.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(data, 0, data.length);
        // Parcel.unmarshall leaves the position at the end of the data. Without this rewind,
        // createFromParcel would read nothing valid.
        obtain.setDataPosition(0);
        SafeParcelable createFromParcel = (SafeParcelable) creator.createFromParcel(obtain);
        obtain.recycle();
        return (T) createFromParcel;
    }

    /**
     *  Returns a {@link SafeParcelable} instance of type <T> from the given
     *  <em>intent</em>. The type of the return value is derived from the
     *  given <em>creator</em>. The value is {@code null} if it does not exist
     *  or was not added to the given <em>intent</em>.
     */
    @Keep
    @RecentlyNullable
    public static <T extends SafeParcelable> T getParcelableFromIntent(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // A missing key, or an extra that is not a byte array, returns null instead of throwing.
        byte[] byteArrayExtra = intent.getByteArrayExtra(key);
        if (byteArrayExtra == null) {
            return null;
        }
        return (T) unmarshall(byteArrayExtra, creator);
    }

    /**
     *  Creates an instance of <T> from the given Base64-encoded data.
     */
    @Keep
    @RecentlyNonNull
    public static <T extends SafeParcelable> T unmarshallFromString(@RecentlyNonNull String data, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // The string must come from marshallToString, which uses the same Base64Utils.
        return (T) unmarshall(Base64Utils.decode(data), creator);
    }

    /**
     * Reads the per-item format written by putParcelableListInBundle. A missing key returns null,
     * and an empty stored list returns an empty list.
     */
    @Deprecated
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromBundle(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        ArrayList<byte[]> arrayList = (ArrayList) bundle.getSerializable(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            byte[] bArr = arrayList.get(i);
            arrayList2.add(unmarshall(bArr, creator));
        }
        return arrayList2;
    }

    /**
     * Reads one byte array holding a whole typed list, the format written by marshallList. Null
     * data returns null rather than an empty list, so callers can tell a missing key from an empty
     * one.
     */
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> unmarshallList(@Nullable byte[] data, @RecentlyNonNull Parcelable.Creator<T> creator) {
        if (data == null) {
            return null;
        }
        int length = data.length;
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(data, 0, length);
        // Rewinds the position for the same reason as in unmarshall.
        obtain.setDataPosition(0);
        try {
            ArrayList<T> arrayList = new ArrayList();
            obtain.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            // The parcel is recycled even when the creator throws.
            obtain.recycle();
        }
    }

    /**
     * This is the reading counterpart of putParcelableListAsBytes.
     */
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromBundleBytes(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return unmarshallList(bundle.getByteArray(key), creator);
    }

    /**
     * Reads the per-item format written by putParcelableListInIntent. It cannot read bytes written
     * by putParcelableListAsBytesInIntent.
     */
    @Deprecated
    @Keep
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromIntentExtra(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        ArrayList<byte[]> arrayList = (ArrayList) intent.getSerializableExtra(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            byte[] bArr = arrayList.get(i);
            arrayList2.add(unmarshall(bArr, creator));
        }
        return arrayList2;
    }

    /**
     *  Returns a list of {@link SafeParcelable} instances of type <T> stored as a
     *  byte array in the given <em>intent</em>. The types of the items of the list
     *  are derived from the given <em>creator</em>. The value is {@code null} if
     *  it does not exist or was not added to the given <em>intent</em>.
     */
    @Keep
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromIntentBytes(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return unmarshallList(intent.getByteArrayExtra(key), creator);
    }

    /**
     * Writes the whole list into one parcel. The bytes differ from the per-item lists, so the two
     * formats must not share a key.
     */
    private static <T extends SafeParcelable> byte[] marshallList(Iterable<T> list) {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeTypedList(CollectionUtils.toList(list));
            return obtain.marshall();
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Read the result back with getParcelableListFromBundleBytes.
     */
    public static <T extends SafeParcelable> void putParcelableListAsBytes(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String key) {
        bundle.putByteArray(key, marshallList(iterable));
    }

    /**
     * Writes the per-item format, which only getParcelableListFromIntentExtra reads.
     */
    @Deprecated
    @Keep
    public static <T extends SafeParcelable> void putParcelableListInIntent(@RecentlyNonNull Iterable<T> parcelables, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        ArrayList<byte[]> arrayList = new ArrayList();
        for (T next : parcelables) {
            arrayList.add(marshall(next));
        }
        intent.putExtra(key, arrayList);
    }

    /**
     *  Puts a collection of {@link SafeParcelable} into an Intent as a byte array
     *  with the specified key.
     *
     *  @param iterable The objects to put into the Intent
     *  @param intent The intent to put the objects into
     *  @param key The key to uniquely identify the collection of objects
     */
    @Keep
    public static <T extends SafeParcelable> void putParcelableListAsBytesInIntent(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        intent.putExtra(key, marshallList(iterable));
    }

    /**
     *  Puts a SafeParcelable into an Intent as a byte array
     *  with the specified key.
     *
     *  @param parcelable The object to put into the Intent
     *  @param intent The intent to put the objects into
     *  @param key The key to uniquely identify the objects
     */
    @Keep
    public static <T extends SafeParcelable> void putParcelableInIntent(@RecentlyNonNull T parcelable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        // Read the result back with getParcelableFromIntent and a creator of the same type.
        intent.putExtra(key, marshall(parcelable));
    }

    /**
     *  Returns a byte array containing the raw data from a parcel.
     *
     *  @param parcelable The object to marshall
     *  @throws NullPointerException if <em>parcelable</em> is {@code null}
     */
    @Keep
    @RecentlyNonNull
    public static <T extends SafeParcelable> byte[] marshall(@RecentlyNonNull T parcelable) {
        Parcel obtain = Parcel.obtain();
        // Flags 0 means the object is written as a plain value, with no write-return-value
        // handling.
        parcelable.writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    /**
     *  Serialises a SafeParcelable into a Base-64 encoded string.
     *
     *  @param parcelable The object to marshall
     *  @throws NullPointerException if <em>parcelable</em> is {@code null}
     */
    @Keep
    @RecentlyNonNull
    public static <T extends SafeParcelable> String marshallToString(@RecentlyNonNull T parcelable) {
        return Base64Utils.encode(marshall(parcelable));
    }
}
