/*
 * Wraps an open ad session and forwards impression and loaded events to it, running Validator
 * checks on the session's state before each one. The constructor is private, so createAdEvents is
 * the only way to get an instance. That factory also registers the new wrapper on the session's
 * stats object, so it has to be called before any event is sent.
 */
package ad.session;

import ad.session.event.VastProperties;
import app.cylalix.util.Validator;

import androidx.annotation.NonNull;

public final class AdEvents {

    private final AdSessionImpl session;

    private AdEvents(AdSessionImpl adSessionImpl){
        this.session = adSessionImpl;
    }

    public static AdEvents createAdEvents(AdSession adSession){
        AdSessionImpl adSessionImpl = (AdSessionImpl) adSession;
        Validator.validateNotNull(adSession, "AdSession is null");
        Validator.checkValid(adSessionImpl);
        Validator.checkOpen(adSessionImpl);
        AdEvents adEvents = new AdEvents(adSessionImpl);
        // Stores the wrapper on the session's stats object, so code that reaches the session
        // through getAdSessionStats can find this event sender.
        adSessionImpl.getAdSessionStats().setAdEvents(adEvents);
        return adEvents;
    }

    public void impressionOccurred(){
        Validator.checkOpen(this.session);
        Validator.validateNotFinished(this.session);

        // A session that is not running is resumed first. Any exception from resume ends the call
        // quietly, with no impression sent and nothing rethrown.
        if (! this.session.isRunning()){
            try {
                this.session.resume();
            } catch (Exception e) {
                return;
            }
        }

        // Checked again because resume may leave the session stopped; then no impression
        // is sent.
        if (this.session.isRunning()) {
            this.session.sendImpressionEvent();
        }
    }

    public void loaded(){
        // Unlike impressionOccurred, loaded events require the session to have been started, not
        // just open, and nothing here tries to resume it.
        Validator.checkStarted(this.session);
        Validator.validateNotFinished(this.session);
        this.session.sendLoadedEventWithoutData();
    }

    public void loadedWithVastProperties(@NonNull VastProperties vastProperties){
        Validator.validateNotNull(vastProperties, "VastProperties is null");
        Validator.checkStarted(this.session);
        Validator.validateNotFinished(this.session);
        // The VAST properties travel as the JSON object they produce; loaded() sends the same
        // event with no data attached.
        this.session.sendLoadedEvent(vastProperties.toJsonObject());
    }
}
