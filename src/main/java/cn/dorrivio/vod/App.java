package cn.dorrivio.vod;

import android.app.Application;
import android.content.Context;

import com.jeffmony.downloader.VideoDownloadManager;
import com.lanlato.base.BaseApplication;

import org.litepal.LitePal;

/**
 * The app's Application: BaseApplication keeps the instance, and these give it to the code that
 * reaches it statically.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        VideoDownloadManager.getInstance().init(this);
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
