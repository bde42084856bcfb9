/*
 * Wraps a caller-supplied Dialog in a DialogFragment so a FragmentManager can show it. The factory
 * strips the dialog's own cancel and dismiss listeners before storing it, and any cancel listener
 * passed in is called from the fragment's onCancel instead. onCreateDialog returns the stored
 * dialog. When that field is null, as on an instance made with the no-arg constructor, it turns
 * dialog showing off and returns a lazily built empty AlertDialog.
 */
package api.common.certs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.client.events.Preconditions3;

public class ErrorDialogFragment extends DialogFragment {
    /**
     * Set only by the factory; null on any other instance, which sends onCreateDialog down the
     * fallback path.
     */
    private Dialog dialog = null;

    @Nullable
    private Dialog fallbackDialog = null;

    private DialogInterface.OnCancelListener cancelListener = null;

    @NonNull
    public static ErrorDialogFragment newInstance(@RecentlyNonNull Dialog dialog) {
        return newInstanceWithListener(dialog, null);
    }

    @NonNull
    public static ErrorDialogFragment newInstanceWithListener(
            @RecentlyNonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Dialog dialog2 = Preconditions3.checkNotNull(dialog, "Cannot display null dialog");
        // Cancellation and dismissal are then reported only through the fragment, so the optional
        // listener here is the single cancel callback.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog2;
        if (onCancelListener != null) {
            errorDialogFragment.cancelListener = onCancelListener;
        }
        return errorDialogFragment;
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog;
        Dialog dialog2 = dialog = this.dialog;
        if (dialog == null) {
            // With showsDialog off, the fragment does not display the returned placeholder; the
            // placeholder only meets the non-null return contract.
            setShowsDialog(false);
            if (fallbackDialog == null) {
                fallbackDialog = new AlertDialog.Builder(getActivity()).create();
            }
            dialog2 = fallbackDialog;
        }
        return dialog2;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager fragmentManager, @Nullable String string) {
        super.show(fragmentManager, string);
    }
}
