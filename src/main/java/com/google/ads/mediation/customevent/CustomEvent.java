package com.google.ads.mediation.customevent;

/** A custom event of the old mediation interface: released by its adapter's destroy. */
@Deprecated
public interface CustomEvent {
    void destroy();
}
