/*
 * Contract for mutable ad state: config and request info, attempt and retry counters, load,
 * last-load and expire times, error code and message, network, type, session and unit ids. It also
 * covers initialize, reset, JSON export, event recording and task posting. No implementation is
 * shown here.
 */
package ads.compat;

import app.mobile.ads.sdk.shared.internal.RequestInfo;
import app.mobile.ads.sdk.shared.internal.SplitterParams;

import android.content.Context;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface BundleStore {
    SplitterParams getAdConfig();
    RequestInfo getRequestInfo();
    int getAttempts();
    void setLoaded(boolean value);
    /**
     * Annotated Nullable, so callers must handle a missing error message.
     */
    @Nullable String getErrorMessage();
    String getAdNetwork();
    long getLastLoadTime();
    void setSessionId(@Nullable String value);
    /**
     * Annotated Nullable, so callers must check the unit id before using it.
     */
    @Nullable String getAdUnitId();
    void initialize(Context context);
    int getRetryCount();
    void setExpireTime(long time);
    void setAdNetwork(String value);
    boolean hasError();
    JSONObject toJson();
    void setLastLoadTime(long time);
    long getExpireTime();
    void reset();
    void setLoadTime(long time);
    void setRewarded(boolean value);
    String getSessionId();
    void setErrorCode(int errorCode);
    void setEnabled(boolean value);
    long getLoadTime();
    void setErrorMessage(String value);
    void setRetryCount(int value);
    boolean isEnabled();
    void recordEvent(String category, String action, boolean value);
    void setAdType(String value);
    void postTask(Runnable task);
    /**
     * The parameter is Nullable, so null is an allowed argument.
     */
    void setAdUnitId(@Nullable String value);
    void setAttempts(int value);
    boolean isLoaded();
    /**
     * True while no event has been recorded (OfflineSignalWriter writes a report only otherwise).
     */
    boolean isEmpty();
}
