package app.measurement.service;

/** A deferred step of the measurement host; ServiceInitTask performs ServiceHost's current one. */
public interface PendingAction {
    void perform();
}
