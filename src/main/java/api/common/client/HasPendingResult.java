/*
 * Declares one method returning an ApiKey typed by the options type O.
 */
package api.common.client;

import androidx.annotation.RecentlyNonNull;

import api.client.internal.connection.ApiKey;

import app.dynamic.annotations.Keep;

public interface HasPendingResult<O extends Api.ApiOptions> {

    @RecentlyNonNull
    @Keep
    ApiKey<O> asPendingResult();

}
