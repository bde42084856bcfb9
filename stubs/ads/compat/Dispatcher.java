// Stand-in for the ads service's debug link (not rebuilt here: it logs and contacts nothing).
package ads.compat;

import android.content.Context;

import app.ads.internal.Logger3;

/**
 * Stand-in for the ads service's debug link (the in-app preview that ErrorDialog's "Learn More"
 * explains): the ads service and its server are not rebuilt here, so loadAd and notifyClose only
 * log what they were asked to send and contact nothing; getStatus/getSettings answer that no debug
 * session is open and no debug settings were fetched (DeviceInfo writes them into the signals).
 */
public final class Dispatcher {

    /** Would ask the server for the debug configuration at configUrl for the ad unit. */
    public void loadAd(Context context, String version, String configUrl, String adUnitId) {
        Logger3.debug("Debug link not available: " + configUrl + " for " + adUnitId);
    }

    /** Would report the close of a debug session with its extras for the ad unit. */
    public void notifyClose(Context context, String version, String extras, String adUnitId) {
        Logger3.debug("Debug link not available: close of " + adUnitId);
    }

    /** Whether a debug session is open: loadAd fetches nothing here, so none ever is. */
    public boolean getStatus() {
        return false;
    }

    /** The debug settings the server sent for the session: none, as nothing is fetched. */
    public String getSettings() {
        return null;
    }
}
