package app.ads.internal;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a fragmented MP4 file: the moov box gives the tracks (as BasicExtractor reads them) and
 * their default sample values (trex), each moof box a fragment of samples per track (tfhd, tfdt,
 * trun) that the following mdat box holds. Each track is a SessionState whose TrackFragmentState
 * holds the current fragment. The stream cannot be sought (chosen: fragments carry no index here).
 */
public final class DefaultExtractor implements Extractor {
    private static final int STATE_BOX_HEADER = 0;
    private static final int STATE_BOX_BODY = 1;
    private static final int STATE_SAMPLES = 2;

    private final ArrayDeque<TreeNode> containers = new ArrayDeque<>();
    private final ArrayDeque<Long> containerEnds = new ArrayDeque<>();
    private final byte[] scratch = new byte[16];
    @Nullable private final Margins sideloadedDefaults;
    private final List<SessionState> tracks = new ArrayList<>();
    private final List<TrackerHeader> headers = new ArrayList<>();
    private final List<Long> nextDecodeTimes = new ArrayList<>();
    private SinkListener output;
    private int state;
    private int boxType;
    private long boxBodySize;
    private long mdatEnd;

    /**
     * Chosen (the one caller passes 0, null, null): flags select nothing here; a track and its
     * default sample values may be given from outside; the defaults stand in for a missing trex box,
     * the track is not used (it has no timescale).
     */
    public DefaultExtractor(int flags, @Nullable SourceSpec sideloadedTrack, @Nullable Margins sideloadedDefaults) {
        this.sideloadedDefaults = sideloadedDefaults;
    }

