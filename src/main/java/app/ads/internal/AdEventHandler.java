/*
 * Turns ad lifecycle and cache events from several listener interfaces into PresentationResult
 * codes recorded on one shared ClientConfig. The constructor records the request itself, and also
 * a prefetch marker when flags are supplied. Some callbacks first push an update built from the
 * event payload and then record a result, so the update always lands before the code. The only
 * mutable state is the click flag, which is guarded by the instance lock.
 */
package app.ads.internal;

import static app.ads.internal.PresentationResult.*;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class AdEventHandler implements AdLoadCallback, CloseCallback, EventListener3, Pausable,
        ClickListener, SessionListener {
  private final ClientConfig clientConfig;
  @GuardedBy("this")
  private boolean hasClicked = false;

  public AdEventHandler(ClientConfig config, @Nullable FlagHolder flags) {
    this.clientConfig = config;
    config.record(PresentationResult.AD_REQUEST);
    // Only the presence of a flag holder matters here; its contents are never read.
    if (flags != null) {
      config.record(PresentationResult.REQUEST_IS_PREFETCH);
    }
  }

  @Override
  public final void onUpdate(EntryListMessage entries) {
    // The payload update is applied before the cache-load code is recorded.
    this.clientConfig.update(new BindingVisitor(entries));
    this.clientConfig.record(REQUEST_LOADED_FROM_CACHE);

  }

  @Override
  public final void onClose() {
    this.clientConfig.record(REQUEST_FAILED_TO_LOAD_FROM_CACHE);
  }

  @Override
  public final void onAdLoaded(zzawc configManager) {
  }

  @Override
  public final synchronized void pause() {
    this.clientConfig.record(AD_IMPRESSION);

  }

  @Override
  public final void onError(EntryListMessage error) {
    this.clientConfig.update(new BindingVisitor(error));
    this.clientConfig.record(REQUEST_PREFETCH_INTERCEPTED);
  }

  @Override
  public final void onResult(EntryListMessage success) {
    this.clientConfig.update(new BindingVisitor(success));
    this.clientConfig.record(REQUEST_SAVED_TO_CACHE);
  }

  @Override
  public final void setReady(boolean success) {
    // The boolean chooses between the success and failure codes for the same step.
    this.clientConfig.record(success ? REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED : REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED);
  }

  @Override
  public final void onAdFailed(AdRefPair tappedBounds) {
    // This callback only pushes a signal update and records no result code.
    this.clientConfig.update(new SignalUpdate(tappedBounds));
  }

  @Override
  public final void onClosed() {
    this.clientConfig.record(PresentationResult.AD_LOADED);
  }

  @Override
  public final void setConnected(boolean success) {
    this.clientConfig.record(success ? NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED : NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED);
  }

  @Override
  public final void dispatchEvent(zzym request) {
    // Codes 1 to 7 map to specific failure results; for example, 3 records no-fill. Zero, negative
    // values and anything above 7 fall through to the generic failure result.
    switch (request.OooooOo) {
      case 1:
        this.clientConfig.record(PresentationResult.AD_FAILED_TO_LOAD_INVALID_REQUEST);
        return;
      case 2:
        this.clientConfig.record(AD_FAILED_TO_LOAD_NETWORK_ERROR);
        return;
      case 3:
        this.clientConfig.record(AD_FAILED_TO_LOAD_NO_FILL);
        return;
      case 4:
        this.clientConfig.record(AD_FAILED_TO_LOAD_TIMEOUT);
        return;
      case 5:
        this.clientConfig.record(AD_FAILED_TO_LOAD_CANCELLED);
        return;
      case 6:
        this.clientConfig.record(AD_FAILED_TO_LOAD_NO_ERROR);
        return;
      case 7:
        this.clientConfig.record(AD_FAILED_TO_LOAD_NOT_FOUND);
        return;
      default:
        this.clientConfig.record(AD_FAILED_TO_LOAD);
    }
  }

  @Override
  public final synchronized void onAdClicked() {
    // The first click after construction records a first-click result and sets the flag, and every
    // later click records a subsequent click. Because the method is synchronized, two concurrent
    // clicks cannot both count as the first.
    if (!this.hasClicked) {
      this.clientConfig.record(AD_FIRST_CLICK);
      this.hasClicked = true;
    } else {
      this.clientConfig.record(AD_SUBSEQUENT_CLICK);
    }

  }
}
