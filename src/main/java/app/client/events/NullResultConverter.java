/*
 * Maps any result, null included, to null, so a task completed through it carries no value.
 */
package app.client.events;

import com.google.android.gms.common.api.Result;

public final class NullResultConverter implements PendingResultUtils.ResultMapper {
    @Override
    public final Object apply(Result result)
    {
        return null;
    }
}
