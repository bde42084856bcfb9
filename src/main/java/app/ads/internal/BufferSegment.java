package app.ads.internal;

import androidx.annotation.Nullable;

public final class BufferSegment {
    public boolean dirty;
    @Nullable
    public ByteArrayHolder data;
    @Nullable
    public BufferSegment next;
    public final long start;
    public final long end;

    // Segments always span a fixed 64 KiB; the int argument is not used.
    public BufferSegment(long start, int size) {
        this.start = start;
        // A start of 131072 gives an end of 196608.
        this.end = start + 65536L;
    }
}
