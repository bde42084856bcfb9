package app.client.events;

import com.google.android.gms.common.api.Result;
import api.common.client.SessionRecord;

/**
 * Stores each result into the held SessionRecord and returns that same holder, so the task yields
 * the holder rather than the raw result.
 */
public final class WrappingResultConverter implements PendingResultUtils.ResultMapper {
    private final SessionRecord impl;

    public WrappingResultConverter(SessionRecord resultHolder) { impl = resultHolder; }
    @Override
    public final Object apply(Result result)
    {
        impl.setResult(result);
        return impl;
    }
}
