/*
 * Gives indexed access to MediaCodecInfo entries, per-mime-type format support checks and a
 * hardware decoding support flag.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;

public interface CodecInfoSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareDecodingSupported();
}
