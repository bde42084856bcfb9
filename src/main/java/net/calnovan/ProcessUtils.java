/*
 * Tells whether the caller runs in the app's main process and whether it runs on the main thread.
 * A process counts as main when both its PID and its name match the package name.
 */
package net.calnovan;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import java.util.List;

public class ProcessUtils {
    public static boolean isMainProcess(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();

        // When the process list is unavailable, the caller is assumed to be the main process.
        if (null == processInfoList) {
            return true;
        }

        String packageName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (android.app.ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            // Both conditions must hold. A secondary process such as one named "package:remote"
            // has its own PID and a different name, so it yields false.
            if (null != processInfo && processInfo.pid == myPid
                    && packageName.equals(processInfo.processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, which never equals the main Looper, so
        // the result is false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
