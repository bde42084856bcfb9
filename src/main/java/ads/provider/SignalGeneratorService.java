package ads.provider;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * The signal-generator side of the ads service: adds the signals string ("nas") to the URIs a client hands in.
 */
public final class SignalGeneratorService {
    /** The least service version that reads the signals string (chosen: the first). */
    public static final int consentLoader = 1;

    /** The query parameter the signals string goes under (chosen). */
    private static final String SIGNALS_PARAM = "nas";

    /** The version info the service was made with (SignalsCallback compares its client version). */
    private final zzbbq versionInfo;

    public SignalGeneratorService(zzbbq versionInfo) {
        this.versionInfo = versionInfo;
    }

    public static zzbbq getSettings(SignalGeneratorService service) {
        return service.versionInfo;
    }

    public static Uri getPresets(Uri uri, String nas) {
        if (TextUtils.isEmpty(nas)) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter(SIGNALS_PARAM, nas).build();
    }

    public static ArrayList<Uri> getListPresets(List<Uri> uris, String nas) {
        ArrayList<Uri> result = new ArrayList<>(uris.size());
        for (Uri uri : uris) {
            result.add(getPresets(uri, nas));
        }
        return result;
    }
}
