/*
 * Fixed-size SlotEntry array plus public index, count and head fields; count starts at 0 and head
 * at null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

public final class BufferHolder {
    public final SlotEntry[] slots;
    public int index;
    public int count;
    public zzit head;

    public BufferHolder(int initialSize) {
        this.slots = new SlotEntry[initialSize];
        this.index = 0;
    }
}
