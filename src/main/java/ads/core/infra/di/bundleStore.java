package ads.core.infra.di;

/** Debug parameters a consent request carries, from the request's debug settings. */
public enum bundleStore {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA
}
