package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads an MP4 (ISO base media) file that is not fragmented: the moov box's tracks (H.264/H.265
 * video, AAC/MP3 audio) become the output's tracks, and their samples are read in file order. The
 * file can be sought (to the sync sample at or before a time). Edit lists are not applied (chosen).
 */
public final class BasicExtractor implements Extractor, DurationSource {
    private static final int STATE_BOX_HEADER = 0;
    private static final int STATE_BOX_BODY = 1;
    private static final int STATE_SAMPLES = 2;
    /** Bytes skipped in the stream rather than reopening it at the target (chosen). */
    static final long MAX_SKIP = 256 * 1024;
    private static final byte[] START_CODE = {0, 0, 0, 1};

    private final ArrayDeque<TreeNode> containers = new ArrayDeque<>();
    private final ArrayDeque<Long> containerEnds = new ArrayDeque<>();
    private final byte[] scratch = new byte[16];
    private SinkListener output;
    private TrackerBundle[] tracks = new TrackerBundle[0];
    private int state;
    private int boxType;
    private long boxBodySize;
    private long durationUs = -1;

    /** flags: 0 at the one caller; no option is read (chosen). */
    public BasicExtractor(int flags) {
    }

    @Override
    public boolean sniff(BufferedStreamReader input) throws IOException, InterruptedException {
        if (!input.peekFully(scratch, 0, 8, true)) {
            return false;
        }
        int type = readInt(scratch, 4);
        return type == box("ftyp") || type == box("moov") || type == box("mdat") || type == box("free")
                || type == box("skip") || type == box("wide");
    }

    @Override
    public void init(SinkListener sinkListener) {
        this.output = sinkListener;
    }

    @Override
    public void seek(long position, long timeUs) {
        containers.clear();
        containerEnds.clear();
        if (position == 0 && tracks.length == 0) {
            state = STATE_BOX_HEADER;
            return;
        }
        for (TrackerBundle track : tracks) {
            int index = track.payload.getIndexOfSyncSampleAtOrBefore(timeUs);
            track.state = index == -1 ? track.payload.sampleCount : index;
        }
        state = STATE_SAMPLES;
    }

    @Override
    public int read(BufferedStreamReader input, TimeHolder seekPosition) throws IOException, InterruptedException {
        switch (state) {
            case STATE_BOX_HEADER:
                return readBoxHeader(input, seekPosition);
            case STATE_BOX_BODY:
                return readBoxBody(input, seekPosition);
            default:
                return readSample(input, seekPosition);
        }
    }

    // DurationSource: the file's seek map.

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getDuration() {
        return durationUs;
    }

    /** The stream offset to read from to play from timeUs: the earliest of the tracks' sync samples. */
    @Override
    public long getBufferedDuration(long timeUs) {
        long position = Long.MAX_VALUE;
        for (TrackerBundle track : tracks) {
            int index = track.payload.getIndexOfSyncSampleAtOrBefore(timeUs);
            if (index != -1) {
                position = Math.min(position, track.payload.offsets[index]);
            }
        }
        return position == Long.MAX_VALUE ? 0 : position;
    }

    private int readBoxHeader(BufferedStreamReader input, TimeHolder seekPosition)
            throws IOException, InterruptedException {
        boxBodySize = readBoxHeader(input, scratch);
        if (boxBodySize == -1) {
            return -1;
        }
        boxType = readInt(scratch, 4);
        if (isContainer(boxType)) {
            containers.push(new TreeNode(boxType, input.getPosition()));
            containerEnds.push(input.getPosition() + boxBodySize);
            popEndedContainers(input.getPosition());
            return 0;
        }
        if (isKeptLeaf(boxType) && boxBodySize < Integer.MAX_VALUE) {
            state = STATE_BOX_BODY;
            return 0;
        }
        // Any other box (mdat included, before the moov box) is passed over.
        long target = input.getPosition() + boxBodySize;
        if (boxBodySize < MAX_SKIP) {
            input.skipFullyOrEof((int) boxBodySize, false);
            popEndedContainers(input.getPosition());
            return 0;
        }
        seekPosition.timestamp = target;
        popEndedContainers(target);
        return 1;
    }

    private int readBoxBody(BufferedStreamReader input, TimeHolder seekPosition)
            throws IOException, InterruptedException {
        ByteBufferReader body = new ByteBufferReader((int) boxBodySize);
        input.readFully(body.data, 0, body.data.length, false);
        if (!containers.isEmpty()) {
            containers.peek().addLeaf(new LeafNode(boxType, body));
        }
        state = STATE_BOX_HEADER;
        popEndedContainers(input.getPosition());
        return 0;
    }

