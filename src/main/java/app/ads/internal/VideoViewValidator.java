/*
 * An async step that checks a loaded AdWebView2 for a video playback controller. If the web view
 * or its controller is null, it throws zzczn with code 1. Otherwise it returns the future given at
 * construction.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzczn;

public final class VideoViewValidator implements AsyncFunction
{
	private final ListenableFuture videoViewHolder;

	@Override
	public final ListenableFuture apply(Object obj) throws zzczn
	{
		ListenableFuture listenableFuture = this.videoViewHolder;
		AdWebView2 webView = (AdWebView2) obj;
		if (webView == null || webView.getVideoPlaybackController() == null)
		{
			throw new zzczn(1, "Retrieve video view in instream ad response failed.");
		}
		return listenableFuture;
	}

	public VideoViewValidator(ListenableFuture videoHolder)
	{
		this.videoViewHolder = videoHolder;
	}
}
