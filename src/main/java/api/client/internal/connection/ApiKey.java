/*
 * Immutable key that identifies an API client by its Api, options and account name. equals
 * compares exactly those three fields, and hashCode returns a hash computed once from them at
 * construction.
 */
package api.client.internal.connection;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import api.common.client.Api;
import app.client.events.ObjectUtils;

public final class ApiKey<O extends Api.ApiOptions> {

    private final boolean anonymous;
    private final Api<O> api;
    @Nullable
    private final O options;
    /**
     * Precomputed from the same three fields that equals compares, so keys that are equal always
     * return the same hash.
     */
    private final int hash;
    @Nullable
    private final String accountName;

    private ApiKey(Api<O> api, @Nullable O o, @Nullable String str) {
        this.anonymous = false;
        this.api = api;
        this.options = o;
        this.accountName = str;
        this.hash = ObjectUtils.hashObjects(api, o, str);
    }
    /**
     * The constructor is private, so this factory is the only way to build a key.
     */
    @RecentlyNonNull
    public static <O extends Api.ApiOptions> ApiKey<O> create(@RecentlyNonNull Api<O> api, @Nullable O o, @Nullable String str) {
        return new ApiKey<>(api, o, str);
    }
    @RecentlyNonNull
    public final String getApiName() {
        return this.api.getName();
    }
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // The cast is raw, so keys with different options type parameters still compare equal when
        // all three fields match.
        ApiKey apiKey = (ApiKey) obj;
        return ObjectUtils.equalObjects(this.api, apiKey.api) && ObjectUtils.equalObjects(this.options, apiKey.options) && ObjectUtils.equalObjects(this.accountName, apiKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
