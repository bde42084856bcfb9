/*
 * Contract for a ByteBuffer processor configured by channel count, sample rate and encoding, which
 * takes queued input and hands back output; EMPTY_BUFFER is a zero-capacity direct buffer in
 * native byte order.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzjh;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface FrameDecoder {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean configure(int channelCount, int sampleRate, int encoding) throws zzjh;

    boolean isReady();

    void queueInput(ByteBuffer inputBuffer);

    int getChannelCount();

    ByteBuffer getOutput();

    boolean isEnded();

    void clearOutput();

    void flush();

    void reset();

    int getOutputCount();
}
