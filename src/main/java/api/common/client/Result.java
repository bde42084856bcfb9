/*
 * Declares a result type whose only member reports its Status.
 */
package api.common.client;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.api.Status;

@Keep
public interface Result {
    @Keep
    @RecentlyNonNull
    Status getStatus();
}
