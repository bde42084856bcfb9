/*
 * Walks a DataBuffer row by row, starting before row 0. It asks the buffer for its count on every
 * hasNext, so the bound follows the buffer's current size.
 */
package app.data.buffer;

import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;

import androidx.annotation.RecentlyNonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

@PublicApi
public class DataBufferIterator<T> implements Iterator<T> {
    @RecentlyNonNull
    public final DataBuffer<T> buffer;
    public int position;

    public DataBufferIterator(@RecentlyNonNull DataBuffer<T> buffer) {
        this.buffer = Preconditions3.checkNotNull(buffer);
        // Position -1 means no row has been fetched yet, so the first next moves to row 0.
        this.position = -1;
    }

    @Override
    public boolean hasNext() {
        // With a count of 3, hasNext is true at positions -1, 0 and 1 and false at 2, the last
        // valid row.
        return this.position < this.buffer.getCount() - 1;
    }

    @Override
    @RecentlyNonNull
    public T next() {
        if (!hasNext()) {
            int i = this.position;
            StringBuilder sb = new StringBuilder(46);
            sb.append("Cannot advance the iterator beyond ");
            sb.append(i);
            throw new NoSuchElementException(sb.toString());
        }
        this.position++;
        return this.buffer.get(this.position);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