    private void popEndedContainers(long position) throws IOException {
        while (!containerEnds.isEmpty() && containerEnds.peek() <= position) {
            containerEnds.pop();
            TreeNode node = containers.pop();
            if (node.id == box("moov")) {
                processMoov(node);
                containers.clear();
                containerEnds.clear();
                state = STATE_SAMPLES;
                return;
            }
            if (!containers.isEmpty()) {
                containers.peek().addContainer(node);
            }
        }
    }

    private int readSample(BufferedStreamReader input, TimeHolder seekPosition)
            throws IOException, InterruptedException {
        TrackerBundle next = null;
        long nextOffset = Long.MAX_VALUE;
        for (TrackerBundle track : tracks) {
            if (track.state < track.payload.sampleCount && track.payload.offsets[track.state] < nextOffset) {
                next = track;
                nextOffset = track.payload.offsets[track.state];
            }
        }
        if (next == null) {
            return -1;
        }
        long skip = nextOffset - input.getPosition();
        if (skip < 0 || skip >= MAX_SKIP) {
            seekPosition.timestamp = nextOffset;
            return 1;
        }
        if (skip > 0) {
            input.skipFullyOrEof((int) skip, false);
        }
        TrackerPayload table = next.payload;
        int index = next.state;
        int written = writeSample(input, next.timing, table.sizes[index], next.header.nalUnitLengthFieldLength, scratch);
        next.timing.sendSampleMetadata(table.timestampsUs[index], table.flags[index], written, 0, null);
        next.state++;
        return 0;
    }

    /**
     * Copies one sample of size bytes from the input to the output and returns the bytes written:
     * with nalLengthSize > 0 each NAL unit's length prefix becomes a start code, as the platform
     * decoders take them.
     */
    static int writeSample(BufferedStreamReader input, SampleTrackOutput output, int size, int nalLengthSize,
            byte[] scratch) throws IOException, InterruptedException {
        int written = 0;
        int remaining = size;
        if (nalLengthSize > 0) {
            while (remaining > 0) {
                input.readFully(scratch, 0, nalLengthSize, false);
                int nalLength = 0;
                for (int i = 0; i < nalLengthSize; i++) {
                    nalLength = (nalLength << 8) | (scratch[i] & 0xff);
                }
                remaining -= nalLengthSize + nalLength;
                output.sampleData(new ByteBufferReader(START_CODE.clone()), 4);
                written += 4 + nalLength;
                while (nalLength > 0) {
                    nalLength -= output.readSample(input, nalLength, false);
                }
            }
            return written;
        }
        while (remaining > 0) {
            remaining -= output.readSample(input, remaining, false);
        }
        return size;
    }

    private void processMoov(TreeNode moov) {
        long movieTimescale = 0;
        long movieDuration = -1;
        LeafNode mvhd = moov.findLeafById(box("mvhd"));
        if (mvhd != null) {
            ByteBufferReader data = mvhd.data;
            data.setPosition(0);
            int version = data.readUnsignedByte();
            data.skipBytes(3 + (version == 1 ? 16 : 8));
            movieTimescale = data.readUnsignedInt();
            movieDuration = version == 1 ? data.readLong() : data.readUnsignedInt();
        }
        List<TrackerBundle> found = new ArrayList<>();
        long longest = -1;
        for (TreeNode trak : moov.containers) {
            if (trak.id != box("trak")) {
                continue;
            }
            TrackerBundle track = parseTrak(trak);
            if (track != null) {
                found.add(track);
                longest = Math.max(longest, track.header.durationUs);
            }
        }
        tracks = found.toArray(new TrackerBundle[0]);
        durationUs = movieTimescale > 0 && movieDuration > 0 ? movieDuration * 1000000L / movieTimescale : longest;
        output.endTracks();
        output.onEvent(this);
    }

    private TrackerBundle parseTrak(TreeNode trak) {
        TrackerPayload[] table = new TrackerPayload[1];
        TrackerHeader header = readTrack(trak, table);
        if (header == null) {
            return null;
        }
        TrackerBundle track = new TrackerBundle(header, table[0], output.track(header.id, header.type));
        track.timing.format(header.format);
        return track;
    }

