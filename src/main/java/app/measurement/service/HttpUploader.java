/*
 * Reports whether a connected network is active and builds configured HttpURLConnection objects
 * for upload requests, using the context and delegate from the InitializableState base.
 */
package app.measurement.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.WorkerThread;

import app.util.core.Marked;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens HTTP connections with fixed timeouts and no redirect following; below API level 19 HTTPS
 * connections get the wrapped TLS factory. The service's network client: its requests run as
 * HttpUploadTask.
 */
public final class HttpUploader extends InitializableState {
    // Below API level 19 the default factory is wrapped; otherwise the connection's own is used
    private final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 19 ?
            new TlsSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()) : null;

    public HttpUploader(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        // This state does no setup of its own here and returns false.
        return false;
    }

    public final boolean isNetworkConnected() {
        // The initialization check runs first, so this must not be called before the state is
        // initialized.
        checkInitialized();
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give false rather than an
        // exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Marked
    @WorkerThread
    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection urlConnection = url.openConnection();
        // Any connection that is not HTTP, for example from a file URL, is rejected before any
        // setting is applied.
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        // The socket factory is replaced only when the wrapped factory exists and the connection
        // is HTTPS; plain HTTP connections skip this.
        if (sslSocketFactory != null && urlConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
        }
        HttpURLConnection urlConnectionH = (HttpURLConnection) urlConnection;
        // setDefaultUseCaches sets the default for URLConnections created afterwards, not only for
        // this one.
        urlConnectionH.setDefaultUseCaches(false);
        delegate.getConfig();
        // The timeouts are fixed values in milliseconds: 60000 to connect and 61000 to read.
        urlConnectionH.setConnectTimeout(60000);
        delegate.getConfig();
        urlConnectionH.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response reaches the caller unchanged.
        urlConnectionH.setInstanceFollowRedirects(false);
        urlConnectionH.setDoInput(true);
        return urlConnectionH;
    }
}
