/*
 * Immutable result pairing a required Status with a success flag. Equality and hashing both use
 * exactly these two values, so equal objects always have equal hash codes.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import app.client.events.ExperimentalApi;
import app.client.events.Preconditions3;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.api.Status;

@Keep
public class BooleanStatusResult implements Result {

    private final Status status;

    private final boolean success;

    @Keep
    @ExperimentalApi
    public BooleanStatusResult(@RecentlyNonNull Status status,
            boolean success) {
        // A null status is rejected here, which lets equals and hashCode dereference status
        // without null checks.
        this.status = Preconditions3.checkNotNull(status, "Status must not be null");
        this.success = success;
    }

    @Keep
    public boolean isSuccess() {
        return success;
    }

    @Override
    @RecentlyNonNull
    @Keep
    public Status getStatus() {
        return this.status;
    }

    @Keep
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        BooleanStatusResult that;
        if (!(obj instanceof BooleanStatusResult)) {
            return false;
        } else {
            that = (BooleanStatusResult) obj;
            // The instanceof test admits subclasses, but equals and hashCode are final, so no
            // subclass can change this comparison.
            return this.status.equals(that.status)
                    && this.success == that.success;
        }
    }

    @Keep
    @Override
    public final int hashCode() {
        // For example, with a status hash h and success true: 31 * 17 = 527, then 31 * (527 + h) +
        // 1 = 16338 + 31h.
        int result = 17;
        result = 31 * result + status.hashCode();
        result = 31 * result + (success ? 1 : 0);
        return result;
    }

}
