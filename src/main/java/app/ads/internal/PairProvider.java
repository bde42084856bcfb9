/*
 * Each get pairs a newly constructed EventRecorder with the ParamsLogger from optionsProvider and
 * returns them as an EventRecorderPair.
 */
package app.ads.internal;

public final class PairProvider implements Provider2 {
    private final Provider3<EventRecorder> recorderProvider;
    private final Provider3<ParamsLogger> optionsProvider;

    public PairProvider(Provider3<EventRecorder> recorderProvider, Provider3<ParamsLogger> optionsProvider) {
        this.recorderProvider = recorderProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        EventRecorder recorder;
        recorder = new EventRecorder();
        // At runtime optionsProvider must be a ServiceContextFactory; any other Provider3 fails
        // here with ClassCastException.
        ServiceContextFactory factory = (ServiceContextFactory) optionsProvider;
        ParamsLogger options = factory.get();
        return new EventRecorderPair(recorder, options);
    }
}
