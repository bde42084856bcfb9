/*
 * Keeps a floating web view pinned to an anchor view as content scrolls. On each scroll change it
 * reads the anchor's visible rectangle in global coordinates. It sets the window layout's y to the
 * anchor's bottom or top edge minus a fixed offset, then reapplies the layout through the window
 * manager.
 */
package app.ads.internal;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class ScrollLayoutUpdater implements ViewTreeObserver.OnScrollChangedListener {
	private final View anchorView;
	private final AdWebView2 holder;
	private final String positionMode;
	/**
	 * This LayoutParams object is mutated in place on every scroll, so the caller's reference sees
	 * the updated y as well.
	 */
	private final WindowManager.LayoutParams layoutParams;
	private final int offsetY;
	private final WindowManager windowManager;

	@Override
	public final void onScrollChanged() {
		View anchor = this.anchorView;
		AdWebView2 webView = this.holder;
		String mode = this.positionMode;
		WindowManager.LayoutParams params = this.layoutParams;
		int offset = this.offsetY;
		WindowManager manager = this.windowManager;
		Rect visibleRect = new Rect();

		// The update is skipped when the anchor has no visible part or the web view has no window
		// token, since updateViewLayout requires a view that is attached to the window manager.
		if (anchor.getGlobalVisibleRect(visibleRect) && webView.getView().getWindowToken() != null) {
			// Modes "1" and "2" align to the anchor's bottom edge, others to its top edge
			if ("1".equals(mode)) {
				// For example, a visible bottom of 800 with an offset of 50 places the window at y
				// 750.
				params.y = visibleRect.bottom - offset;
			} else if ("2".equals(mode)) {
				params.y = visibleRect.bottom - offset;
			} else {
				// In this case, a visible top of 300 with an offset of 50 gives y 250.
				params.y = visibleRect.top - offset;
			}
			manager.updateViewLayout(webView.getView(), params);
		}
	}

	public ScrollLayoutUpdater(View anchorView, AdWebView2 holder, String positionMode, WindowManager.LayoutParams layoutParams, int offsetY, WindowManager windowManager) {
		this.anchorView = anchorView;
		this.holder = holder;
		this.positionMode = positionMode;
		this.layoutParams = layoutParams;
		this.offsetY = offsetY;
		this.windowManager = windowManager;
	}
}
