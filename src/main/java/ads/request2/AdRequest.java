/*
 * Immutable pair of keywords and a content URL, created through the nested Builder. Setters store
 * the strings, and build() hands the Builder to the constructor, which copies both values through
 * static getters. Both values default to an empty string, so an untouched builder yields empty
 * values rather than null. The constructor never reads the AdRequestConfig argument, and build()
 * passes null.
 */
package ads.request2;

import androidx.annotation.RecentlyNonNull;

public class AdRequest 
{
    private final String keywords;
    private final String contentUrl;
    
    public AdRequest(Builder builder, AdRequestConfig adRequestConfig) 
    {
        this.contentUrl = Builder.getContentUrl(builder);
        this.keywords = Builder.getKeywords(builder);
    }
    
    @RecentlyNonNull
    public String getKeywords() 
    {
        return this.keywords;
    }
    
    @RecentlyNonNull
    public String getContentUrl() 
    {
        return this.contentUrl;
    }
    
    public static final class Builder 
    {
        private String contentUrl = "";
        private String keywords = "";
        
        public static String getContentUrl(Builder builder) 
        {
            return builder.contentUrl;
        }
        
        public static String getKeywords(Builder builder) 
        {
            return builder.keywords;
        }
        
        @RecentlyNonNull
        public Builder setKeywords(@RecentlyNonNull String keywords) 
        {
            // Stores the value as given with no null check. If null is passed despite the
            // annotation, getKeywords later returns null. setContentUrl behaves the same way.
            this.keywords = keywords;
            return this;
        }
        
        @RecentlyNonNull
        public Builder setContentUrl(@RecentlyNonNull String contentUrl) 
        {
            this.contentUrl = contentUrl;
            return this;
        }
        
        @RecentlyNonNull
        public AdRequest build() 
        {
            // Each call builds a new AdRequest from the builder's current values.
            return new AdRequest(this, null);
        }
    }
}
