package app.data.buffer;

import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * {@link ParcelableDataBuffer} can load and write objects created using a {@link Parcelable} into a {@link DataHolder}.
 *
 */
@PublicApi
public class ParcelableDataBuffer<T extends SafeParcelable> extends AbstractDataBuffer<T> {

    /**
     * Each object is stored as one marshalled blob in this single column.
     */
    private static final String[] DATA_COLUMNS = { "data" };
    private final Parcelable.Creator<T> creator;

    @PublicApi
    public ParcelableDataBuffer(@RecentlyNonNull DataHolder dataHolder, @RecentlyNonNull Parcelable.Creator<T> creator) {
        super(dataHolder);
        this.creator = creator;
    }

    /**
     * Writes the parcelable into the {@link DataHolder.Builder}.
     *
     * @param data The builder to add to
     * @param parcelable The value to add to the builder
     */
    @PublicApi
    public static <T extends SafeParcelable> void putParcelable(@RecentlyNonNull DataHolder.Builder data, @RecentlyNonNull T parcelable) {
        Parcel obtain = Parcel.obtain();
        parcelable.writeToParcel(obtain, 0);
        ContentValues contentValues = new ContentValues();
        // The key must match DATA_COLUMNS and the column that get() reads.
        contentValues.put("data", obtain.marshall());
        data.withRow(contentValues);
        // marshall() has already copied the bytes out, so recycling the parcel leaves the stored
        // row intact.
        obtain.recycle();
    }

    /**
     * Creates a {@link DataHolder.Builder} that can be used to construct a {@link ParcelableDataBuffer}.
     *
     * @return A DataHolder.Builder
     */
    @PublicApi
    @RecentlyNonNull
    public static DataHolder.Builder createBuilder() {
        return DataHolder.builder(DATA_COLUMNS);
    }

    @Override
    @PublicApi
    @RecentlyNonNull
    public T get(int position) {
        DataHolder dataHolder = Preconditions3.checkNotNull(this.holder);
        // Reads the row's blob through the window that holds that row.
        byte[] blob = dataHolder.getByteArray("data", position, dataHolder.getWindowIndex(position));
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(blob, 0, blob.length);
        // Unmarshalling leaves the position at the end; rewinding to 0 lets the creator read from
        // the start.
        obtain.setDataPosition(0);
        // Each call builds a new object, so two gets of the same row return distinct instances.
        T createFromParcel = creator.createFromParcel(obtain);
        obtain.recycle();
        return createFromParcel;
    }
}
