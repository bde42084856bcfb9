/*
 * A static factory that builds a new TestModeListener around the supplied store on each call.
 */
package app.ads.internal;

public final class ValueFactory implements Provider2 {

    @Override
    public final Object get() {
        throw null;
    }

    public static TestModeListener create(TestModeStore securePreferenceStore) {
        return new TestModeListener(securePreferenceStore);
    }
}
