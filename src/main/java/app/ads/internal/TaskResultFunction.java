/*
 * Transformer that ignores its input and returns the AdViewContainer from the held
 * ComponentHolder2, whatever getPrefs gives at the time of each apply call.
 */
package app.ads.internal;

public final class TaskResultFunction implements Transformer {
    private final ComponentHolder2 source;

    public TaskResultFunction(ComponentHolder2 admobServiceFactory) {
        this.source = admobServiceFactory;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentHolder2 admobServiceFactory = this.source;
        AdViewContainer prefs = admobServiceFactory.getPrefs();
        return prefs;
    }
}
