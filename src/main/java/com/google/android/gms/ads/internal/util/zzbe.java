package com.google.android.gms.ads.internal.util;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.compat.ByteBodyRequest;
import ads.compat.LoadErrorListener;
import ads.compat.ValueFuture;
import app.ads.internal.DebugNetworkLogger;
import app.ads.internal.ListenableFuture;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * The ads HTTP helper: sends one request through a Volley queue shared by the process and answers
 * the response body as a string. A failed request completes the future with null (LoadErrorListener).
 */
public final class zzbe {

    private static final Object lock = new Object();
    @Nullable
    private static RequestQueue queue;

    public zzbe(Context context) {
        synchronized (lock) {
            // The queue is made once, over the application context, and then kept for the process.
            if (queue == null) {
                queue = Volley.newRequestQueue(context.getApplicationContext());
            }
        }
    }

    /**
     * method is a Volley method (0 GET, 1 POST); headers and body may be null.
     */
    public final ListenableFuture<String> OooO0O0(int method, String url, @Nullable Map<String, String> headers, @Nullable byte[] body) {
        ValueFuture<String> future = new ValueFuture<>(null);
        DebugNetworkLogger logger = new DebugNetworkLogger();
        logger.logRequest(url, method == Request.Method.GET ? "GET" : "POST", headers, body);
        queue.add(new ByteBodyRequest(this, method, url, future, new LoadErrorListener(this, url, future), body, headers, logger));
        return future;
    }
}
