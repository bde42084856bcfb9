package app.measurement.service;

/**
 * InitializableManager class.
 *
 * <p>An initializable manager must be initialized explicitly before use. An exception
 * is thrown by {@link #requireInitialized()} if it was not initialized.
 *
 */
public abstract class InitializableManager extends ManagerBase {
    /**
     * Initialized.
     */
    private boolean initialized;

    /**
     * InitializableManager constructor.
     *
     * @param delegate The delegate.
     */
    public InitializableManager(final AppContextHolder delegate) {
        super(delegate);
        // The delegate learns of the manager at construction. onComponentInitialized follows
        // later, at most once, from initialize or forceInitialize.
        delegate.registerComponent();
    }

    /**
     * Require initialized.
     */
    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Marks the manager initialized when {@link #shouldInitialize()} returns false.
     *
     * @throws IllegalStateException If already initialized.
     */
    public final void initialize() {
        // Once either method has set the flag, both throw on any later call.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!shouldInitialize()) {
            delegate.onComponentInitialized();
            initialized = true;
        }
    }

    /**
     * Runs {@link #onInitialize()} and marks the manager initialized.
     *
     * @throws IllegalStateException If already initialized.
     */
    public final void forceInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The hook runs before the delegate is notified and the flag is set. If it throws, the
        // manager stays uninitialized and can be forced again.
        onInitialize();
        delegate.onComponentInitialized();
        initialized = true;
    }

    /**
     * Subclass hook run by {@link #initialize()}.
     *
     * @return True to leave the manager uninitialized.
     */
    public abstract boolean shouldInitialize();

    /**
     * On initialize.
     */
    public void onInitialize() {
    }

    /**
     * Is initialized.
     *
     * @return Whether the manager is initialized.
     */
    public final boolean isInitialized() {
        return initialized;
    }
}
