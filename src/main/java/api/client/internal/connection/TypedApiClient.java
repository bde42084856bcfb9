/*
 * Abstract PendingResult of result type B that carries a second Result type parameter A and adds
 * no members.
 */
package api.client.internal.connection;

import app.dynamic.annotations.PublicApi;
import api.common.client.PendingResult;
import com.google.android.gms.common.api.Result;

@PublicApi
public abstract class TypedApiClient<A extends Result, B extends Result> extends PendingResult<B> {
}
