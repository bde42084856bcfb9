/*
 * Click listener that ignores the button index it receives and reports a fixed "Operation denied
 * by user." error through the CalendarEventCreator given at construction.
 */
package app.ads.internal;

import android.content.DialogInterface;

/**
 * Reports that the user denied the operation.
 */
public final class DialogDenyListener implements DialogInterface.OnClickListener {
    public final CalendarEventCreator calendarEventCreator;

    public DialogDenyListener(CalendarEventCreator creator) {
        calendarEventCreator = creator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        calendarEventCreator.dispatchError("Operation denied by user.");
    }
}
