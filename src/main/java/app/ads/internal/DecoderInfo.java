package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;

/**
 * A decoder of the device (by name) and what it can take. Without capabilities every value counts
 * as supported.
 */
public final class DecoderInfo {
    public final String name;
    private final MediaCodecInfo.CodecCapabilities capabilities;

    public DecoderInfo(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.capabilities = capabilities;
    }

    @TargetApi(21)
    public boolean isSampleRateSupported(int sampleRate) {
        MediaCodecInfo.AudioCapabilities audio = capabilities == null ? null : capabilities.getAudioCapabilities();
        return audio == null || audio.isSampleRateSupported(sampleRate);
    }

    @TargetApi(21)
    public boolean isChannelCountSupported(int channelCount) {
        MediaCodecInfo.AudioCapabilities audio = capabilities == null ? null : capabilities.getAudioCapabilities();
        return audio == null || audio.getMaxInputChannelCount() >= channelCount;
    }
}
