/*
 * Deprecated abstract contract for a native ad. Nested NativeAdContent pairs text with a list of
 * NativeAdImage, and NativeAdImage exposes an image's URI, drawable and scale. Subclasses supply
 * click, touch and impression reporting, each fed a Bundle of signals.
 */
package ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

import java.util.List;

@Deprecated
public abstract class NativeAd2
{
	@RecentlyNonNull
	public static final String VERSION = "1098";
    
    @Deprecated
	public static abstract class NativeAdContent 
	{
		@RecentlyNonNull
		public abstract CharSequence getText();
		
		@RecentlyNonNull
		public abstract List<NativeAdImage> getImages();
	}
    
    @Deprecated
	/** 
	* A class to encapsulate an image that is part of a native ad.
	*/
	public abstract static class NativeAdImage 
	{
		@RecentlyNonNull
		public abstract Uri getUri();
		
		@RecentlyNonNull
		public abstract Drawable getDrawable();
		
		public abstract double getScale();
		
		/**
		 * Returns -1 unless a subclass overrides it, so callers cannot assume a positive width.
		 * getImageHeight behaves the same way.
		 */
		public int getImageWidth() 
		{
			return -1;
		}
		
		public int getImageHeight() 
		{
			return -1;
		}
	}
    
    @Deprecated
    @PublicApi
    public abstract void recordClick(@RecentlyNonNull Bundle clickSignals);
    
    @Deprecated
    @PublicApi
    public abstract boolean onTouch(@RecentlyNonNull Bundle touchSignals);
    
    @Deprecated
    @PublicApi
    public abstract void recordImpression(@RecentlyNonNull Bundle impressionSignals);
}
