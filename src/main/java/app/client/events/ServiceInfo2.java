/*
 * Immutable value that holds a service's name, optional action, level and bindable flag.
 */
package app.client.events;

import androidx.annotation.Nullable;

/**
 * Holds the name, action, level and bindable flag of a service.
 */
public final class ServiceInfo2 {
    @Nullable
    private final String action;
    private final boolean bindable;
    private final int level;
    private final String name;

    public ServiceInfo2(String name, @Nullable String action, boolean flag, int level, boolean bindable) {
        this.name = name;
        this.action = action;
        this.level = level;
        this.bindable = bindable;
    }

    /**
     * Returns null when no action was given, so callers must check the result before using it.
     */
    @Nullable
    public final String getAction() {
        return this.action;
    }

    public final String getName() {
        return this.name;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean isBindable() {
        return this.bindable;
    }
}
