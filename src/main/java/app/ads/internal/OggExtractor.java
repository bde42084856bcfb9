package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads one Vorbis or Opus audio stream from Ogg pages: the header packets become the track's codec
 * data, every later packet a sample. The stream cannot be sought. Chosen: the packets of a page are
 * timed evenly between the previous page's granule position and the page's own.
 */
public final class OggExtractor implements Extractor {
    private static final int OPUS_RATE = 48000;
    private final byte[] pageHeader = new byte[27];
    private final byte[] segmentTable = new byte[255];
    private final ByteArrayOutputStream packet = new ByteArrayOutputStream();
    private final List<byte[]> headers = new ArrayList<>();
    private SinkListener output;
    private SampleTrackOutput track;
    private boolean opus;
    private int sampleRate;
    private int channels;
    private int preSkip;
    private boolean formatSent;
    private long lastGranule;

    @Override
    public boolean sniff(BufferedStreamReader input) throws IOException, InterruptedException {
        if (!input.peekFully(pageHeader, 0, 27, true) || !isPageStart(pageHeader)) {
            return false;
        }
        int segments = pageHeader[26] & 0xff;
        input.peekFully(segmentTable, 0, segments, false);
        int size = 0;
        for (int i = 0; i < segments; i++) {
            size += segmentTable[i] & 0xff;
        }
        byte[] first = new byte[Math.min(size, 8)];
        input.peekFully(first, 0, first.length, false);
        return isVorbisId(first) || isOpusHead(first);
    }

    @Override
    public void init(SinkListener sinkListener) {
        this.output = sinkListener;
        this.track = sinkListener.track(0, 1);
        sinkListener.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        // Read again from the start: the header packets come again.
        headers.clear();
        packet.reset();
        formatSent = false;
        lastGranule = 0;
    }

    @Override
    public int read(BufferedStreamReader input, TimeHolder seekPosition) throws IOException, InterruptedException {
        if (!input.readFully(pageHeader, 0, 27, true)) {
            return -1;
        }
        if (!isPageStart(pageHeader)) {
            throw new IOException("Ogg page expected at " + (input.getPosition() - 27));
        }
        long granule = ByteBuffer.wrap(pageHeader, 6, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
        int segments = pageHeader[26] & 0xff;
        input.readFully(segmentTable, 0, segments, false);
        List<byte[]> packets = new ArrayList<>();
        byte[] buffer = new byte[255];
        for (int i = 0; i < segments; i++) {
            int length = segmentTable[i] & 0xff;
            input.readFully(buffer, 0, length, false);
            packet.write(buffer, 0, length);
            // A segment shorter than 255 bytes ends its packet; a full one goes on (maybe on the next page).
            if (length < 255) {
                packets.add(packet.toByteArray());
                packet.reset();
            }
        }
        int headerCount = 0;
        for (byte[] data : packets) {
            if (!formatSent && headerCount == 0 && headers.isEmpty()) {
                readIdHeader(data);
            }
            if (!formatSent) {
                headers.add(data);
                headerCount++;
                // Vorbis has three header packets (identification, comment, setup), Opus two.
                if (headers.size() == (opus ? 2 : 3)) {
                    sendFormat();
                }
            }
        }
        int audioPackets = packets.size() - headerCount;
        if (audioPackets > 0 && granule != -1) {
            long startUs = toUs(lastGranule);
            long endUs = toUs(granule);
            for (int i = 0; i < audioPackets; i++) {
                byte[] data = packets.get(headerCount + i);
                track.sampleData(new ByteBufferReader(data), data.length);
                track.sendSampleMetadata(startUs + (endUs - startUs) * i / audioPackets, 1, data.length, 0, null);
            }
        }
        if (granule != -1) {
            lastGranule = granule;
        }
        return 0;
    }

    private void readIdHeader(byte[] data) throws IOException {
        ByteBuffer id = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (isOpusHead(data)) {
            opus = true;
            channels = data[9] & 0xff;
            preSkip = id.getShort(10) & 0xffff;
            sampleRate = OPUS_RATE;
        } else if (isVorbisId(data)) {
            channels = data[11] & 0xff;
            sampleRate = id.getInt(12);
        } else {
            throw new IOException("Neither a Vorbis nor an Opus stream");
        }
    }

    private void sendFormat() {
        List<byte[]> initializationData = new ArrayList<>();
        String mime;
        if (opus) {
            mime = "audio/opus";
            // MediaCodec's Opus codec data: the OpusHead packet, then the pre-skip and the seek
            // pre-roll (chosen: 80 ms) in nanoseconds.
            initializationData.add(headers.get(0));
            initializationData.add(nanos(preSkip * 1000000000L / OPUS_RATE));
            initializationData.add(nanos(80000000L));
        } else {
            mime = "audio/vorbis";
            // The identification and setup headers.
            initializationData.add(headers.get(0));
            initializationData.add(headers.get(2));
        }
        track.format(zzit.OooO0O0(null, mime, null, -1, -1, channels, sampleRate, initializationData, null, 0, null));
        output.onEvent(new FixedTimeSource(-1));
        formatSent = true;
    }

    private long toUs(long granule) {
        long samples = opus ? Math.max(0, granule - preSkip) : granule;
        return samples * 1000000L / sampleRate;
    }

    private static byte[] nanos(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    private static boolean isPageStart(byte[] header) {
        return header[0] == 'O' && header[1] == 'g' && header[2] == 'g' && header[3] == 'S';
    }

    private static boolean isVorbisId(byte[] data) {
        return data.length >= 7 && data[0] == 1
                && Arrays.equals(Arrays.copyOfRange(data, 1, 7), new byte[] {'v', 'o', 'r', 'b', 'i', 's'});
    }

    private static boolean isOpusHead(byte[] data) {
        return data.length >= 8 && Arrays.equals(Arrays.copyOf(data, 8), new byte[] {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'});
    }
}
