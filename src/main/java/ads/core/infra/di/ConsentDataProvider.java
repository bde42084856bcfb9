/*
 * Factory whose get() returns a new, empty ConsentData on every call.
 */
package ads.core.infra.di;

public final class ConsentDataProvider implements Factory {

    // implements Factory
    @Override
    public final Object get() {
        return new ConsentData();
    }
}
