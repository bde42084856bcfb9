package cn.dorrivio.vod;

import android.app.Application;
import android.content.Context;

import cn.dorrivio.vod.bean.AppConfigBean;

import com.jeffmony.downloader.VideoDownloadManager;
import com.lanlato.base.BaseApplication;

import net.braretro.NetClient;
import net.braretro.NetManager;

import okhttp3.HttpUrl;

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
        // -Dvod.server=http://127.0.0.1:<port> (the start command and the tests) sends the
        // requests for every .example API host to that server.
        String server = System.getProperty("vod.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            client.addInterceptor(chain -> chain.proceed(!chain.request().url().host().endsWith(".example") ? chain.request()
                    : chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()));
        }
        NetManager.getInstance().configure(client.build());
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
