package app.ads.internal;

public final class InstanceFactory2 implements Provider2 {
    /**
     * Each call builds a new MediationAdapterDispatcher; create() returns the shared factory.
     */
    @Override
    public final Object get() {
        return new MediationAdapterDispatcher();
    }

    public static InstanceFactory2 create() {
        return InstanceFactory2Holder.getInstance();
    }
}
