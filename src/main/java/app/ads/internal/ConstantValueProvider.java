/*
 * Returns one shared default EventInfo instance as the signal info on every call.
 */
package app.ads.internal;

import app.util.core.Marked;

@Marked
public final class ConstantValueProvider implements SignalProvider {

  private static final EventInfo CONSTANT_VALUE = EventInfo.getDefaultInstance();

  @Override
  public final EventInfo getSignalInfo() {
    return CONSTANT_VALUE;
  }
}
