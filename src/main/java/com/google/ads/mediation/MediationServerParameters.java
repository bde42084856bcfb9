package com.google.ads.mediation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Server parameters of an old-kind adapter: MediationAdapterBridge creates the adapter's subclass
 * by its no-argument constructor and loads the server's key/value pairs into it; the subclass reads
 * them back by key.
 */
@Deprecated
public abstract class MediationServerParameters {
    private final Map<String, String> parameters = new HashMap<>();

    public void load(Map<String, String> values) {
        parameters.clear();
        parameters.putAll(values);
    }

    protected final Map<String, String> getParameters() {
        return Collections.unmodifiableMap(parameters);
    }
}
