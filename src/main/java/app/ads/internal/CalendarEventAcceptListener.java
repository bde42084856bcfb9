package app.ads.internal;

import android.content.DialogInterface;

/**
 * The calendar dialog's accept button: starts the creator's calendar EDIT intent from the
 * creator's activity context.
 */
public final class CalendarEventAcceptListener implements DialogInterface.OnClickListener {
    private final CalendarEventCreator creator;

    public CalendarEventAcceptListener(CalendarEventCreator creator) {
        this.creator = creator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalendarEventCreator.contextOf(this.creator).startActivity(this.creator.createIntent());
    }
}
