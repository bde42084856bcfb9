/*
 * Carries one AdAdapter reference, set once in the constructor.
 */
package app.ads.internal;

public final class AdRefHolder {
    public final AdAdapter adapter;

    public AdRefHolder(AdAdapter adapter) {
        this.adapter = adapter;
    }
}
