/*
 * Result that pairs a Status with a DataHolder and implements Releasable, so callers close the
 * holder by calling release().
 */
package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import api.common.client.Releasable;
import com.google.android.gms.common.api.Result;
import app.dynamic.annotations.PublicApi;

@PublicApi
public class DataHolderResult implements Releasable, Result {
    @PublicApi
    @RecentlyNonNull
    /**
     * The status that was returned with the data.
     */
    public final Status status;
    @PublicApi
    @RecentlyNonNull
    /**
     * The data holder that contains the data.
     */
    public final DataHolder dataHolder;

    @PublicApi
    public DataHolderResult(@RecentlyNonNull DataHolder dataHolder) {
        // Derives the status from the holder's own status code, so a holder with code 7 yields new
        // Status(7).
        this(dataHolder, new Status(dataHolder.getStatusCode()));
    }

    @PublicApi
    public DataHolderResult(@RecentlyNonNull DataHolder dataHolder, @RecentlyNonNull Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }

    @Override // api.common.client.Result
    @PublicApi
    @RecentlyNonNull
    public Status getStatus() {
        return this.status;
    }

    @Override // api.common.client.Releasable
    @PublicApi
    public void release() {
        // The field is copied to a local before the null check. The holder is closed but not
        // cleared, so each later call to release reaches close again.
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
