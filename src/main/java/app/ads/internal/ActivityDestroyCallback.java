/*
 * Adapter that replays one Activity's destruction into a callback set: registerCallbacks calls
 * onActivityDestroyed on the given ActivityLifecycleCallbacks with the Activity captured at
 * construction.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

/**
 * 向生命周期回调分发 Activity 销毁事件。
 */
public final class ActivityDestroyCallback implements LifecycleRegistrar {

    /**
     * 被销毁的 Activity。
     */
    public final Activity activity;

    /**
     * 构建类
     */
    public ActivityDestroyCallback(
        ActivityLifecycleDispatcher activityHost,
        Activity activity
    ) {
        this.activity = activity;
    }

    /**
     * 通知回调该 Activity 已销毁。
     */
    @Override
    public final void registerCallbacks(
            Application.ActivityLifecycleCallbacks callbacks
    ) {
        callbacks.onActivityDestroyed(activity);
    }
}
