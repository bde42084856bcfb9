package net.calnovan;

import android.widget.Toast;

import com.lanlato.base.BaseApplication;

/**
 * Shows a short message in the app's own toast (view_toast), from any screen or view model.
 */
public class ToastHelper {

    public static void show(Object msg) {
        BaseApplication.getInstance().showAppToast(msg, Toast.LENGTH_SHORT, false);
    }
}