    /**
     * A trak box's track (audio or video in a codec read here) and, in table[0], its sample table
     * (empty in a fragmented file); null for any other track.
     */
    static TrackerHeader readTrack(TreeNode trak, TrackerPayload[] tables) {
        TreeNode mdia = trak.findContainerById(box("mdia"));
        LeafNode tkhd = trak.findLeafById(box("tkhd"));
        if (mdia == null || tkhd == null) {
            return null;
        }
        TreeNode minf = mdia.findContainerById(box("minf"));
        TreeNode stbl = minf == null ? null : minf.findContainerById(box("stbl"));
        LeafNode mdhd = mdia.findLeafById(box("mdhd"));
        LeafNode hdlr = mdia.findLeafById(box("hdlr"));
        if (stbl == null || mdhd == null || hdlr == null) {
            return null;
        }
        ByteBufferReader data = hdlr.data;
        data.setPosition(8);
        int handler = data.readInt();
        int type = handler == box("soun") ? 1 : handler == box("vide") ? 2 : 0;
        if (type == 0) {
            return null;
        }
        data = tkhd.data;
        data.setPosition(0);
        int version = data.readUnsignedByte();
        data.skipBytes(3 + (version == 1 ? 16 : 8));
        int id = data.readInt();
        data = mdhd.data;
        data.setPosition(0);
        version = data.readUnsignedByte();
        data.skipBytes(3 + (version == 1 ? 16 : 8));
        long timescale = data.readUnsignedInt();
        long duration = version == 1 ? data.readLong() : data.readUnsignedInt();
        if (timescale == 0) {
            return null;
        }
        LeafNode stsd = stbl.findLeafById(box("stsd"));
        if (stsd == null) {
            return null;
        }
        TrackerPayload table = parseSampleTable(stbl, timescale);
        if (table == null) {
            return null;
        }
        int[] nalLength = new int[1];
        zzit format = parseSampleDescription(stsd.data, id, nalLength, table.maximumSize > 0 ? table.maximumSize : -1);
        if (format == null) {
            return null;
        }
        tables[0] = table;
        return new TrackerHeader(id, type, timescale, duration * 1000000L / timescale, format, nalLength[0]);
    }

    /** The first sample entry of an stsd box as a format, or null for a codec not read here. */
    private static zzit parseSampleDescription(ByteBufferReader data, int trackId, int[] nalLength, int maxInputSize) {
        data.setPosition(8);
        int entryStart = data.getPosition();
        int entrySize = data.readInt();
        int entryType = data.readInt();
        int entryEnd = entryStart + entrySize;
        String id = Integer.toString(trackId);
        if (entryType == box("avc1") || entryType == box("avc3") || entryType == box("hvc1") || entryType == box("hev1")) {
            data.setPosition(entryStart + 32);
            int width = data.readUnsignedShort();
            int height = data.readUnsignedShort();
            boolean hevc = entryType == box("hvc1") || entryType == box("hev1");
            int childPosition = entryStart + 86;
            List<byte[]> codecData = null;
            while (childPosition + 8 <= entryEnd) {
                data.setPosition(childPosition);
                int childSize = data.readInt();
                int childType = data.readInt();
                if (childSize < 8) {
                    break;
                }
                if (childType == box("avcC")) {
                    codecData = parseAvcConfig(data, nalLength);
                } else if (childType == box("hvcC")) {
                    codecData = parseHevcConfig(data, nalLength);
                }
                childPosition += childSize;
            }
            if (codecData == null) {
                return null;
            }
            return zzit.createVideoSampleFormat(id, hevc ? "video/hevc" : "video/avc", maxInputSize, width, height, codecData);
        }
        if (entryType == box("mp4a")) {
            data.setPosition(entryStart + 16);
            int soundVersion = data.readUnsignedShort();
            data.skipBytes(6);
            int channels = data.readUnsignedShort();
            data.skipBytes(6);
            int sampleRate = data.readUnsignedShort();
            int childPosition = entryStart + 36 + (soundVersion == 1 ? 16 : soundVersion == 2 ? 36 : 0);
            String mime = "audio/mp4a-latm";
            List<byte[]> codecData = null;
            while (childPosition + 8 <= entryEnd) {
                data.setPosition(childPosition);
                int childSize = data.readInt();
                int childType = data.readInt();
                if (childSize < 8) {
                    break;
                }
                if (childType == box("esds")) {
                    data.skipBytes(4);
                    int objectType = parseEsds(data, childPosition + childSize);
                    if (objectType == 0x69 || objectType == 0x6b) {
                        mime = "audio/mpeg";
                    }
                    byte[] config = readDescriptor(data, childPosition + childSize, 0x05);
                    if (config != null) {
                        codecData = Collections.singletonList(config);
                    }
                }
                childPosition += childSize;
            }
            return zzit.OooO0O0(id, mime, null, -1, maxInputSize, channels, sampleRate, codecData, null, 0, null);
        }
        return null;
    }

