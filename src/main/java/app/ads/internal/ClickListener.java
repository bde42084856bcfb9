/*
 * Single callback fired when an ad is clicked.
 */
package app.ads.internal;

public interface ClickListener {
	void onAdClicked();
}
