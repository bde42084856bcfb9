package app.data.buffer;

import app.client.events.ObjectUtils;
import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;

import android.database.CharArrayBuffer;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.data.DataHolder;

/**
 * Acts as a row in a {@link DataBuffer}.
 */
@PublicApi
public class DataRow {

    @PublicApi
    @RecentlyNonNull
    public final DataHolder holder;

    /**
     * Public and mutable. Assigning it directly skips setPosition and leaves windowOffset on the
     * old row's window.
     */
    @PublicApi
    public int rowNum;

    /**
     * Index of the holder window that holds rowNum. Every column read passes it with rowNum, so it
     * must stay in step with rowNum.
     */
    private int windowOffset;

    @PublicApi
    public DataRow(@RecentlyNonNull DataHolder holder, int rowNum) {
        this.holder = Preconditions3.checkNotNull(holder);
        // Goes through setPosition so the range check and the window lookup also apply at
        // construction.
        setPosition(rowNum);
    }

    /**
     * Returns the String value for the given column.
     */
    @PublicApi
    @RecentlyNonNull
    public String getString(@RecentlyNonNull String column) {
        return this.holder.getString(column, this.rowNum, this.windowOffset);
    }

    /**
     * Inserts the String data of the specified column into the provided
     * CharArrayBuffer.
     */
    @PublicApi
    public void copyStringToBuffer(
            @RecentlyNonNull String column, @RecentlyNonNull CharArrayBuffer dataOut) {
        this.holder.zac(column, this.rowNum, this.windowOffset, dataOut);
    }

    /**
     * Returns the boolean data stored in the specified column.
     */
    @PublicApi
    public boolean getBoolean(@RecentlyNonNull String column) {
        return this.holder.getBoolean(column, this.rowNum, this.windowOffset);
    }

    /**
     * Returns the byte[] stored in the specified column.
     */
    @PublicApi
    @RecentlyNonNull
    public byte[] getByteArray(@RecentlyNonNull String column) {
        return this.holder.getByteArray(column, this.rowNum, this.windowOffset);
    }

    /**
     * Returns the row number this row refers to.
     */
    @PublicApi
    public int getRowNumber() {
        return this.rowNum;
    }

    /**
     * Gets the float value for the given column.
     */
    @PublicApi
    public float getFloat(@RecentlyNonNull String column) {
        return this.holder.zab(column, this.rowNum, this.windowOffset);
    }

    /**
     * Gets the double value for the given column.
     */
    @PublicApi
    public double getDouble(@RecentlyNonNull String column) {
        return this.holder.zaa(column, this.rowNum, this.windowOffset);
    }

    /**
     * Returns the integer value for the given column.
     */
    @PublicApi
    public int getInteger(@RecentlyNonNull String column) {
        return this.holder.getInteger(column, this.rowNum, this.windowOffset);
    }

    /**
     * Returns the long value for the given column.
     */
    @PublicApi
    public long getLong(@RecentlyNonNull String column) {
        return this.holder.getLong(column, this.rowNum, this.windowOffset);
    }

    /**
     * Returns whether the underlying data has the given column.
     */
    @PublicApi
    public boolean hasColumn(@RecentlyNonNull String column) {
        return this.holder.hasColumn(column);
    }

    /**
     * Returns true if the specified column has a value of null.
     */
    @PublicApi
    public boolean hasNull(@RecentlyNonNull String column) {
        return this.holder.hasNull(column, this.rowNum, this.windowOffset);
    }

    /**
     * Returns true if the underlying data set is not closed.
     */
    @PublicApi
    public boolean isOpen() {
        return !this.holder.isClosed();
    }

    /**
     * Sets the row position; {@code rowNum} must lie within [0, count).
     */
    public final void setPosition(int rowNum) {
        // Only rows in [0, count) are allowed; with 5 rows, only 0 to 4 pass.
        Preconditions3.checkState(rowNum >= 0 && rowNum < this.holder.getCount());
        this.rowNum = rowNum;
        // The window is looked up once per position, not on each read.
        this.windowOffset = this.holder.getWindowIndex(rowNum);
    }

    /**
     * Returns the Uri from the given column.
     *
     * @return Uri with value from the given column. Returns {@code null} if value is {@code null}.
     */
    @PublicApi
    @RecentlyNullable
    public Uri getParsedUri(@RecentlyNonNull String columnName) {
        String uri = this.holder.getString(columnName, this.rowNum, this.windowOffset);
        // A null column value gives null, not an empty Uri.
        return uri == null ? null : Uri.parse(uri);
    }

    /**
     * Equal only when both point at the same row and window of the very same holder instance;
     * holders with equal contents do not count.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof DataRow) {
            DataRow that = (DataRow) o;
            if (ObjectUtils.equalObjects(that.rowNum, this.rowNum)
                    && ObjectUtils.equalObjects(that.windowOffset, this.windowOffset)
                    && that.holder == this.holder) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal rows share a hash.
        return ObjectUtils.hashObjects(this.rowNum, this.windowOffset, this.holder);
    }
}
