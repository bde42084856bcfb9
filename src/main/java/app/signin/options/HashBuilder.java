/*
 * Builds a hash code from a sequence of values. It starts at 1, and for each value it multiplies
 * by PRIME (31) and then adds that value's part, so the order of calls changes the result.
 */
package app.signin.options;

import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

@PublicApi
public class HashBuilder {
    private int hash = 1;

    @Marked
    private static int PRIME = 31;

    @PublicApi
    @RecentlyNonNull
    public HashBuilder append(@Nullable Object objectToAppend) {
        // Null adds 0 and int overflow wraps around. For example, from 1, append(null) gives 31,
        // then appendBoolean(true) gives 31*31+1 = 962.
        this.hash = (PRIME * this.hash) + (objectToAppend == null ? 0 : objectToAppend.hashCode());
        return this;
    }

    @RecentlyNonNull
    public final HashBuilder appendBoolean(boolean value) {
        this.hash = (PRIME * this.hash) + (value ? 1 : 0);
        return this;
    }

    @PublicApi
    public int getHash() {
        return this.hash;
    }
}
