/*
 * Holds the process-wide activation flag. On the first activation it passes the context to the
 * session manager, screen state monitor, JSON helper and app context. Later activate calls only
 * revalidate the context.
 */
package app.cylalix;

import app.measurement.session.AdSessionManager;
import app.measurement.session.AppContext;
import app.measurement.session.ScreenStateMonitor;
import app.view.util.JsonHelper;
import app.cylalix.util.Validator;

import android.content.Context;

public class CylaLixController {

    private boolean active;

    private void requireContext(Context context){
        Validator.validateNotNull(context, "Application Context cannot be null");
    }

    public String getVersion(){
        return "1.3.4-Mopub";
    }

    public void activate(Context context){
        requireContext(context);
        // Makes activation one-shot: the flag is set before the singletons initialize, so repeat
        // calls skip them unless setActive(false) clears the flag first.
        if (! isActive()) {
            setActive(true);
            AdSessionManager.getInstance().initialize(context);
            ScreenStateMonitor.getInstance().setContext(context);
            JsonHelper.initialize(context);
            AppContext.getInstance().setContext(context);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

}
