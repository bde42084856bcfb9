package app.data.buffer;

import androidx.annotation.RecentlyNonNull;

import app.client.events.Preconditions3;

import java.util.NoSuchElementException;

/**
 * An iterator that hands out one row object and moves it to each next row, instead of making a
 * new one per row. The buffer's rows must be DataRows.
 */
public class SingleRowIterator<T> extends DataBufferIterator<T> {
    private T current;

    public SingleRowIterator(@RecentlyNonNull DataBuffer<T> buffer) {
        super(buffer);
    }

    @Override
    @RecentlyNonNull
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + this.position);
        }
        this.position++;
        if (this.position == 0) {
            this.current = Preconditions3.checkNotNull(this.buffer.get(0));
            if (!(this.current instanceof DataRow)) {
                throw new IllegalStateException("DataBuffer reference of type " + this.current.getClass() + " is not movable");
            }
        } else {
            ((DataRow) this.current).setPosition(this.position);
        }
        return this.current;
    }
}
