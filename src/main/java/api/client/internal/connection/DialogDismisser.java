/*
 * Dismisses a resolution dialog. It first clears the owner's pending failure, which also runs its
 * dismissal hook, and then closes the dialog if it is still showing.
 */
package api.client.internal.connection;

import android.app.Dialog;

public final class DialogDismisser extends DialogCallback {
    private final ResolutionRunnable owner;
    private final Dialog dialog;

    public DialogDismisser(ResolutionRunnable owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void dismissDialog() {
        this.owner.lifecycleCallback.clearPendingError();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
