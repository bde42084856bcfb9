/*
 * Typed index into BatchResult's results array; R is checked only at compile time.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;

public final class ResultToken<R extends Result> {
    public ResultToken(int index) {
        this.index = index;
    }

    public final int index;
}
