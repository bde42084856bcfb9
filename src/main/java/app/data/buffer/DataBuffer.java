package app.data.buffer;

import app.dynamic.annotations.PublicApi;
import api.common.client.Releasable;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.io.Closeable;
import java.util.Iterator;

/**
 * Interface for a generic {@link DataBuffer}.
 */
public interface DataBuffer<T> extends Releasable, Closeable, Iterable<T> {

    /**
     * Narrows Closeable.close() so that it throws no IOException; callers can use
     * try-with-resources without a catch.
     */
    @Override
    void close();

    /**
     * Returns the row data at the given row {@code pos}.
     *
     * @param pos The row number to return
     * @return The row
     */

    @RecentlyNonNull
    T get(int pos);

    /**
     * Returns the number of rows contained in this data buffer.
     */

    int getCount();

    /**
     * Returns metadata about the DataBuffer, including information about paging tokens.
     */

    @PublicApi
    @RecentlyNullable
    Bundle getMetadata();

    /**
     *  if the data buffer is closed or not
     */

    @Deprecated
    boolean isClosed();
    /**
     * Provides an implementation of {@link java.util.Iterator} that iterates over the rows in this
     * buffer.
     */

    @Override
    @RecentlyNonNull
    Iterator<T> iterator();

    /**
     * A second kind of iterator alongside iterator(); each implementation chooses the class that
     * backs it.
     */
    @RecentlyNonNull
    Iterator<T> singleRowIterator();

    /**
     * Releases any resources owned by this {@link DataBuffer}.
     */

    @Override
    void release();
}
