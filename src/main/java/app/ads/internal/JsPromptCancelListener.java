/*
 * Dialog cancel listener bound to one WebView JavaScript prompt. Cancelling the dialog cancels
 * that prompt result, so the waiting script receives a cancellation.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    private final JsPromptResult promptResult;

    public JsPromptCancelListener(JsPromptResult result) {
        this.promptResult = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.promptResult.cancel();
    }
}
