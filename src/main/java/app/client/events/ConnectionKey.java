package app.client.events;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Identifies one bound service for ServiceConnectionManager: an action in a package, or a
 * component, with the bind flags.
 */
public final class ConnectionKey {
    @Nullable
    private final String action;
    @Nullable
    private final String packageName;
    @Nullable
    private final ComponentName componentName;
    private final int flags;
    private final boolean bindable;

    public ConnectionKey(String action, String packageName, int flags) {
        this(action, packageName, flags, false);
    }

    public ConnectionKey(String action, String packageName, int flags, boolean bindable) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = null;
        this.flags = flags;
        this.bindable = bindable;
    }

    public ConnectionKey(ComponentName componentName, int flags) {
        this.action = null;
        this.packageName = null;
        this.componentName = componentName;
        this.flags = flags;
        this.bindable = false;
    }

    /** The intent that binds this service. */
    public final Intent getPackageNameFor(Context context) {
        if (this.action == null) {
            return new Intent().setComponent(this.componentName);
        }
        return new Intent(this.action).setPackage(this.packageName);
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    @Nullable
    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        return Arrays.equals(new Object[]{action, packageName, componentName, flags, bindable},
                new Object[]{key.action, key.packageName, key.componentName, key.flags, key.bindable});
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{action, packageName, componentName, flags, bindable});
    }

    @Override
    public final String toString() {
        return this.action == null ? String.valueOf(this.componentName) : this.action;
    }
}
