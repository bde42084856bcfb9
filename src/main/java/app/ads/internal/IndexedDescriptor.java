package app.ads.internal;

import app.sdk.status.ComponentStatus;

public final class IndexedDescriptor
implements ComponentStatus {
    private final ComponentStatus.State owner;
    private final String description;
    private final int index;

    public IndexedDescriptor(ComponentStatus.State state, String description, int index) {
        this.owner = state;
        this.description = description;
        this.index = index;
    }

    @Override
    public final int getPriority() {
        return this.index;
    }

    @Override
    public final ComponentStatus.State getState() {
        return this.owner;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
