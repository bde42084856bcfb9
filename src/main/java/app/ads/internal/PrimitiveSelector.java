package app.ads.internal;

/** Chosen: KeyDerivedFactory takes the selector of its key's status and asks it for a new primitive. */
public interface PrimitiveSelector {
    Object newPrimitive();

    static PrimitiveSelector forStatus(Status status) {
        return status.selector();
    }

    /** Chosen: a status names its selector. */
    interface Status {
        PrimitiveSelector selector();
    }
}
