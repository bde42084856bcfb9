package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.io.IOException;
import java.util.Collections;

/**
 * Reads an AAC stream in ADTS frames (optionally after an ID3 tag): one audio track whose samples
 * are the frames' payloads, timed by 1024 samples a frame. The stream cannot be sought.
 */
public final class AdtsExtractor implements Extractor {
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private final byte[] header = new byte[10];
    private final long firstSampleTimeUs;
    private SinkListener output;
    private SampleTrackOutput track;
    private boolean formatSent;
    private long timeUs;

    /** firstSampleTimeUs: the time of the stream's first frame. */
    public AdtsExtractor(long firstSampleTimeUs) {
        this.firstSampleTimeUs = firstSampleTimeUs;
        this.timeUs = firstSampleTimeUs;
    }

    @Override
    public boolean sniff(BufferedStreamReader input) throws IOException, InterruptedException {
        int start = peekId3Size(input);
        input.resetPeekPosition();
        if (start > 0 && !input.ensureBuffered(start, false)) {
            return false;
        }
        // Two frames in a row, each starting with the sync word.
        for (int frame = 0; frame < 2; frame++) {
            if (!input.peekFully(header, 0, 7, false) || !isSync(header)) {
                return false;
            }
            int frameLength = frameLength(header);
            if (frameLength < 7 || !input.ensureBuffered(frameLength - 7, false)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void init(SinkListener sinkListener) {
        this.output = sinkListener;
        this.track = sinkListener.track(0, 1);
        sinkListener.endTracks();
    }

    @Override
    public void seek(long position, long seekTimeUs) {
        timeUs = firstSampleTimeUs;
    }

    @Override
    public int read(BufferedStreamReader input, TimeHolder seekPosition) throws IOException, InterruptedException {
        if (input.getPosition() == 0) {
            int id3Size = peekId3Size(input);
            input.resetPeekPosition();
            if (id3Size > 0) {
                input.skipFullyOrEof(id3Size, false);
            }
        }
        if (!input.readFully(header, 0, 7, true)) {
            return -1;
        }
        if (!isSync(header)) {
            throw new IOException("ADTS sync word not found at " + (input.getPosition() - 7));
        }
        boolean hasCrc = (header[1] & 0x01) == 0;
        if (hasCrc) {
            input.readFully(header, 7, 2, false);
        }
        int profile = (header[2] & 0xff) >> 6;
        int rateIndex = ((header[2] & 0xff) >> 2) & 0x0f;
        int channels = ((header[2] & 0x01) << 2) | ((header[3] & 0xff) >> 6);
        if (rateIndex >= SAMPLE_RATES.length) {
            throw new IOException("ADTS sample rate index " + rateIndex);
        }
        int sampleRate = SAMPLE_RATES[rateIndex];
        if (!formatSent) {
            // The codec's AudioSpecificConfig: object type (profile + 1), rate index, channel configuration.
            int objectType = profile + 1;
            byte[] config = {(byte) ((objectType << 3) | (rateIndex >> 1)), (byte) (((rateIndex & 1) << 7) | (channels << 3))};
            track.format(zzit.OooO0O0(null, "audio/mp4a-latm", null, -1, -1, channels, sampleRate,
                    Collections.singletonList(config), null, 0, null));
            output.onEvent(new FixedTimeSource(-1));
            formatSent = true;
        }
        int size = frameLength(header) - (hasCrc ? 9 : 7);
        int remaining = size;
        while (remaining > 0) {
            remaining -= track.readSample(input, remaining, false);
        }
        track.sendSampleMetadata(timeUs, 1, size, 0, null);
        timeUs += 1024L * 1000000L / sampleRate;
        return 0;
    }

    private static boolean isSync(byte[] header) {
        return (header[0] & 0xff) == 0xff && (header[1] & 0xf6) == 0xf0;
    }

    private static int frameLength(byte[] header) {
        return ((header[3] & 0x03) << 11) | ((header[4] & 0xff) << 3) | ((header[5] & 0xff) >> 5);
    }

    /** The size of an ID3v2 tag at the peek position (header included), or 0 when there is none. */
    private int peekId3Size(BufferedStreamReader input) throws IOException, InterruptedException {
        if (!input.peekFully(header, 0, 10, true) || header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
            return 0;
        }
        int size = ((header[6] & 0x7f) << 21) | ((header[7] & 0x7f) << 14) | ((header[8] & 0x7f) << 7) | (header[9] & 0x7f);
        return size + 10;
    }
}
