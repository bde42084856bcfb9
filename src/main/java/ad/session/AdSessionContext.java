/*
 * Immutable description of what a session measures, built only through three factories. HTML and
 * JavaScript contexts carry a WebView and no script or verification resources. Native contexts
 * carry script text and a list of verification resources instead of a WebView. Every factory caps
 * non-null custom reference data at 256 characters. Getters hand out read-only views, so the
 * collections filled in the constructor never change afterwards.
 */
package ad.session;

import app.cylalix.util.Validator;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AdSessionContext {

    private final Partner partner;
    /**
     * Set only for HTML and JavaScript contexts; native contexts store null here.
     */
    private final WebView webView;
    private final String customReferenceData;
    /**
     * Script text for native contexts; HTML and JavaScript contexts store null here.
     */
    private final String jsScriptContent;
    private final AdSessionContextType type;

    @Nullable
    private final String contentUrl;
    /**
     * Copy of the caller's list in the caller's order; it stays empty when the factory passes
     * null.
     */
    private final List<VerificationScriptResource> verificationScripts = new ArrayList();
    /**
     * Holds the same resources keyed by random UUID strings. The keys come from nothing in the
     * resource, so they differ on every construction.
     */
    private final Map<String, VerificationScriptResource> resourceMap = new HashMap();

    private AdSessionContext(Partner partner, WebView webView, String jsScriptContent, List<VerificationScriptResource> verificationScripts, @Nullable String contentUrl, String customReferenceData, AdSessionContextType type) {
        this.partner = partner;
        this.webView = webView;
        this.jsScriptContent = jsScriptContent;
        this.type = type;
        // The HTML and JavaScript factories pass null here, which leaves both collections empty.
        if (verificationScripts != null) {
            this.verificationScripts.addAll(verificationScripts);
            for (VerificationScriptResource resource : verificationScripts) {
                // A fresh key for each element: a list holding the same resource object three
                // times yields three map entries, not one.
                this.resourceMap.put(UUID.randomUUID().toString(), resource);
            }
        }
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public Partner getPartner() {
        return this.partner;
    }

    public AdSessionContextType getType() {
        return this.type;
    }

    public String getCustomReferenceData() {
        return this.customReferenceData;
    }

    @Nullable
    public String getContentUrl() {
        return this.contentUrl;
    }

    public Map<String, VerificationScriptResource> getVerificationScriptMap() {
        // Read-only view of the live map; its iteration order follows HashMap and not the list
        // order.
        return Collections.unmodifiableMap(this.resourceMap);
    }

    public String getJsScriptContent() {
        return this.jsScriptContent;
    }

    public List<VerificationScriptResource> getVerificationScripts() {
        // Read-only view that keeps the caller's original order.
        return Collections.unmodifiableList(this.verificationScripts);
    }

    public WebView getWebView() {
        return this.webView;
    }

    public static AdSessionContext createHtml(Partner partner, WebView webView, @Nullable String contentUrl, String customReferenceData) {
        Validator.validateNotNull(partner, "Partner is null");
        Validator.validateNotNull(webView, "WebView is null");
        // The length limit applies only when reference data is given; null passes through
        // unchecked. The same rule repeats in the other two factories.
        if (customReferenceData != null) {
            Validator.checkMaxLength(customReferenceData, 256, "CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner, webView, null, null, contentUrl, customReferenceData, AdSessionContextType.HTML);
    }

    public static AdSessionContext createNative(Partner partner, String jsScriptContent, List<VerificationScriptResource> verificationScriptResources, @Nullable String contentUrl, String customReferenceData) {
        Validator.validateNotNull(partner, "Partner is null");
        Validator.validateNotNull(jsScriptContent, "OM SDK JS script content is null");
        // Unlike the other two factories, this one takes no WebView and stores the script text and
        // the resource list instead.
        Validator.validateNotNull(verificationScriptResources, "VerificationScriptResources is null");
        if (customReferenceData != null) {
            Validator.checkMaxLength(customReferenceData, 256, "CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner, null, jsScriptContent, verificationScriptResources, contentUrl, customReferenceData, AdSessionContextType.NATIVE);
    }

    /**
     * Same arguments and checks as createHtml; only the stored context type differs.
     */
    public static AdSessionContext createJavaScript(Partner partner, WebView webView, @Nullable String contentUrl, String customReferenceData) {
        Validator.validateNotNull(partner, "Partner is null");
        Validator.validateNotNull(webView, "WebView is null");
        if (customReferenceData != null) {
            Validator.checkMaxLength(customReferenceData, 256, "CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner, webView, null, null, contentUrl, customReferenceData, AdSessionContextType.JAVASCRIPT);
    }
}
