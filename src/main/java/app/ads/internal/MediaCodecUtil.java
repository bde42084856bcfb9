package app.ads.internal;

import android.media.MediaCodecInfo;

import com.google.android.gms.internal.ads.zzms;

/**
 * Finds the device's decoders for a MIME type in the platform's codec list.
 */
public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    /**
     * The first decoder that takes the type (a secure one when asked for: its name ends in
     * ".secure"), or null when there is none.
     */
    public static DecoderInfo getDecoderInfo(String mimeType, boolean secure) throws zzms {
        try {
            CodecInfoSource codecs = new MediaCodecListProvider(null);
            for (int i = 0; i < codecs.getCodecCount(); i++) {
                MediaCodecInfo info = codecs.getCodecInfo(i);
                if (info.isEncoder() || secure != info.getName().endsWith(".secure")) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        return new DecoderInfo(info.getName(), info.getCapabilitiesForType(type));
                    }
                }
            }
            return null;
        } catch (RuntimeException e) {
            // The platform's codec list fails on some devices.
            throw new zzms(e);
        }
    }
}
