/*
 * Tracks pending results in a weak-keyed set, so results that are no longer referenced elsewhere
 * drop out. add registers a shared listener on each result through OooOOoo. cancelAll calls
 * OooOOoo with null on each result and removes those for which OooOo00 returns true.
 */
package api.client.internal.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.Result;
import app.util.core.Marked;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker
{

    public final void cancelAll()
    {
        // Works on a snapshot array, so removing from the set inside the loop cannot disturb
        // iteration.
        BasePendingResult results[] = (BasePendingResult[])pendingResults.toArray(new BasePendingResult[0]);
        int j = results.length;
        for(int i = 0; i < j; i++)
        {
            BasePendingResult basependingresult = results[i];
            basependingresult.OooOOoo(null);
            if(basependingresult.OooOo00())
                pendingResults.remove(basependingresult);
        }

    }

    public final void add(BasePendingResult<? extends Result> basependingresult)
    {
        pendingResults.add(basependingresult);
        basependingresult.OooOOoo(resultCallback);
    }

    /**
     * Status code 8 with a fixed message, one shared instance.
     */
    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
    @Marked
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final PendingResultListener resultCallback = new TrackerResultListener(this);
}