    /** Reads the ES and decoder-config descriptors of an esds box up to the decoder's object type. */
    private static int parseEsds(ByteBufferReader data, int end) {
        if (readDescriptorHeader(data, end) != 0x03) {
            return -1;
        }
        data.skipBytes(2);
        int flags = data.readUnsignedByte();
        if ((flags & 0x80) != 0) {
            data.skipBytes(2);
        }
        if ((flags & 0x40) != 0) {
            data.skipBytes(data.readUnsignedByte());
        }
        if ((flags & 0x20) != 0) {
            data.skipBytes(2);
        }
        if (readDescriptorHeader(data, end) != 0x04) {
            return -1;
        }
        int objectType = data.readUnsignedByte();
        data.skipBytes(12);
        return objectType;
    }

    /** The body of the next descriptor with the tag, or null when none follows. */
    private static byte[] readDescriptor(ByteBufferReader data, int end, int tag) {
        while (data.getPosition() + 2 <= end) {
            int found = data.readUnsignedByte();
            int size = readDescriptorSize(data);
            if (found == tag) {
                byte[] body = new byte[size];
                data.readBytes(body, 0, size);
                return body;
            }
            data.skipBytes(size);
        }
        return null;
    }

    private static int readDescriptorHeader(ByteBufferReader data, int end) {
        if (data.getPosition() + 2 > end) {
            return -1;
        }
        int tag = data.readUnsignedByte();
        readDescriptorSize(data);
        return tag;
    }

    private static int readDescriptorSize(ByteBufferReader data) {
        int size = 0;
        int value;
        do {
            value = data.readUnsignedByte();
            size = (size << 7) | (value & 0x7f);
        } while ((value & 0x80) != 0);
        return size;
    }

    private static List<byte[]> parseAvcConfig(ByteBufferReader data, int[] nalLength) {
        data.skipBytes(4);
        nalLength[0] = (data.readUnsignedByte() & 0x3) + 1;
        List<byte[]> codecData = new ArrayList<>();
        int spsCount = data.readUnsignedByte() & 0x1f;
        codecData.add(readNalUnits(data, spsCount));
        int ppsCount = data.readUnsignedByte();
        codecData.add(readNalUnits(data, ppsCount));
        return codecData;
    }

