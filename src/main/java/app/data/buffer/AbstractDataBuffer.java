/*
 * Wraps a DataHolder, which may be null, as a DataBuffer. A null holder acts as an empty, closed
 * buffer with no metadata. Subclasses supply get(position), and the other methods delegate to the
 * holder. Iteration goes through DataBufferIterator, which reads getCount and get. close forwards
 * to release, which closes the holder.
 */
package app.data.buffer;

import app.dynamic.annotations.PublicApi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {
    @PublicApi
    @RecentlyNullable
    public final DataHolder holder;

    @PublicApi
    public AbstractDataBuffer(@Nullable DataHolder dataHolder) {
        this.holder = dataHolder;
    }

    @Override
    public final void close() {
        // close is final, so a subclass that needs extra cleanup must override release instead.
        release();
    }

    @Override
    public int getCount() {
        DataHolder holder = this.holder;
        // A null holder reports zero rows rather than failing, so iterators over it end at once.
        if (holder == null) {
            return 0;
        }
        return holder.getCount();
    }

    @Override
    @RecentlyNullable
    public Bundle getMetadata() {
        DataHolder holder = this.holder;
        if (holder == null) {
            return null;
        }
        return holder.getMetadata();
    }

    @Override
    @RecentlyNonNull
    public abstract T get(int position);

    @Override
    @Deprecated
    public boolean isClosed() {
        DataHolder dataHolder = this.holder;
        // A missing holder counts as closed.
        return dataHolder == null || dataHolder.isClosed();
    }

    @Override
    @RecentlyNonNull
    public Iterator<T> iterator() {
        return new DataBufferIterator<>(this);
    }

    @Override
    @RecentlyNonNull
    public Iterator<T> singleRowIterator() {
        return new SingleRowIterator<>(this);
    }

    @Override
    public void release() {
        DataHolder dataHolder = this.holder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
