package app.ads.internal;

import android.net.Uri;

/**
 * The setting that points the SDK's ad-server addresses at a server of this machine: the system
 * property ads.server (such as http://127.0.0.1:40123). While it is set, an address keeps its path
 * and query and goes to that server: the pings Token sends (the CSI pings of CsiFlags among them),
 * the engine script's address, the app-settings fetch and the offline pings' upload (StaticFlags).
 */
public final class AdServerAddress {
    public static final String PROPERTY = "ads.server";

    private AdServerAddress() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || url == null || url.isEmpty()) {
            return url;
        }
        Uri to = Uri.parse(server);
        return Uri.parse(url).buildUpon().scheme(to.getScheme()).encodedAuthority(to.getEncodedAuthority()).build().toString();
    }
}