    private static List<byte[]> parseHevcConfig(ByteBufferReader data, int[] nalLength) {
        data.skipBytes(21);
        nalLength[0] = (data.readUnsignedByte() & 0x3) + 1;
        int arrays = data.readUnsignedByte();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int i = 0; i < arrays; i++) {
            data.skipBytes(1);
            byte[] units = readNalUnits(data, data.readUnsignedShort());
            all.write(units, 0, units.length);
        }
        return Collections.singletonList(all.toByteArray());
    }

    /** count length-prefixed (2 bytes) NAL units, each written after a start code. */
    private static byte[] readNalUnits(ByteBufferReader data, int count) {
        ByteArrayOutputStream units = new ByteArrayOutputStream();
        for (int i = 0; i < count; i++) {
            int length = data.readUnsignedShort();
            units.write(START_CODE, 0, 4);
            units.write(data.data, data.getPosition(), length);
            data.skipBytes(length);
        }
        return units.toByteArray();
    }

    /** The sample table of an stbl box, or null when a needed box is missing. */
    private static TrackerPayload parseSampleTable(TreeNode stbl, long timescale) {
        LeafNode stsz = stbl.findLeafById(box("stsz"));
        LeafNode stsc = stbl.findLeafById(box("stsc"));
        LeafNode stts = stbl.findLeafById(box("stts"));
        LeafNode chunks = stbl.findLeafById(box("stco"));
        boolean longOffsets = false;
        if (chunks == null) {
            chunks = stbl.findLeafById(box("co64"));
            longOffsets = true;
        }
        if (stsz == null || stsc == null || stts == null || chunks == null) {
            return null;
        }
        ByteBufferReader data = stsz.data;
        data.setPosition(4);
        int fixedSize = data.readInt();
        int count = data.readInt();
        int[] sizes = new int[count];
        int maximumSize = 0;
        for (int i = 0; i < count; i++) {
            sizes[i] = fixedSize != 0 ? fixedSize : data.readInt();
            maximumSize = Math.max(maximumSize, sizes[i]);
        }
        // Offsets: chunk by chunk, as many samples per chunk as the stsc run says.
        ByteBufferReader chunkData = chunks.data;
        chunkData.setPosition(4);
        int chunkCount = chunkData.readInt();
        long[] chunkOffsets = new long[chunkCount];
        for (int i = 0; i < chunkCount; i++) {
            chunkOffsets[i] = longOffsets ? chunkData.readLong() : chunkData.readUnsignedInt();
        }
        data = stsc.data;
        data.setPosition(4);
        int runs = data.readInt();
        int[] firstChunks = new int[runs];
        int[] samplesPerChunk = new int[runs];
        for (int i = 0; i < runs; i++) {
            firstChunks[i] = data.readInt();
            samplesPerChunk[i] = data.readInt();
            data.skipBytes(4);
        }
        long[] offsets = new long[count];
        int sample = 0;
        int run = 0;
        for (int chunk = 0; chunk < chunkCount && sample < count; chunk++) {
            while (run + 1 < runs && firstChunks[run + 1] <= chunk + 1) {
                run++;
            }
            long offset = chunkOffsets[chunk];
            for (int i = 0; i < (runs == 0 ? 0 : samplesPerChunk[run]) && sample < count; i++) {
                offsets[sample] = offset;
                offset += sizes[sample];
                sample++;
            }
        }
        // Times: decode time from stts plus the composition offset from ctts.
        long[] timestampsUs = new long[count];
        data = stts.data;
        data.setPosition(4);
        int entries = data.readInt();
        long time = 0;
        sample = 0;
        long[] decodeTimes = new long[count];
        for (int i = 0; i < entries && sample < count; i++) {
            int samples = data.readInt();
            long delta = data.readUnsignedInt();
            for (int j = 0; j < samples && sample < count; j++) {
                decodeTimes[sample++] = time;
                time += delta;
            }
        }
        LeafNode ctts = stbl.findLeafById(box("ctts"));
        if (ctts != null) {
            data = ctts.data;
            data.setPosition(4);
            entries = data.readInt();
            sample = 0;
            for (int i = 0; i < entries && sample < count; i++) {
                int samples = data.readInt();
                int offset = data.readInt();
                for (int j = 0; j < samples && sample < count; j++) {
                    decodeTimes[sample++] += offset;
                }
            }
        }
        for (int i = 0; i < count; i++) {
            timestampsUs[i] = decodeTimes[i] * 1000000L / timescale;
        }
        // Sync samples: those stss lists, or all when there is no stss box.
        int[] flags = new int[count];
        LeafNode stss = stbl.findLeafById(box("stss"));
        if (stss == null) {
            java.util.Arrays.fill(flags, 1);
        } else {
            data = stss.data;
            data.setPosition(4);
            entries = data.readInt();
            for (int i = 0; i < entries; i++) {
                int number = data.readInt();
                if (number >= 1 && number <= count) {
                    flags[number - 1] = 1;
                }
            }
        }
        return new TrackerPayload(offsets, sizes, maximumSize, timestampsUs, flags);
    }

    /**
     * Reads a box header (its type then at scratch[4..7]) and returns the size of the box's body, or
     * -1 at the end of the input.
     */
    static long readBoxHeader(BufferedStreamReader input, byte[] scratch) throws IOException, InterruptedException {
        if (!input.readFully(scratch, 0, 8, true)) {
            return -1;
        }
        long size = readInt(scratch, 0) & 0xffffffffL;
        int headerSize = 8;
        if (size == 1) {
            input.readFully(scratch, 8, 8, false);
            size = ((readInt(scratch, 8) & 0xffffffffL) << 32) | (readInt(scratch, 12) & 0xffffffffL);
            headerSize = 16;
        } else if (size == 0) {
            long length = input.getLength();
            size = length == -1 ? Long.MAX_VALUE : length - input.getPosition() + 8;
        }
        return size - headerSize;
    }

    static boolean isContainer(int type) {
        return type == box("moov") || type == box("trak") || type == box("mdia") || type == box("minf")
                || type == box("stbl");
    }

    static boolean isKeptLeaf(int type) {
        return type == box("mvhd") || type == box("tkhd") || type == box("mdhd") || type == box("hdlr")
                || type == box("stsd") || type == box("stts") || type == box("ctts") || type == box("stss")
                || type == box("stsc") || type == box("stsz") || type == box("stco") || type == box("co64");
    }

    static int box(String name) {
        return (name.charAt(0) << 24) | (name.charAt(1) << 16) | (name.charAt(2) << 8) | name.charAt(3);
    }

    static int readInt(byte[] data, int offset) {
        return ((data[offset] & 0xff) << 24) | ((data[offset + 1] & 0xff) << 16) | ((data[offset + 2] & 0xff) << 8)
                | (data[offset + 3] & 0xff);
    }
}
