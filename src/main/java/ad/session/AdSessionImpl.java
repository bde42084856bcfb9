/*
 * Runs one ad measurement session. The constructor picks a backing AbstractAdSession based on the
 * context type, starts it, adds this session to the SessionRegistry singleton and sends the custom
 * data. After that, the session tracks a single ad view through a ViewRef, a list of friendly
 * obstruction views, and the started and finished flags; most mutators do nothing once finish has
 * run. start and resume mark the session active and push the device volume before starting the
 * backing session. finish clears view state, sends finish, deregisters the session and releases
 * the backing session.
 */
package ad.session;

import app.measurement.session.SessionRegistry;
import app.measurement.session.ViewInfo;
import app.measurement.session.AdSessionManager;
import app.cylalix.util.Validator;
import omid.session.webview.AbstractAdSession;
import omid.session.webview.HtmlAdSession;
import omid.session.webview.WebViewAdSession;
import app.view.ref.ViewRef;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdSessionImpl extends AdSession {
	/**
	 * A detail reason must be one or more ASCII letters, digits or spaces; for example "Close
	 * button" matches and "close-button" does not.
	 */
	private static final Pattern DETAIL_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]+$");

	// friendly ViewObstruction info
	private final List<ViewInfo> friendlyObstructions = new ArrayList<ViewInfo>();

	private final CustomData context;
	private final AdSessionContext config;

	/**
	 * A random UUID string, generated once per instance.
	 */
	private String adSessionId;

	private AbstractAdSession abstractAdSession;

	private ViewRef adViewRef;

	/**
	 * started and finished are set independently; isRunning needs started true and finished false,
	 * and once finished, start becomes a no-op.
	 */
	private boolean started;
	private boolean finished;

	/**
	 * One-shot guards. They are set only after the backing call returns, so a call that throws
	 * leaves its flag unset.
	 */
	private boolean impressionSent;
	private boolean loadedSent;

	public AdSessionImpl(CustomData customData, AdSessionContext adSessionContext) {
		started = false;
		finished = false;
		context = customData;
		config = adSessionContext;
		adSessionId = UUID.randomUUID().toString();
		// Begins with a ViewRef around null, so adViewRef exists before registerAdView is called.
		initAdView(null);
		AdSessionContextType type = adSessionContext.getType();
		// HTML and JAVASCRIPT contexts wrap the context's WebView; every other type builds a
		// session from the verification script map and script content.
		if (type == AdSessionContextType.HTML || type == AdSessionContextType.JAVASCRIPT) {
			WebView webView = adSessionContext.getWebView();
			abstractAdSession = new WebViewAdSession(webView);
		} else {
			abstractAdSession = new HtmlAdSession(adSessionContext.getVerificationScriptMap(), adSessionContext.getJsScriptContent());
		}

		// The backing session is started before this session is registered, and custom data is
		// sent only after both.
		abstractAdSession.start();
		SessionRegistry.getInstance().addSession(this);
		abstractAdSession.sendCustomData(context);
	}

	/**
	 * Linear search comparing views by reference; it returns the first match or null.
	 */
	private ViewInfo findFriendlyObstruction(View view) {
		for (ViewInfo viewInfo : this.friendlyObstructions) {
			View existingView = viewInfo.getViewWrapper().get();
			if (existingView == view) {
				return viewInfo;
			}
		}
		return null;
	}

	private void validateReason(String detailedReason) {
		// A null reason is allowed; otherwise it must be at most 50 characters and match
		// DETAIL_PATTERN, so a 51-character reason is rejected.
		if (detailedReason != null && (detailedReason.length() > 50 || !DETAIL_PATTERN.matcher(detailedReason).matches())) {
			throw new IllegalArgumentException("FriendlyObstruction has improperly formatted detailed reason");
		}
	}

	private void validateView(View view) {
		if (view == null) {
			throw new IllegalArgumentException("FriendlyObstruction is null");
		}
	}

	private void initAdView(View view) {
		adViewRef = new ViewRef(view);
	}

	/**
	 * Keeps a view owned by a single session: every other registered session holding this same
	 * view instance has its reference cleared. Nothing happens if the registry returns null or an
	 * empty collection.
	 */
	private void removeOverlappingSessions(View view) {
		final Collection<AdSessionImpl> adSessions = SessionRegistry.getInstance().getSessions();
		if (adSessions != null && adSessions.size() > 0) {
			for (AdSessionImpl session : adSessions) {
				if (session == this) {
					continue;
				}
				if (session.getAdView() == view) {
					session.adViewRef.clear();
				}
			}
		}
	}

	private void checkImpressionNotSent() {
		if(impressionSent)
			throw new IllegalStateException("Impression event can only be sent once");
	}

	private void checkLoadedNotSent() {
		if(loadedSent)
			throw new IllegalStateException("Loaded event can only be sent once");
	}

	@Override
	public void removeAdView(View adView) {
		// Ignored after finish; before that, a null view throws before the lookup.
		if (finished) {
			return;
		}
		validateView(adView);
		// The view is dropped from the obstruction list if it was listed.
		ViewInfo viewInfo = findFriendlyObstruction(adView);
		if (viewInfo != null) {
			friendlyObstructions.remove(viewInfo);
		}
	}

	@Override
	public void addFriendlyObstruction(View view, FriendlyObstructionType friendlyObstructionType, @Nullable String detailedReason) {
		if (finished) {
			return;
		}
		validateView(view);
		validateReason(detailedReason);
		ViewInfo viewInfo = findFriendlyObstruction(view);
		// A repeated add of the same view is ignored, so the first entry's type and reason are
		// kept.
		if (viewInfo == null) {
			friendlyObstructions.add(new ViewInfo(view, friendlyObstructionType, detailedReason));
		}
	}

	@Override
	public void reportError(CreativeType creativeType, String message) {
		// Unlike the other mutators, this one throws after finish instead of returning quietly.
		if (this.finished) {
			throw new IllegalStateException("AdSession is finished");
		}
		Validator.validateNotNull(creativeType, "Error type is null");
		Validator.validateNotNullOrEmpty(message, "Message is null");
		getAdSessionStats().sendEvent(creativeType, message);
	}

	@Override
	public void finish() {
		if (finished) {
			return;
		}

		// Local state is cleared and finished is set before sendFinish, so a call back into finish
		// returns early.
		adViewRef.clear();
		friendlyObstructions.clear();

		finished = true;

		getAdSessionStats().sendFinish();

		SessionRegistry.getInstance().removeSession(this);

		getAdSessionStats().release();
		// From here on, getAdSessionStats returns null.
		abstractAdSession = null;
	}

	@Override
	public AbstractAdSession getAdSessionStats() {
		return abstractAdSession;
	}

	@Override
	public String getAdSessionId() {
		return adSessionId;
	}

	@Override
	public void registerAdView(View view) {
		if (finished) {
			return;
		}
		Validator.validateNotNull(view, "AdView is null");
		View adView = getAdView();
		// Registering the view that is already held does nothing, so the backing state is not
		// reset.
		if (adView == view) {
			return;
		}

		initAdView(view);
		// The backing state is reset for the new view, then any other session holding this view
		// lets it go.
		getAdSessionStats().initState();
		removeOverlappingSessions(view);
	}

	@Override
	public void start() {
		if (finished) {
			return;
		}

		// start only delegates to resume, and does nothing after finish.
		resume();
	}

	@Override
	public void resume() {
		// started is never reset, so the body below runs at most once per session.
		if (started) {
			return;
		}
		started = true;
		// The current device volume, read from the AdSessionManager singleton, is sent before
		// startSession.
		SessionRegistry.getInstance().addActiveSession(this);
		float volume = AdSessionManager.getInstance().getVolume();

		abstractAdSession.sendVolumeChange(volume);
		abstractAdSession.startSession(this, config);

	}

	/**
	 * Returns the internal list itself, not a copy, so changes made by callers affect later
	 * lookups.
	 */
	public List<ViewInfo> getFriendlyObstructions() {
		return friendlyObstructions;
	}

    /**
     * This method and sendLoadedEventWithoutData share loadedSent, so only one of them can
     * succeed, and only once.
     */
    public void sendLoadedEvent(@NonNull JSONObject initInfo) {
        checkLoadedNotSent();
        getAdSessionStats().sendSessionData(initInfo);
        loadedSent = true;
    }

    public void sendImpressionEvent() {
        checkImpressionNotSent();
        getAdSessionStats().sendImpression();
        this.impressionSent = true;
    }

    public void sendLoadedEventWithoutData() {
		checkLoadedNotSent();
		getAdSessionStats().sendLoaded();
		this.loadedSent = true;
	}

	public View getAdView() {
		return adViewRef.get();
	}

	public boolean isContextActive() {
		return context.isActive();
	}

	/**
	 * True only between start and finish.
	 */
	public boolean isRunning() {
		return started && !finished;
	}

	public boolean isStarted() {
		return started;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isContextTracked() {
		return context.isTracked();
	}
}
