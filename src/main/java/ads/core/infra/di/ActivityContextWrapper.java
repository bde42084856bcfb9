/*
 * Context wrapper over the Application that sends system service lookups and activity starts to
 * the current Activity when one has been set, and falls back to the Application otherwise.
 */
package ads.core.infra.di;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * 上下文容器
 */
public final class ActivityContextWrapper extends ContextWrapper {

    // private data
    private Activity currentActivity;

    // 构造器
    public ActivityContextWrapper(Application base) {
        super(base);
    }

    // 设置当前 Activity
    public final void setCurrentActivity(Activity activity) {
        // Passing null restores the Application fallback for both overrides; otherwise the
        // reference is held until the next call replaces it.
        this.currentActivity = activity;
    }

    @Override
    public final Object getSystemService(String name) {
        return currentActivity != null
                ? currentActivity.getSystemService(name)
                : super.getSystemService(name);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        } else {
            // 非 Activity 上下文启动需要 NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent);
        }
    }
}
