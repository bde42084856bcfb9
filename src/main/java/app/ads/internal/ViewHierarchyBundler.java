/*
 * When the viewHierarchyEnabled flag is on, adds a view_hierarchy Bundle to the Bundle passed to
 * onValue. The nested Bundle holds the top activity's class name from the first running task, a
 * size Bundle built from viewBounds, and the parents list when it is non-empty.
 */
package app.ads.internal;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzyx;

import java.util.List;

public final class ViewHierarchyBundler implements ValueCallback2 {
    public final Context context;
    public final List<Parcelable> parents;
    public final zzyx viewBounds;

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        // With the flag off, the incoming Bundle is left unchanged.
        if (!AdKeyFlags.viewHierarchyEnabled.get().booleanValue()) {
            return;
        }
        Bundle bundle2 = new Bundle();
        // The result of getConfigReader is discarded.
        ServiceLocator.getConfigReader();
        Context context = this.context;
        String str = null;
        // Any exception here, or a missing service, task or top activity, leaves str null, so
        // "activity" is stored as null.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                // Asking for one task returns at most the most recent one.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (!(runningTasks == null || runningTasks.isEmpty())) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                    if (runningTaskInfo != null) {
                        ComponentName topActivity = runningTaskInfo.topActivity;
                        if (topActivity != null) {
                            str = topActivity.getClassName();
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        bundle2.putString("activity", str);
        Bundle bundle3 = new Bundle();
        // Width and height are copied from the two fields of viewBounds as they are.
        bundle3.putInt("width", this.viewBounds.Ooooooo);
        bundle3.putInt("height", this.viewBounds.Oooooo0);
        bundle2.putBundle("size", bundle3);
        // An empty parents list leaves out the "parents" key instead of storing an empty array.
        if (this.parents.size() > 0) {
            List<Parcelable> list = this.parents;
            bundle2.putParcelableArray("parents", list.toArray(new Parcelable[list.size()]));
        }
        // Replaces any view_hierarchy entry already in the Bundle.
        bundle.putBundle("view_hierarchy", bundle2);
    }

    public ViewHierarchyBundler(Context context, zzyx zzyxVar, List<Parcelable> list) {
        this.context = context;
        this.viewBounds = zzyxVar;
        this.parents = list;
    }
}
