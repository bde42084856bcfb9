/*
 * Codec source backed by the platform MediaCodecList, whose count and index lookup pass straight
 * through. Hardware decoding is always reported unsupported. A format counts as supported only
 * when its MIME type is exactly "video/avc", whatever the capabilities.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListProvider implements CodecInfoSource {
    private MediaCodecListProvider() {
    }

    @Override
    public final boolean isHardwareDecodingSupported() {
        return false;
    }

    @Override
    public final boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "video/avc".equals(mimeType);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * The marker argument is ignored.
     */
    public MediaCodecListProvider(ConstructorMarker tag) {
    }
}
