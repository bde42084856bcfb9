/*
 * FutureCallback that ignores successful results and, on failure, passes the throwable and its tag
 * to reportException on the object returned by ServiceLocator.getDateFormatter.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

public final class LogErrorConsumer implements FutureCallback<Object> {
    public final String tag;

    public LogErrorConsumer(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        ServiceLocator.getDateFormatter().reportException(t, tag);
    }

}
