package app.dynamic.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** The unavailable view's button: starts the resolution intent. */
public final class IntentClickListener implements View.OnClickListener {
    private final Context context;
    private final Intent intent;

    public IntentClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        context.startActivity(intent);
    }
}
