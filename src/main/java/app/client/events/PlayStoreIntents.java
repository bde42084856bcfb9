package app.client.events;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents that open the store: its home screen, or a package's page, with a referrer when one is
 * given.
 */
public final class PlayStoreIntents {
    private static final String STORE_PACKAGE = "com.android.vending";

    public static Intent getPlayStoreHomeIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(STORE_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getPlayStoreIntent(String packageName) {
        return getPlayStoreIntentWithReferrer(packageName, null);
    }

    public static Intent getPlayStoreIntentWithReferrer(String packageName, String referrer) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (referrer != null) {
            uri.appendQueryParameter("referrer", referrer);
        }
        return new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(STORE_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
