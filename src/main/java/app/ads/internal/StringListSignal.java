package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Puts the ad format names (StringSetSignalsProvider's set) into the request bundle. */
public final class StringListSignal implements ValueCallback2<Bundle> {
    private final List<String> names;

    public StringListSignal(List<String> names) {
        this.names = names;
    }

    @Override
    public final void onValue(Bundle bundle) {
        // chosen: the key name
        bundle.putStringArrayList("ad_formats", new ArrayList<>(names));
    }
}
