/*
 * AsyncTask that, off the UI thread, waits briefly for the owner's click tracker and then builds a
 * URL. Back on the UI thread, it loads that URL into the owner's web view.
 */
package ads.client.api.loader;

import app.ads.internal.AuthProvider;
import app.ads.internal.Logger3;

import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask {

    public final StreamCloser owner;

    public UrlLoadTask(StreamCloser owner, AdOverlayOwner overlayOwner) {
        this.owner = owner;
    }

    public final String doInBackground(Void... params) {
        try {
            // Waits at most 1000 ms; on timeout, interruption or failure the tracker is left
            // unset, but the URL is still built.
            AuthProvider clickTracker =
                (AuthProvider) StreamCloser.getClickHandlerFuture(owner)
                    .get(1000L, TimeUnit.MILLISECONDS);

            StreamCloser.setClickTracker(owner, clickTracker);
        } catch (InterruptedException | ExecutionException e) {
            Logger3.warn("", e);
        } catch (TimeoutException e) {
            Logger3.warn("", e);
        }

        return owner.buildUrl();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return doInBackground((Void[]) params);
    }

    @Override
    public final void onPostExecute(Object url) {
        // Skips loading when the web view is gone or buildUrl returned null.
        if (StreamCloser.getWebView(owner) != null && url != null) {
            StreamCloser.getWebView(owner).loadUrl((String) url);
        }
    }
}
