/*
 * Mutable holder for one result. It starts null with the no-argument constructor, and getResult
 * returns whatever value was last set, which DataBufferWrapper forwards to.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public class SessionRecord<T extends Result> {

    private T result;

    public SessionRecord() {

    }

    public SessionRecord(@RecentlyNonNull T result) {
        this.result = result;
    }

    @NonNull
    public T getResult() {
        return result;
    }

    public void setResult(@RecentlyNonNull T result) {
        this.result = result;
    }

}
