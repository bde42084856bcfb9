/*
 * Singleton whose getSlots builds a fresh Ogg extractor and ADTS extractor on each call, so
 * callers never share extractor state.
 */
package app.ads.internal;

public final class ExtractorsProvider implements AdSlotProvider {
    public static final AdSlotProvider instance = new ExtractorsProvider();

    private ExtractorsProvider() {
    }

    @Override
    public final Extractor[] getSlots() {
        return new Extractor[]{new OggExtractor(), new AdtsExtractor(0)};
    }
}
