/*
 * Binds a fixed list so the string-to-presets lookup can be passed where a one-argument
 * transformer is needed.
 */
package ads.provider;

import app.ads.internal.Transformer;

import java.util.List;

/** Applies {@link SignalGeneratorService#getListPresets(List, String)} to a fixed list. */
public final class ListLookupFunction implements Transformer {
  private final SignalGeneratorService service;
  private final List list;

  public ListLookupFunction(SignalGeneratorService service, List list) {
    this.service = service;
    this.list = list;
  }

  @Override
  public Object apply(Object input) {
    // The input must be a String; any other type fails the cast with ClassCastException.
    return SignalGeneratorService.getListPresets(list, (String) input);
  }
}
