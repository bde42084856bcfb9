/*
 * VoidTask that cancels one web view when executed; it is built through of().
 */
package app.ads.internal;

public final class CancelAction implements VoidTask {
	private final AdWebView2 webView;

	private CancelAction(AdWebView2 webView) {
		this.webView = webView;
	}

	public static VoidTask of(AdWebView2 webView) {
		return new CancelAction(webView);
	}

	@Override
	public final void execute() {
		webView.cancel();
	}
}
