package app.ads.internal;

/**
 * The extractor set CacheEventSink uses when USE_ALTERNATE_SOURCE is on. Chosen (the tree does not
 * say which set is the alternate one): the MP4 extractor of ExtractorFactory, then the default set.
 */
public final class AltExtractorsProvider implements AdSlotProvider {
    public static final AdSlotProvider instance = new AltExtractorsProvider();

    private AltExtractorsProvider() {
    }

    @Override
    public Extractor[] getSlots() {
        Extractor[] mp4 = new ExtractorFactory().getSlots();
        Extractor[] others = ExtractorsProvider.instance.getSlots();
        Extractor[] slots = new Extractor[mp4.length + others.length];
        System.arraycopy(mp4, 0, slots, 0, mp4.length);
        System.arraycopy(others, 0, slots, mp4.length, others.length);
        return slots;
    }
}
