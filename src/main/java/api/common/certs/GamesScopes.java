/*
 * Holds one OAuth scope string for first-party Games APIs; the private constructor blocks
 * instantiation of this constants-only class.
 */
package api.common.certs;

import app.client.events.ExperimentalApi;
import app.dynamic.annotations.PublicApi;

import androidx.annotation.RecentlyNonNull;

@PublicApi
@ExperimentalApi
public class GamesScopes {
    /**
     * OAuth scope for first-party Games APIs
     */
    @PublicApi
    @RecentlyNonNull
    public static final String firstPartyScope = "https://www.googleapis.com/auth/games.firstparty";

    private GamesScopes() {}
}
