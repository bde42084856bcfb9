/*
 * Provider that returns, from both get and getHolder, the same OptionalHolder it was given at
 * construction, never a new one.
 */
package app.ads.internal;

public final class ValueHolderProvider implements Provider2 {
    private final OptionalHolder holder;
    
    public ValueHolderProvider(OptionalHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        return this.holder;
    }
    
    public final OptionalHolder getHolder() {
        return this.holder;
    }
}
