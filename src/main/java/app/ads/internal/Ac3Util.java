/*
 * Reads AC-3 and E-AC-3 header bytes into an audio format, and counts the samples in a raw sync
 * frame. Both parse methods share the rate and channel tables: one byte supplies a rate code in
 * its top two bits, and the next byte supplies a mode code plus a flag that adds one channel.
 * getSampleCount reads by absolute index, so the buffer position is left unchanged.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzkq;

import java.nio.ByteBuffer;

public final class Ac3Util {
    public static final int defaultFlag = 0;
    private static final int[] blockCounts = {1, 2, 3, 6};
    private static final int[] sampleRates = {48000, 44100, 32000};
    private static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};

    public static zzit parseAc3Format(ByteBufferReader buffer, String id, String tag, zzkq initData) {
        int header = buffer.readUnsignedByte();
        // Bits 7-6 select the rate: codes 0-2 give 48000, 44100 or 32000, and code 3 would index
        // past the table and throw.
        int sampleRate = sampleRates[(header & 192) >> 6];
        int modeByte = buffer.readUnsignedByte();
        // Bits 5-3 select the count; e.g. byte 0x3C gives code 7, so 5 channels, and bit 2 is set,
        // so 6.
        int channelCount = channelCounts[(modeByte & 56) >> 3];
        if ((modeByte & 4) != 0) {
            channelCount++;
        }
        return zzit.OooO0O0(id, "audio/ac3", null, -1, -1, channelCount, sampleRate, null, initData, 0, tag);
    }


    public static zzit parseEac3Format(ByteBufferReader buffer, String id, String tag, zzkq initData) {
        // The rate byte sits two bytes further in than in the AC-3 layout.
        buffer.skipBytes(2);
        int header = buffer.readUnsignedByte();
        int sampleRate = sampleRates[(header & 192) >> 6];
        int modeByte = buffer.readUnsignedByte();
        int channelCount = channelCounts[(modeByte & 14) >> 1];
        if ((modeByte & 1) != 0) {
            channelCount++;
        }
        return zzit.OooO0O0(id, "audio/eac3", null, -1, -1, channelCount, sampleRate, null, initData, 0, tag);
    }

    public static int getSampleCount(ByteBuffer syncFrame) {
        // If byte 4 has 3 in bits 7-6, the frame has six blocks; otherwise bits 5-4 pick 1, 2, 3
        // or 6 blocks. Each block is 256 samples, so code 2 gives 768.
        return (((syncFrame.get(syncFrame.position() + 4) & 192) >> 6) == 3 ? 6 : blockCounts[(syncFrame.get(syncFrame.position() + 4) & 48) >> 4]) * 256;
    }
}
