/*
 * Lists the device's media codecs through MediaCodecList, loading the array once on first use and
 * reusing it for count and index lookups.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class CodecInfoSource2 implements CodecInfoSource {
    private MediaCodecInfo[] codecInfos;
    private final int codecKind;

    public CodecInfoSource2(boolean secureDecodersExposed) {
        // The values 0 and 1 match MediaCodecList.REGULAR_CODECS and ALL_CODECS, so exposing
        // secure decoders requests the full list.
        this.codecKind = !secureDecodersExposed ? 0 : 1;
    }

    private final void loadCodecInfos() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.codecKind).getCodecInfos();
        }
    }

    @Override
    public final boolean isHardwareDecodingSupported() {
        return true;
    }

    @Override
    public final int getCodecCount() {
        loadCodecInfos();
        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        loadCodecInfos();
        // There is no bounds check, so an i outside 0 to getCodecCount() - 1 throws
        // ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    @Override
    public final boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported("secure-playback");
    }
}
