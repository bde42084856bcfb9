package ads.client.api.loader;

import app.ads.internal.AuthProvider;
import app.ads.client.api.core.internal.Logger3;

import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask {

    public final SearchAdView2 owner;

    public UrlLoadTask(SearchAdView2 owner, AdOverlayOwner overlayOwner) {
        this.owner = owner;
    }

    public final String doInBackground(Void... params) {
        try {
            // Waits at most 1000 ms for the click tracker. On timeout, failure or interrupt the
            // URL is still built, just without the tracker.
            AuthProvider clickTracker =
                (AuthProvider) SearchAdView2.getClickHandlerFuture(owner)
                    .get(1000L, TimeUnit.MILLISECONDS);

            SearchAdView2.setClickTracker(owner, clickTracker);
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
        // Runs on the UI thread. Loading is skipped when the web view is gone or no URL was built.
        if (SearchAdView2.getWebView(owner) != null && url != null) {
            SearchAdView2.getWebView(owner).loadUrl((String) url);
        }
    }
}
