/*
 * Presents each run of consecutive DataHolder rows with equal marker-column strings as one item.
 * On the first get or getCount, computeRowStarts scans every row once and records the row where
 * each run begins, and these starts become the item positions. get works out a run's first row and
 * length and passes them to the subclass's createItem. The scan runs under a lock on this and is
 * cached without ever being recomputed, so later changes to the holder are not reflected.
 */
package app.data.buffer;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

/**
 * A {@link GroupedDataBuffer} groups consecutive rows of a {@link DataHolder} that share the same marker column value into single items.
 */
@PublicApi
public abstract class GroupedDataBuffer<T> extends AbstractDataBuffer<T> {

    /**
     * computed and rowStarts are written only inside the synchronized block, and rowStarts stays
     * null until the first scan.
     */
    private boolean computed = false;
    private ArrayList<Integer> rowStarts;

    /**
     * Constructor for a {@link GroupedDataBuffer}
     *
     * @param dataHolder the loaded {@link DataHolder}
     */
    @PublicApi
    public GroupedDataBuffer(@RecentlyNonNull DataHolder dataHolder) {
        super(dataHolder);
    }

    /**
     * Maps an item index to its first holder row; an index outside [0, size) throws
     * IllegalArgumentException.
     */
    private final int getRowStart(int rowId) {
        if (rowId >= 0 && rowId < this.rowStarts.size()) {
            return this.rowStarts.get(rowId).intValue();
        }
        StringBuilder sb = new StringBuilder(53);
        sb.append("Position ");
        sb.append(rowId);
        sb.append(" is out of bounds for this buffer");
        throw new IllegalArgumentException(sb.toString());
    }

    private final void computeRowStarts() {
        synchronized (this) {
            if (!this.computed) {
                int count = Preconditions3.checkNotNull(this.holder).getCount();
                this.rowStarts = new ArrayList<>();
                // An empty holder yields no run starts, so getCount returns 0.
                if (count > 0) {
                    this.rowStarts.add(0);
                    String markerColumn = getMarkerColumn();
                    int windowOffset = this.holder.getWindowIndex(0);
                    String previousValue = this.holder.getString(markerColumn, 0, windowOffset);
                    int i1 = 1;
                    // For marker values a, a, b, b, b, a the starts are 0, 2 and 5: the trailing a
                    // begins a new run because only adjacent rows are compared. A null value in
                    // any row after row 0 throws NullPointerException, while row 0's value is not
                    // checked.
                    while (i1 < count) {
                        int windowOffset2 = this.holder.getWindowIndex(i1);
                        String currentValue = this.holder.getString(markerColumn, i1, windowOffset2);
                        if (currentValue == null) {
                            StringBuilder sb = new StringBuilder(String.valueOf(markerColumn).length() + 78);
                            sb.append("Missing value for markerColumn: ");
                            sb.append(markerColumn);
                            sb.append(", at row: ");
                            sb.append(i1);
                            sb.append(", for window: ");
                            sb.append(windowOffset2);
                            throw new NullPointerException(sb.toString());
                        } else if (!currentValue.equals(previousValue)) {
                            this.rowStarts.add(i1);
                            i1++;
                            previousValue = currentValue;
                        } else {
                            i1++;
                        }
                    }
                }
                this.computed = true;
            }
        }
    }

    @PublicApi
    @RecentlyNonNull
    public abstract T createItem(int rowId, int length);

    @Override
    @PublicApi
    @RecentlyNonNull
    public final T get(int rowId) {
        int length;
        computeRowStarts();
        int rowStart = getRowStart(rowId);
        int rowStart2 = 0;
        if (rowId >= 0 && rowId != this.rowStarts.size()) {
            // The last run's length is the holder count minus its start, and every other run's
            // length is the next start minus its own. With starts 0, 2, 5 and 6 rows, item 1 has
            // length 3 and item 2 has length 1.
            if (rowId == this.rowStarts.size() - 1) {
                length = Preconditions3.checkNotNull(this.holder).getCount() - this.rowStarts.get(rowId).intValue();
            } else {
                length = this.rowStarts.get(rowId + 1).intValue() - this.rowStarts.get(rowId).intValue();
            }
            // A single-row run is passed to createItem with length 0 when a secondary column is
            // set and that row's value in it is null; in every other case the real length is
            // passed.
            if (length == 1) {
                int windowOffset = Preconditions3.checkNotNull(this.holder).getWindowIndex(getRowStart(rowId));
                String secondaryColumn = getSecondaryColumn();
                if (secondaryColumn == null || this.holder.getString(secondaryColumn, rowStart, windowOffset) != null) {
                    rowStart2 = length;
                }
            } else {
                rowStart2 = length;
            }
        }
        return createItem(rowStart, rowStart2);
    }

    @Override
    @PublicApi
    public int getCount() {
        computeRowStarts();
        return this.rowStarts.size();
    }

    @RecentlyNonNull
    @PublicApi
    public abstract String getMarkerColumn();

    /**
     * Returning null turns off the single-row null check in get.
     */
    @RecentlyNullable
    @PublicApi
    public String getSecondaryColumn() {
        return null;
    }
}
