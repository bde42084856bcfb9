package app.ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The extractor set CacheEventSink uses when USE_ALTERNATE_SOURCE is on. Chosen (the tree does not
 * say which set is the alternate one): the MP4 extractors (ExtractorsFactory's fragmented one, which
 * only takes files with an mvex box, and ExtractorFactory's), then the default set.
 */
public final class AltExtractorsProvider implements AdSlotProvider {
    public static final AdSlotProvider instance = new AltExtractorsProvider();

    private AltExtractorsProvider() {
    }

    @Override
    public Extractor[] getSlots() {
        List<Extractor> slots = new ArrayList<>();
        slots.addAll(Arrays.asList(new ExtractorsFactory().getSlots()));
        slots.addAll(Arrays.asList(new ExtractorFactory().getSlots()));
        slots.addAll(Arrays.asList(ExtractorsProvider.instance.getSlots()));
        return slots.toArray(new Extractor[0]);
    }
}
