/*
 * Immutable sign-in option holder whose shared DEFAULT instance is created in the static
 * initializer and used by SignInClientFactory when no options are given. All fields are final and
 * are set only in the private constructor, so DEFAULT is the only instance the shown code creates.
 * hashCode mixes the four boolean flags with fixed nulls in the other slots.
 */
package signin.api;

import api.common.client.Api;
import app.client.events.ObjectUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public final class SignInOptions implements Api.ApiOptions.OptionsBase {
    @RecentlyNonNull
    public static final SignInOptions DEFAULT;
    private final boolean offlineAccess;
    private final boolean idTokenRequested;

    @Nullable
    private final String serverClientId;
    private final boolean forceCodeForRefresh;
    private final boolean showDialog;

    @Nullable
    private final String accountName;

    @Nullable
    private final String hostedDomain;

    @Nullable
    private final Long issuedAt;

    @Nullable
    private final Long expiresAt;

    /**
     * Returns true for the same instance and false for null or any other type, since instanceof
     * rejects null.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        return ObjectUtils.equalObjects(null, null) && ObjectUtils.equalObjects(null, null) && ObjectUtils.equalObjects(null, null) && ObjectUtils.equalObjects(null, null) && ObjectUtils.equalObjects(null, null);
    }

    @Override
    public final int hashCode() {
        // Nine positions in order: offlineAccess, idTokenRequested, null, forceCodeForRefresh,
        // showDialog, then four nulls; for DEFAULT the four flags are all false.
        return ObjectUtils.hashObjects(Boolean.valueOf(this.offlineAccess), Boolean.valueOf(this.idTokenRequested), null, Boolean.valueOf(this.forceCodeForRefresh), Boolean.valueOf(this.showDialog), null, null, null, null);
    }

    static {
        // Runs before DEFAULT is assigned, so a StaticInit exists whenever DEFAULT is readable.
        new StaticInit();
        DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null);
    }

    public static final class StaticInit {}

    private SignInOptions(boolean offlineAccess, boolean idTokenRequested, @Nullable String serverClientId, boolean forceCodeForRefresh, @Nullable String accountName, @Nullable String hostedDomain, boolean showDialog, @Nullable Long issuedAt, @Nullable Long expiresAt) {
        this.offlineAccess = false;
        this.idTokenRequested = false;
        this.serverClientId = null;
        this.forceCodeForRefresh = false;
        this.showDialog = false;
        this.accountName = null;
        this.hostedDomain = null;
        this.issuedAt = null;
        this.expiresAt = null;
    }
}
