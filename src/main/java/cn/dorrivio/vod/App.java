package cn.dorrivio.vod;

import android.app.Application;
import android.content.Context;

import cn.dorrivio.vod.bean.AppConfigBean;

import com.jeffmony.downloader.VideoDownloadManager;
import com.lanlato.base.BaseApplication;

import net.braretro.NetClient;
import net.braretro.NetManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

import org.litepal.LitePal;

/**
 * The app's Application: BaseApplication keeps the instance, and these give it to the code that
 * reaches it statically.
 */
public class App extends BaseApplication {

    /** The tag badge settings of the film cards; none are loaded, so the badges follow each film. */
    public static AppConfigBean tagConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        VideoDownloadManager.getInstance().init(this);
        NetClient.ClientBuilder client = new NetClient.ClientBuilder().setContext(this).setMode(NetManager.Mode.MODE_ALT);
        client.addInterceptor(App::toServer);
        NetManager.getInstance().configure(client.build());
    }

    /**
     * -Dvod.server=http://127.0.0.1:<port> (the start command and the tests) sends the requests
     * for every .example API host and for YouTube's pages to that server.
     */
    public static Response toServer(Interceptor.Chain chain) throws IOException {
        String server = System.getProperty("vod.server");
        HttpUrl url = chain.request().url();
        if (server == null || !url.host().endsWith(".example") && !url.host().endsWith("youtube.com")) {
            return chain.proceed(chain.request());
        }
        HttpUrl to = HttpUrl.get(server);
        Response response = chain.proceed(chain.request().newBuilder().url(at(url, to)).build());
        // The answer names the host that was asked for (a redirect on the server stays one), so
        // RedirectInterceptor, which runs before this, sends the request once.
        HttpUrl end = response.request().url();
        return !end.host().equals(to.host()) || end.port() != to.port() ? response
                : response.newBuilder().request(response.request().newBuilder().url(at(end, url)).build()).build();
    }

    /** The url on the scheme, host and port of another. */
    private static HttpUrl at(HttpUrl url, HttpUrl host) {
        return url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }

    public static Context getContext() {
        return getInstance();
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    public static Application getApplication() {
        return getInstance();
    }
}
