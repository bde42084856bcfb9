package app.ads.internal;

import android.os.Bundle;

/**
 * An immutable pairing of a name with a Bundle. getExtras returns the stored Bundle itself, so
 * callers share and can change it.
 */
public final class NamedBundle {
    private final String name;
    private final Bundle extras;

    public NamedBundle(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    public final String getName() {
        return this.name;
    }

    public final Bundle getExtras() {
        return this.extras;
    }
}
