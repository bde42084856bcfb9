package app.data.buffer;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives change notices for a positioned data set; a range is given as a start position and an
 * item count.
 */
public interface DataObserver {
    /**
     * Called when the content of the list has changed.
     */
    void onChanged();

    /**
     * Called when a range is inserted in the dataset.
     */
    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);

    void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    /**
     * Lets a data source add and drop observers apart from delivering the callbacks.
     */
    interface ObserverRegistrar{
        void unregisterObserver(@RecentlyNonNull DataObserver observer);
        void registerObserver(@RecentlyNonNull DataObserver observer);
    }
}