    @Override
    public boolean sniff(BufferedStreamReader input) throws IOException, InterruptedException {
        // A fragmented file has an mvex box in its moov box: look for it in the first 4 KiB.
        byte[] head = new byte[4096];
        int length = 0;
        try {
            while (length < head.length && input.peekFully(head, length, 1, true)) {
                length++;
            }
        } catch (java.io.EOFException e) {
            // A stream shorter than 4 KiB: look at what there is.
        }
        if (length < 8) {
            return false;
        }
        int first = BasicExtractor.readInt(head, 4);
        if (first != BasicExtractor.box("ftyp") && first != BasicExtractor.box("moov")) {
            return false;
        }
        for (int i = 0; i + 4 <= length; i++) {
            if (BasicExtractor.readInt(head, i) == BasicExtractor.box("mvex")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(SinkListener sinkListener) {
        this.output = sinkListener;
    }

    @Override
    public void seek(long position, long timeUs) {
        containers.clear();
        containerEnds.clear();
        for (SessionState track : tracks) {
            track.reset();
            track.buffer.sampleCount = 0;
        }
        for (int i = 0; i < nextDecodeTimes.size(); i++) {
            nextDecodeTimes.set(i, 0L);
        }
        state = STATE_BOX_HEADER;
    }

    @Override
    public int read(BufferedStreamReader input, TimeHolder seekPosition) throws IOException, InterruptedException {
        switch (state) {
            case STATE_BOX_HEADER:
                return readBoxHeader(input, seekPosition);
            case STATE_BOX_BODY:
                ByteBufferReader body = new ByteBufferReader((int) boxBodySize);
                input.readFully(body.data, 0, body.data.length, false);
                if (!containers.isEmpty()) {
                    containers.peek().addLeaf(new LeafNode(boxType, body));
                }
                state = STATE_BOX_HEADER;
                popEndedContainers(input.getPosition());
                return 0;
            default:
                return readSample(input, seekPosition);
        }
    }

    private int readBoxHeader(BufferedStreamReader input, TimeHolder seekPosition)
            throws IOException, InterruptedException {
        boxBodySize = BasicExtractor.readBoxHeader(input, scratch);
        if (boxBodySize == -1) {
            return -1;
        }
        boxType = BasicExtractor.readInt(scratch, 4);
        int headerSize = BasicExtractor.readInt(scratch, 0) == 1 ? 16 : 8;
        if (BasicExtractor.isContainer(boxType) || isFragmentContainer(boxType)) {
            containers.push(new TreeNode(boxType, input.getPosition() - headerSize));
            containerEnds.push(input.getPosition() + boxBodySize);
            popEndedContainers(input.getPosition());
            return 0;
        }
        if ((BasicExtractor.isKeptLeaf(boxType) || isFragmentLeaf(boxType)) && boxBodySize < Integer.MAX_VALUE) {
            state = STATE_BOX_BODY;
            return 0;
        }
        long target = input.getPosition() + boxBodySize;
        if (boxType == BasicExtractor.box("mdat") && hasPendingSamples()) {
            mdatEnd = target;
            state = STATE_SAMPLES;
            return 0;
        }
        return skipTo(input, seekPosition, target);
    }

    private int skipTo(BufferedStreamReader input, TimeHolder seekPosition, long target)
            throws IOException, InterruptedException {
        long skip = target - input.getPosition();
        if (skip >= 0 && skip < BasicExtractor.MAX_SKIP) {
            input.skipFullyOrEof((int) skip, false);
            popEndedContainers(input.getPosition());
            return 0;
        }
        seekPosition.timestamp = target;
        popEndedContainers(target);
        return 1;
    }

    private void popEndedContainers(long position) {
        while (!containerEnds.isEmpty() && containerEnds.peek() <= position) {
            containerEnds.pop();
            TreeNode node = containers.pop();
            if (node.id == BasicExtractor.box("moov")) {
                processMoov(node);
            } else if (node.id == BasicExtractor.box("moof")) {
                processMoof(node);
            } else if (!containers.isEmpty()) {
                containers.peek().addContainer(node);
            }
        }
    }

    private int readSample(BufferedStreamReader input, TimeHolder seekPosition) throws IOException, InterruptedException {
        SessionState next = null;
        int nextTrack = -1;
        long nextOffset = Long.MAX_VALUE;
        for (int i = 0; i < tracks.size(); i++) {
            SessionState track = tracks.get(i);
            TrackFragmentState fragment = track.buffer;
            if (track.counterA < fragment.sampleCount && fragment.offsets[track.counterA] < nextOffset) {
                next = track;
                nextTrack = i;
                nextOffset = fragment.offsets[track.counterA];
            }
        }
        if (next == null || nextOffset >= mdatEnd) {
            state = STATE_BOX_HEADER;
            return skipTo(input, seekPosition, mdatEnd);
        }
        long skip = nextOffset - input.getPosition();
        if (skip < 0 || skip >= BasicExtractor.MAX_SKIP) {
            seekPosition.timestamp = nextOffset;
            return 1;
        }
        if (skip > 0) {
            input.skipFullyOrEof((int) skip, false);
        }
        TrackFragmentState fragment = next.buffer;
        int index = next.counterA;
        int written = BasicExtractor.writeSample(input, next.source, fragment.sampleSizes[index],
                headers.get(nextTrack).nalUnitLengthFieldLength, scratch);
        next.source.sendSampleMetadata(fragment.timestamps[index], fragment.syncFlags[index] ? 1 : 0, written, 0, null);
        next.counterA++;
        return 0;
    }

    private boolean hasPendingSamples() {
        for (SessionState track : tracks) {
            if (track.counterA < track.buffer.sampleCount) {
                return true;
            }
        }
        return false;
    }

    private void processMoov(TreeNode moov) {
        tracks.clear();
        headers.clear();
        nextDecodeTimes.clear();
        TreeNode mvex = moov.findContainerById(BasicExtractor.box("mvex"));
        long durationUs = -1;
        for (TreeNode trak : moov.containers) {
            if (trak.id != BasicExtractor.box("trak")) {
                continue;
            }
            TrackerHeader header = BasicExtractor.readTrack(trak, new TrackerPayload[1]);
            if (header == null) {
                continue;
            }
            SessionState track = new SessionState(output.track(header.id, header.type));
            track.begin(new SourceSpec(header.format), defaultsOf(mvex, header.id));
            track.buffer.sampleCount = 0;
            tracks.add(track);
            headers.add(header);
            nextDecodeTimes.add(0L);
            durationUs = Math.max(durationUs, header.durationUs);
        }
        output.endTracks();
        output.onEvent(new FixedTimeSource(durationUs));
    }

    /** The trex defaults of a track as Margins (chosen order: description index, duration, size, flags). */
    private Margins defaultsOf(@Nullable TreeNode mvex, int trackId) {
        if (mvex != null) {
            for (LeafNode leaf : mvex.leaves) {
                if (leaf.id != BasicExtractor.box("trex")) {
                    continue;
                }
                ByteBufferReader data = leaf.data;
                data.setPosition(4);
                if (data.readInt() == trackId) {
                    return new Margins(data.readInt() - 1, data.readInt(), data.readInt(), data.readInt());
                }
            }
        }
        return sideloadedDefaults != null ? sideloadedDefaults : new Margins(0, 0, 0, 0);
    }

    private void processMoof(TreeNode moof) {
        long moofStart = moof.offset;
        for (TreeNode traf : moof.containers) {
            if (traf.id != BasicExtractor.box("traf")) {
                continue;
            }
            LeafNode tfhd = traf.findLeafById(BasicExtractor.box("tfhd"));
            if (tfhd == null) {
                continue;
            }
            ByteBufferReader data = tfhd.data;
            data.setPosition(0);
            int flags = data.readInt() & 0xffffff;
            int trackId = data.readInt();
            int index = indexOfTrack(trackId);
            if (index == -1) {
                continue;
            }
            SessionState track = tracks.get(index);
            Margins defaults = track.sessionC;
            long baseOffset = (flags & 0x1) != 0 ? data.readLong() : moofStart;
            if ((flags & 0x2) != 0) {
                data.skipBytes(4);
            }
            int defaultDuration = (flags & 0x8) != 0 ? data.readInt() : defaults.top;
            int defaultSize = (flags & 0x10) != 0 ? data.readInt() : defaults.right;
            int defaultFlags = (flags & 0x20) != 0 ? data.readInt() : defaults.bottom;
            long decodeTime = nextDecodeTimes.get(index);
            LeafNode tfdt = traf.findLeafById(BasicExtractor.box("tfdt"));
            if (tfdt != null) {
                tfdt.data.setPosition(0);
                int version = tfdt.data.readUnsignedByte();
                tfdt.data.skipBytes(3);
                decodeTime = version == 1 ? tfdt.data.readLong() : tfdt.data.readUnsignedInt();
            }
            TrackFragmentState fragment = track.buffer;
            fragment.baseOffset = baseOffset;
            fragment.sampleCount = 0;
            long timescale = headers.get(index).timescale;
            boolean video = headers.get(index).type == 2;
            long dataOffset = baseOffset;
            for (LeafNode trun : traf.leaves) {
                if (trun.id != BasicExtractor.box("trun")) {
                    continue;
                }
                data = trun.data;
                data.setPosition(0);
                int runFlags = data.readInt() & 0xffffff;
                int count = data.readInt();
                if ((runFlags & 0x1) != 0) {
                    dataOffset = baseOffset + data.readInt();
                }
                int firstFlags = (runFlags & 0x4) != 0 ? data.readInt() : -1;
                int start = fragment.sampleCount;
                ensureCapacity(fragment, start + count);
                for (int i = 0; i < count; i++) {
                    int duration = (runFlags & 0x100) != 0 ? data.readInt() : defaultDuration;
                    int size = (runFlags & 0x200) != 0 ? data.readInt() : defaultSize;
                    int sampleFlags = (runFlags & 0x400) != 0 ? data.readInt() : i == 0 && firstFlags != -1 ? firstFlags : defaultFlags;
                    int compositionOffset = (runFlags & 0x800) != 0 ? data.readInt() : 0;
                    fragment.offsets[start + i] = dataOffset;
                    fragment.sampleSizes[start + i] = size;
                    fragment.timestamps[start + i] = (decodeTime + compositionOffset) * 1000000L / timescale;
                    // Bit 16 of the sample flags marks a non-sync sample; audio samples are all sync.
                    fragment.syncFlags[start + i] = !video || (sampleFlags & 0x10000) == 0;
                    dataOffset += size;
                    decodeTime += duration;
                }
                fragment.sampleCount = start + count;
            }
            fragment.endOffset = dataOffset;
            nextDecodeTimes.set(index, decodeTime);
            track.counterA = 0;
        }
    }

    private static void ensureCapacity(TrackFragmentState fragment, int count) {
        if (fragment.offsets == null || fragment.offsets.length < count) {
            int capacity = Math.max(count, fragment.offsets == null ? 0 : fragment.offsets.length * 2);
            fragment.offsets = fragment.offsets == null ? new long[capacity] : java.util.Arrays.copyOf(fragment.offsets, capacity);
            fragment.sampleSizes = fragment.sampleSizes == null ? new int[capacity] : java.util.Arrays.copyOf(fragment.sampleSizes, capacity);
            fragment.timestamps = fragment.timestamps == null ? new long[capacity] : java.util.Arrays.copyOf(fragment.timestamps, capacity);
            fragment.syncFlags = fragment.syncFlags == null ? new boolean[capacity] : java.util.Arrays.copyOf(fragment.syncFlags, capacity);
        }
    }

    private int indexOfTrack(int trackId) {
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).id == trackId) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isFragmentContainer(int type) {
        return type == BasicExtractor.box("mvex") || type == BasicExtractor.box("moof") || type == BasicExtractor.box("traf");
    }

    private static boolean isFragmentLeaf(int type) {
        return type == BasicExtractor.box("trex") || type == BasicExtractor.box("tfhd") || type == BasicExtractor.box("tfdt")
                || type == BasicExtractor.box("trun");
    }
}
