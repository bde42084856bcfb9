package app.data.buffer;

import androidx.annotation.RecentlyNonNull;

/**
 * Data objects that are represented as Data Buffers need a way to snapshot themselves into concrete objects. This interface provides an API to snapshot the object and determine whether it has valid data.
 */
public interface Freezable<T> {

    /**
     * Returns a frozen object which contains all the data as of the time when the {@link #freeze()} was called.
     */

    @RecentlyNonNull
    T freeze();

    /**
     * Returns true if the object is in a valid state from which valid data can be retrieved.
     */
    boolean isDataValid();
}
