/*
 * Read-only view of consent status: whether ads may be requested and whether consent is required.
 */
package analytics.internal.app;

public interface ConsentState {

    boolean canRequestAds();

    boolean isConsentRequired();
}
