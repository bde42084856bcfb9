package cn.dorrivio.vod;

import android.app.Application;
import android.content.Context;

import com.lanlato.base.BaseApplication;

/**
 * The app's Application: BaseApplication keeps the instance, and these give it to the code that
 * reaches it statically.
 */
public class App extends BaseApplication {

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
