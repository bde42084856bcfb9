/*
 * Persists consent state in a private SharedPreferences file: an int status, an int type, a
 * stored-info string set and a written-values set. Written values are loaded into memory once,
 * changed through getWrittenValues, and reach disk only when saveWrittenValues is called. Every
 * write uses apply, so it is asynchronous.
 */
package ads.core.infra.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ConsentStorage {
    private final Application application;
    private final SharedPreferences preferences;
    private final Set<String> writtenValues;

    public ConsentStorage(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
        // Copied into a HashSet because the set returned by getStringSet must not be modified.
        this.writtenValues = new HashSet<>(preferences.getStringSet("written_values", Collections.emptySet()));
    }

    public final void reset() {
        // The set is passed to adSourceSource.clear before it is emptied; reversing the two lines
        // would pass an empty set.
        adSourceSource.clear(application, writtenValues);
        writtenValues.clear();
        preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();
    }

    public final int getConsentStatus() {
        // Returns 0 when no status has been stored yet.
        return preferences.getInt("consent_status", 0);
    }

    public final void setConsentStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }

    public final Set<String> getStoredInfo() {
        // The returned set comes straight from SharedPreferences and callers must not modify it.
        return preferences.getStringSet("stored_info", Collections.emptySet());
    }

    public final void setStoredInfo(Set<String> info) {
        preferences.edit().putStringSet("stored_info", info).apply();
    }

    public final int getConsentType() {
        return preferences.getInt("consent_type", 0);
    }

    public final void setConsentType(int type) {
        preferences.edit().putInt("consent_type", type).apply();
    }

    public final Set<String> getWrittenValues() {
        // Returns the live set; edits persist only after saveWrittenValues.
        return writtenValues;
    }

    public final void saveWrittenValues() {
        preferences.edit().putStringSet("written_values", writtenValues).apply();
    }
}
