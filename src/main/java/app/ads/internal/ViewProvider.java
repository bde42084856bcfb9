/*
 * Provider returning the View made by SignalModule.provideView, checked to be non-null. get() and
 * getView() yield the same result.
 */
package app.ads.internal;

import android.view.View;

public final class ViewProvider implements Provider2 {
    private final SignalModule module;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        return getView();
    }

    public final View getView() {
        View view = this.module.provideView();
        Checks.checkNotNullProvided(view);
        return view;
    }

    public ViewProvider(SignalModule module) {
        this.module = module;
    }
}
