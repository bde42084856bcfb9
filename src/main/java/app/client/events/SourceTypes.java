/*
 * Defines string constants naming two source types, "local" and "url".
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import androidx.annotation.RecentlyNonNull;

@PublicApi
public final class SourceTypes {

    @PublicApi
    @RecentlyNonNull
    public static final String TYPE_LOCAL = "local";
    @PublicApi
    @RecentlyNonNull
    public static final String TYPE_URL = "url";

}
