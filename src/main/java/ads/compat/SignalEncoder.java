package ads.compat;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The decoder properties FlagMapLoader collects per MIME type for the "video_decoders" signal: the device's decoders
 * for that type, read from MediaCodecList.
 */
public final class SignalEncoder {
    private SignalEncoder() {
    }

    /**
     * One map per decoder of the type: its name and its [profile, level] pairs (chosen layout). A type no decoder
     * handles, or a codec list that cannot be read, gives an empty list.
     */
    public static List<Map<String, Object>> encode(String mimeType) {
        List<Map<String, Object>> decoders = new ArrayList<>();
        MediaCodecInfo[] infos;
        try {
            infos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        } catch (RuntimeException e) {
            AdLogger.logVerbose("Could not read the codec list: " + e.getMessage());
            return decoders;
        }
        for (MediaCodecInfo info : infos) {
            if (info.isEncoder() || !supports(info, mimeType)) {
                continue;
            }
            Map<String, Object> decoder = new HashMap<>();
            decoder.put("codecName", info.getName());
            List<List<Integer>> profileLevels = new ArrayList<>();
            try {
                for (MediaCodecInfo.CodecProfileLevel profileLevel : info.getCapabilitiesForType(mimeType).profileLevels) {
                    profileLevels.add(Arrays.asList(profileLevel.profile, profileLevel.level));
                }
            } catch (IllegalArgumentException e) {
                // The codec lists the type but gives no capabilities for it.
            }
            decoder.put("profileLevels", profileLevels);
            decoders.add(decoder);
        }
        return decoders;
    }

    private static boolean supports(MediaCodecInfo info, String mimeType) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
