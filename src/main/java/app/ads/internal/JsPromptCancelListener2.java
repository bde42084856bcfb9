/*
 * Dialog button listener that cancels the held JavaScript prompt result whichever button triggered
 * it, so the page's prompt() call returns null.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener2 implements DialogInterface.OnClickListener {
    public final JsPromptResult jsPromptResult;

    public JsPromptCancelListener2(JsPromptResult jsPromptResult) {
        this.jsPromptResult = jsPromptResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.jsPromptResult.cancel();
    }
}
