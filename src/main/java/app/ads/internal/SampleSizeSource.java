package app.ads.internal;

/** The sample sizes of a track's sample-size box (SampleReader, SampleSizeTable). */
public interface SampleSizeSource {
    int getSampleCount();

    int readNextSampleSize();

    boolean isFixedSampleSize();
}
