package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the native ad's mute-this-ad reasons from its response JSON (AdAssembler hands them to
 * NativeAdDelegateImpl.setImages / setIcon, whose values are StringPair2 reasons).
 */
public final class AdJsonParser {
    // Chosen: the response's keys (not in the tree).
    private static final String REASONS = "mute_reasons";
    private static final String REASON = "mute_reason";

    private AdJsonParser() {
    }

    /** Every reason of the response's list, in order; an empty list when there is none. */
    public static List<StringPair2> parseImages(JSONObject json) {
        JSONArray array = json.optJSONArray(REASONS);
        if (array == null) {
            return Collections.emptyList();
        }
        List<StringPair2> reasons = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            StringPair2 reason = parseReason(array.optJSONObject(i));
            if (reason != null) {
                reasons.add(reason);
            }
        }
        return reasons;
    }

    /** The response's single reason, or null. */
    @Nullable
    public static StringPair2 parseIcon(JSONObject json) {
        return parseReason(json.optJSONObject(REASON));
    }

    @Nullable
    private static StringPair2 parseReason(@Nullable JSONObject reason) {
        if (reason == null) {
            return null;
        }
        // Chosen: the reason's text under "description", its id under "reason".
        return new StringPair2(reason.optString("description"), reason.optString("reason"));
    }
}
