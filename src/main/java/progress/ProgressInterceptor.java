/*
 * OkHttp interceptor that lets a request run, logs its URL, then swaps the response body for a
 * ProgressResponseBody that reports reading progress to the shared registry callback under that
 * URL.
 */
package progress;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.util.Log;

import java.io.IOException;

public class ProgressInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        String TAG = "ProgressInterceptor";
        Log.i(TAG, "url:" + url);
        return response.newBuilder()
                .body(new ProgressResponseBody(url, ProgressRegistry.progressCallback, response.body()))
                .build();
    }
}
