/*
 * Supplies the application package name from the Context given by its Provider3. The provider must
 * be a ContextProvider2, and Checks.checkNotNullProvided checks the name before it is returned.
 */
package app.ads.internal;

import android.content.Context;

public final class PackageNameFactory implements Provider2<String> {
    private final Provider3<Context> contextProvider;

    public PackageNameFactory(Provider3<Context> provider3) {
        this.contextProvider = provider3;
    }

    @Override
    public final String get() {
        String packageName = ((ContextProvider2) this.contextProvider).getContext().getPackageName();
        Checks.checkNotNullProvided(packageName);
        return packageName;
    }
}
