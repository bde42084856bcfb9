package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/** One track of an MP4 file as its moov box describes it (BasicExtractor's TrackerBundle header). */
public final class TrackerHeader {
    public final int id;
    /** 1 audio, 2 video (the extractor's track types, chosen). */
    public final int type;
    public final long timescale;
    public final long durationUs;
    public final zzit format;
    /** Bytes of each NAL unit's length prefix in a video sample; 0 when the samples are not NAL units. */
    public final int nalUnitLengthFieldLength;

    public TrackerHeader(int id, int type, long timescale, long durationUs, zzit format, int nalUnitLengthFieldLength) {
        this.id = id;
        this.type = type;
        this.timescale = timescale;
        this.durationUs = durationUs;
        this.format = format;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }
}
