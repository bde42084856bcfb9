/*
 * Builds and shows an alert dialog when run, titled Error or Info by the error flag and showing
 * the stored message. With neutralOnly set it offers only a Dismiss button; otherwise it offers
 * Learn More, handled by a SupportLinkClickListener, plus Dismiss.
 */
package ads.compat;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialog implements Runnable {
    public final Context context;
    public final String message;
    public final boolean error;
    public final boolean neutralOnly;

    public ErrorDialog(Dispatcher dispatcher, Context context, String message, boolean error, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.error = error;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        if (error) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        if (neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            // Passing this gives the listener the dialog's public context and message fields.
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
