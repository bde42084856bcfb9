/*
 * Collects ad request settings through chained setters and turns them into a zzys object in build,
 * which mixes the stored fields with fixed literal arguments. Each setter replaces one field and
 * returns the same builder, so calls can come in any order before build. Bundle and list values
 * are kept by reference and build hands over those same objects, so repeated builds share them.
 */
package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzys;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestBuilder6 {
    private Bundle extras;
    
    private List<String> testDeviceIds;
    
    private boolean forceTest;
    
    private int maxAdContentRating;
    
    private int tagForChildProtection;
    
    private String contentUrl;
    
    private int timeoutMillis;
    
    /**
     * These four have no setters, so build always passes the instances created in the constructor,
     * which start empty.
     */
    private final Bundle pluginExtras;
    private final Bundle nonPersonalizedExtras;
    private final List<String> keywords;
    private final List<String> neighbouringContentUrls;
    
    // Constructor with default values
    public AdRequestBuilder6() {
        this.extras = new Bundle();
        this.testDeviceIds = new ArrayList<>();
        this.forceTest = false;
        this.tagForChildProtection = -1;
        this.contentUrl = null;
        
        this.pluginExtras = new Bundle();
        this.nonPersonalizedExtras = new Bundle();
        this.keywords = new ArrayList<>();
        this.neighbouringContentUrls = new ArrayList<>();
        
        this.maxAdContentRating = -1;
        // The timeout is 60000 ms, that is 60 seconds, until setTimeoutMillis replaces it.
        this.timeoutMillis = 60000;
    }
    
    /**
     * Arguments are positional: each stored field fills its own slot, and every other slot gets a
     * fixed literal that no setter can change.
     */
    public final zzys build() {
        return new zzys(
                8,
                -1L,
                this.extras,
                -1,
                this.testDeviceIds,
                this.forceTest,
                this.tagForChildProtection,
                false,
                null,
                null,
                null,
                null,
                this.pluginExtras,
                this.nonPersonalizedExtras,
                this.keywords,
                null,
                null,
                false,
                null,
                this.maxAdContentRating,
                this.contentUrl,
                this.neighbouringContentUrls,
                this.timeoutMillis
        );
    }
    
    /**
     * The caller's Bundle is stored as is, so later changes to it appear in any request built
     * afterwards.
     */
    public final AdRequestBuilder6 setExtras(Bundle bundle) {
        this.extras = bundle;
        return this;
    }
    
    public final AdRequestBuilder6 setTestDeviceIds(List<String> list) {
        this.testDeviceIds = list;
        return this;
    }
    
    public final AdRequestBuilder6 setForceTest(boolean z) {
        this.forceTest = z;
        return this;
    }
    
    public final AdRequestBuilder6 setMaxAdContentRating(int i) {
        this.maxAdContentRating = i;
        return this;
    }
    
    public final AdRequestBuilder6 setTagForChildProtection(int i) {
        this.tagForChildProtection = i;
        return this;
    }
    
    public final AdRequestBuilder6 setContentUrl(String str) {
        this.contentUrl = str;
        return this;
    }
    
    public final AdRequestBuilder6 setTimeoutMillis(int i) {
        this.timeoutMillis = i;
        return this;
    }
}
