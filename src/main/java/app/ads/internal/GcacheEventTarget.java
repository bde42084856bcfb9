package app.ads.internal;

import java.util.Map;

/** Receives a named cache event with its info map (GcacheEventDispatcher posts "onGcacheInfoEvent"). */
public interface GcacheEventTarget {
    void dispatch(String event, Map info);
}
