package app.net.request;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重定向拦截器：响应地址与原地址不同，且主机不同或请求方法不是GET（重定向已保留该方法时除外）时，用响应地址重新发起请求
 */
public class RedirectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();
        HttpUrl oriUrl = request.url();
        Response response = chain.proceed(request);
        HttpUrl newUrl = response.request().url();

        if (!oriUrl.equals(newUrl)) {
            // Re-sends to the final URL unless the hosts match and the method is GET, or a
            // non-GET method was already kept by the redirect; the first response is closed
            // beforehand to free its connection.
            if (!(oriUrl.host().equals(newUrl.host()) && request.method().equals("GET"))
                    && (request.method().equals("GET")
                    || !response.request().method().equals(request.method()))) {
                Request.Builder builder = request.newBuilder()
                        .url(response.request().url());
                if (response.request().header("Authorization") == null) {
                    builder.removeHeader("Authorization");
                }
                request = builder.build();
                response.close();
                response = chain.proceed(request);
            }
        }

        return response;
    }
}
