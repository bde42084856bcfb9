/*
 * Immutable record of a verification script: a required URL plus an optional vendor key and
 * parameters. createWithParams validates all three values. createWithUrl checks only the URL and
 * leaves the other two null.
 */
package ad.session;

import app.cylalix.util.Validator;

import java.net.URL;

public final class VerificationScriptResource {

    private final URL resourceUrl;
    private final String verificationParameters;
    private final String vendorKey;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public URL getResourceUrl() {
        return this.resourceUrl;
    }

    public String getVendorKey() {
        return this.vendorKey;
    }

    public String getVerificationParameters() {
        return this.verificationParameters;
    }

    /**
     * Vendor key and parameters must be non-empty as well as non-null; the URL only has to be
     * non-null.
     */
    public static VerificationScriptResource createWithParams(String vendorKey, URL resourceUrl, String verificationParameters) {
        Validator.validateNotNullOrEmpty(vendorKey, "VendorKey is null or empty");
        Validator.validateNotNull(resourceUrl, "ResourceURL is null");
        Validator.validateNotNullOrEmpty(verificationParameters, "VerificationParameters is null or empty");
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }

    /**
     * Resources built here return null from getVendorKey and getVerificationParameters, so callers
     * must handle that case.
     */
    public static VerificationScriptResource createWithUrl(URL resourceUrl){
        Validator.validateNotNull(resourceUrl, "ResourceURL is null");
        return new VerificationScriptResource(null, resourceUrl, null);
    }
}
