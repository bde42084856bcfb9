package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import androidx.annotation.Nullable;

import ads.core.infra.di.ActivityContextWrapper;
import ads.core.infra.di.FormErrorInfo;
import ads.core.infra.di.thirdPartyRendererProvider;

/** Presents a consent form: loads its page on the main thread and shows it in a dialog. */
public final class zzbe {
    private final ActivityContextWrapper context;
    private final Handler handler;
    private final thirdPartyRendererProvider renderer;
    @Nullable
    private Dialog dialog;

    public zzbe(ActivityContextWrapper context, Handler handler, thirdPartyRendererProvider renderer) {
        this.context = context;
        this.handler = handler;
        this.renderer = renderer;
    }

    /** form holds the page's base URL (code) and its HTML (message). */
    public final void load(final FormErrorInfo form) {
        handler.post(() -> renderer.load(form.getCode(), form.getMessage()));
    }

    public final void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(renderer.getWebView());
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
