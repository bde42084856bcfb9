/*
 * Each call returns a new one-element array holding a single DefaultExtractor.
 */
package app.ads.internal;

public final class ExtractorsFactory
  implements AdSlotProvider
{
  @Override
  public final Extractor[] getSlots()
  {
    return new Extractor[] { new DefaultExtractor(0, null, null) };
  }
}
