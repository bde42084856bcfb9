package app.common.api;

import api.common.client.Api;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

/**
 *  Entry points of the common API.
 */
public final class CommonApi {

    /**
     * Key identifying clients of the common API.
     */
    @Keep
    @RecentlyNonNull
    public static final Api.ClientKey<CommonServiceClient> CLIENT_KEY = new Api.ClientKey<CommonServiceClient>();

    /**
     * Builds the {@link CommonServiceClient} instances for {@link #API}.
     */
    private static final Api.ClientBuilder<CommonServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new CommonClientBuilder();

    /**
     * The common API.
     */
    @Keep
    @RecentlyNonNull
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<Api.ApiOptions.NoOptions>("Common.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     *  Default {@link ClearApi} implementation.
     */
    public static final ClearApi clearApi = new ClearApiImpl();
}
