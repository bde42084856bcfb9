package app.ads.internal;

import com.google.android.gms.internal.ads.zzms;

/**
 * Chooses the decoder a codec renderer uses for a MIME type; DEFAULT takes the device's first.
 */
public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = MediaCodecUtil::getDecoderInfo;

    DecoderInfo getDecoderInfo(String mimeType, boolean requiresSecureDecoder) throws zzms;
}
