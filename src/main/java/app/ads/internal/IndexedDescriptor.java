/*
 * Immutable adapter-status value that holds a state, a description and an int. The field named
 * owner holds the state, and index is what getPriority reports, so the constructor's third
 * argument is the priority.
 */
package app.ads.internal;

import app.ads.mediation.config.AdapterStatus;

public final class IndexedDescriptor
implements AdapterStatus {
    private final AdapterStatus.State owner;
    private final String description;
    private final int index;

    public IndexedDescriptor(AdapterStatus.State state, String description, int index) {
        this.owner = state;
        this.description = description;
        this.index = index;
    }

    @Override
    public final int getPriority() {
        return this.index;
    }

    @Override
    public final AdapterStatus.State getState() {
        return this.owner;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
