package app.ads.internal;

import android.net.Uri;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an ad's ping URL lists into the URLs AdEventReporter sends, each with the values of its event.
 */
public final class UrlBuilder {
    private final Clock clock;

    public UrlBuilder(Clock clock) {
        this.clock = clock;
    }

    public final List<String> getUrls(AdRefPair ad, NetworkClient response, List<String> urls) {
        return getSignalsUrl(ad, response, false, null, null, urls);
    }

    // Chosen: the parameter names below; the tree names none.
    public final List<String> getSignalsUrl(AdRefPair ad, NetworkClient response, boolean repeated,
            @Nullable String signals, @Nullable String adId, List<String> urls) {
        List<String> result = new ArrayList<>(urls.size());
        for (String url : urls) {
            Uri.Builder builder = Uri.parse(url).buildUpon()
                    .appendQueryParameter("ts", String.valueOf(this.clock.currentTimeMillis()));
            if (repeated) {
                builder.appendQueryParameter("repeat", "1");
            }
            if (signals != null) {
                builder.appendQueryParameter("ms", signals);
            }
            if (adId != null) {
                builder.appendQueryParameter("adid", adId);
            }
            result.add(builder.build().toString());
        }
        return result;
    }

    /** The reward URLs with the reward's type and amount; none when the reward cannot be read. */
    public final List<String> getEventUrl(NetworkClient response, List<String> urls, RemoteVersionSource reward) {
        List<String> result = new ArrayList<>(urls.size());
        try {
            String type = reward.getVersionName();
            String amount = String.valueOf(reward.getVersionCode());
            for (String url : urls) {
                result.add(Uri.parse(url).buildUpon()
                        .appendQueryParameter("rewardType", type)
                        .appendQueryParameter("rewardAmount", amount)
                        .build().toString());
            }
        } catch (RemoteException e) {
            Logger3.error("Unable to read the reward item", e);
        }
        return result;
    }

    /** The error URLs with the error's level and code. */
    public static List<String> getUrlsForLevel(int level, int code, List<String> urls) {
        List<String> result = new ArrayList<>(urls.size());
        for (String url : urls) {
            result.add(Uri.parse(url).buildUpon()
                    .appendQueryParameter("level", String.valueOf(level))
                    .appendQueryParameter("code", String.valueOf(code))
                    .build().toString());
        }
        return result;
    }
}
