package app.ads.internal;

import java.util.Map;

/**
 * The parameter maps SignalsAdapter hands to the signal program (SignalPayloadCollector implements it).
 */
public interface SignalParamsProvider {
    Map<String, Object> buildSignals();

    Map<String, Object> buildLightSignals();

    Map<String, Object> getBaseSignals();
}
