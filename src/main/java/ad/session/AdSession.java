/*
 * Abstract face of an ad measurement session: lifecycle calls, ad view and friendly obstruction
 * registration, error reports and access to a stats object. createSession returns an
 * AdSessionImpl, the concrete class that AdEvents casts to.
 */
package ad.session;

import app.cylalix.util.Validator;
import omid.session.webview.AbstractAdSession;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class AdSession {

    public abstract void finish();

    public abstract void resume();

    public abstract void start();

    public abstract void removeAdView(View view);

    public abstract String getAdSessionId();

    public abstract AbstractAdSession getAdSessionStats();

    public abstract void addFriendlyObstruction(View view, FriendlyObstructionType type, @Nullable String reason);

    public abstract void reportError(CreativeType creativeType, String str);

    public abstract void registerAdView(View view);

    /**
     * Runs Validator's initialization check first, then checks both arguments for null before
     * building the session.
     */
    public static AdSession createSession(CustomData data, AdSessionContext adSessionContext){
        Validator.checkInitialized();
        Validator.validateNotNull(data, "AdSessionConfiguration is null");
        Validator.validateNotNull(adSessionContext, "AdSessionContext is null");
        return new AdSessionImpl(data, adSessionContext);
    }
}
