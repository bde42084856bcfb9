package app.ads.internal;

/**
 * The sample sizes of one track's size box, read in order: SampleReader (packed 4/8/16-bit
 * sizes) and SampleSizeTable (one fixed size, or an int each).
 */
public interface SampleSizeSource {
    int getSampleCount();

    int readNextSampleSize();

    boolean isFixedSampleSize();
}
