/*
 * Relays each DataObserver callback to every registered observer, so the set can itself be
 * registered as one observer that fans changes out to many. Observers live in a HashSet:
 * registering the same one twice keeps a single entry, and dispatch order is unspecified.
 */
package app.data.buffer;

import androidx.annotation.RecentlyNonNull;

import java.util.HashSet;

public final class ObserverSet implements DataObserver, DataObserver.ObserverRegistrar{

    /**
     * Callbacks iterate this set directly. Registering or unregistering from inside a callback
     * changes it mid-iteration, and the HashSet iterator then throws
     * ConcurrentModificationException.
     */
    private HashSet<DataObserver> observers = new HashSet<>();

    public final boolean hasObservers() {
        return !observers.isEmpty();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        for (DataObserver observer : observers) {
            observer.onItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        for (DataObserver observer : observers) {
            observer.onItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public final void unregisterObserver(@RecentlyNonNull DataObserver observer) {
        observers.remove(observer);
    }

    @Override
    public final void registerObserver(@RecentlyNonNull DataObserver observer) {
        observers.add(observer);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        for (DataObserver observer : observers) {
            observer.onItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        for (DataObserver observer : observers) {
            observer.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }
    }

    @Override
    public final void onChanged() {
        for (DataObserver observer : observers) {
            observer.onChanged();
        }
    }

    /**
     * After clearing, later callbacks reach nobody.
     */
    public final void clearObservers() {
        observers.clear();
    }
}
