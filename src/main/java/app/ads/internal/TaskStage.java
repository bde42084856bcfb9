package app.ads.internal;

/**
 * The stages of an ad request's task pipeline, in the order AdRequestService runs them; stage
 * listeners are keyed by them (SignalsRequestProvider).
 */
public enum TaskStage {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS,
    GET_SIGNALS,
    JS_SIGNALS,
    GET_URL_AND_CACHE_KEY
}
