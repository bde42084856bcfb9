/*
 * Keeps a static reference to the application once onCreate runs, and starts MMKV storage only
 * when ProcessUtils reports the main process. It also shows toasts. The toast uses either the
 * platform's default toast view or an inflated view_toast layout. showAppToast passes the
 * application context to showToast. Both toast paths share one toast field, cancel the toast it
 * holds, and build a fresh one for each message.
 */
package com.lanlato.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.tencent.mmkv.MMKV;

import net.calnovan.ProcessUtils;

public class BaseApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    private Toast toast;
    private View toastView;

    public void showToast(Context context, Object msg, int duration, boolean showSystemToast) {
        // Accepts any object and shows its toString text; a null message or one whose text is
        // empty shows nothing.
        if (msg == null || TextUtils.isEmpty(msg.toString())) {
            return;
        }
        if (showSystemToast) {
            if (toast == null) {
                toast = new Toast(context);
                if (toastView == null) {
                    Toast tmpToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                    toastView = tmpToast.getView();
                }
                toast.setView(toastView);
            }
            // Cancelling the held toast first makes a new message replace the one on screen
            // instead of queuing behind it.
            toast.cancel();
            // This path builds the toast from the application itself and sets the caller's
            // duration and text afterwards, e.g. Toast.LENGTH_LONG with "Saved".
            toast =  Toast.makeText(this,"", Toast.LENGTH_SHORT);
            toast.setDuration(duration);
            toast.setText(msg.toString());
            toast.show();
        } else {
            if (toast == null) {
                toast = new Toast(context);
                View toastView = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
                toast.setView(toastView);
            }
            toast.cancel();
            toast = new Toast(context);
            // view_toast is inflated again for every message, and its toast_text TextView receives
            // the text, so that layout must contain a TextView with that id.
            View toastView = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            toast.setView(toastView);
            TextView toastTv = toast.getView().findViewById(R.id.toast_text);
            toastTv.setText(msg.toString());
            toast.setDuration(duration);
            toast.show();
        }
    }

    public void showAppToast(Object msg, int duration, boolean showSystemToast) {
        showToast(getApplicationContext(), msg, duration, showSystemToast);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Processes other than the main one skip MMKV initialization here.
        if (ProcessUtils.isMainProcess(this)) {
            MMKV.initialize(this);
        }

    }

}
