/*
 * Read-only view over an AdResponseSettings object: the verbose, secure and persistent queries
 * read the matching settings fields on each call, so later changes to those fields show through.
 */
package app.ads.internal;

import org.json.JSONObject;

public class AdConfigFlags {
    public final AdResponseSettings settings;

    public AdConfigFlags(AdResponseSettings adResponseSettings) {
        this.settings = adResponseSettings;
    }

    public JSONObject toJson() {
        throw null;
    }

    public boolean isOptedOut() {
        return false;
    }

    public boolean isVerbose() {
        return this.settings.verbose;
    }

    public boolean isSecure() {
        return this.settings.secure;
    }

    public boolean isPersistent() {
        return this.settings.persistent;
    }
}
