/*
 * Guards one-time setup of a component: the constructor registers it with the delegate, and
 * initialize or initializeNow marks it done and notifies the delegate, after which a second call
 * to either throws.
 */
package app.measurement.service;

public abstract class InitializableComponent extends ManagerBase {
    private boolean initialized;
    public InitializableComponent(AppContextHolder appContext) {
        super(appContext);
        delegate.registerComponent();
    }

    public final void initialize() {
        if (!initialized) {
            // Only a false result completes setup; on true the flag stays clear, no notification
            // is sent, and initialize may be called again.
            if (!doInitialize()) {
                delegate.onComponentInitialized();
                initialized = true;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public void onInitialize() {}
    public abstract boolean doInitialize();

    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeNow() {
        if (!initialized) {
            // Runs the overridable hook without checking its outcome, then completes setup as
            // initialize does.
            onInitialize();
            delegate.onComponentInitialized();
            initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
