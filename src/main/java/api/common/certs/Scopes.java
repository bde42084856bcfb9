/*
 * Declares OAuth scope strings as compile-time constants. They are short OpenID Connect names plus
 * full-URL scopes for app state, games, Drive, datastore, Plus and Fitness. Each is a static final
 * String literal, so Java inlines its value into calling code, and changing one means recompiling
 * the callers. The private constructor keeps the class a pure holder of constants.
 */
package api.common.certs;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;
import app.client.events.ExperimentalApi;

public final class Scopes {
    /**
     * RecentlyNonNull is on every constant and tells nullness-aware callers and tools that the
     * value is never null.
     */
    @RecentlyNonNull
    public static final String APP_STATE_SCOPE = "https://www.googleapis.com/auth/appstate";

    /**
     * This constant and the next two are bare scope names rather than URLs, as OpenID Connect
     * defines profile, email and openid.
     */
    @RecentlyNonNull
    public static final String SCOPE_PROFILE = "profile";

    @RecentlyNonNull
    public static final String SCOPE_EMAIL = "email";

    @PublicApi
    @RecentlyNonNull
    public static final String SCOPE_OPENID = "openid";

    /**
     * Deprecated constants stay usable, but the compiler warns at each place they are used.
     */
    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";

    @RecentlyNonNull
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

    @RecentlyNonNull
    public static final String SCOPE_PLUS_ME = "https://www.googleapis.com/auth/plus.me";

    /**
     * PublicApi, as on SCOPE_OPENID, several Drive scopes and the newer Fitness scopes, flags
     * members annotated for the public API; constants without it are still public in Java.
     */
    @PublicApi
    @RecentlyNonNull
    public static final String SCOPE_GAMES_LITE = "https://www.googleapis.com/auth/games_lite";

    @RecentlyNonNull
    public static final String SCOPE_DATASTORE_MOBILE = "https://www.googleapis.com/auth/datastoremobile";

    /**
     * The four Drive constants differ only in the path suffix after drive.
     */
    @RecentlyNonNull
    public static final String SCOPE_DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";

    @RecentlyNonNull
    public static final String SCOPE_DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";

    @PublicApi
    @RecentlyNonNull
    public static final String SCOPE_DRIVE = "https://www.googleapis.com/auth/drive";

    @PublicApi
    @RecentlyNonNull
    public static final String SCOPE_DRIVE_APPS = "https://www.googleapis.com/auth/drive.apps";

    /**
     * The older Fitness scopes come as one read and one write constant per data type (activity,
     * location, body and nutrition), and all of them are deprecated.
     */
    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_ACTIVITY_WRITE = "https://www.googleapis.com/auth/fitness.activity.write";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_LOCATION_READ = "https://www.googleapis.com/auth/fitness.location.read";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BODY_READ = "https://www.googleapis.com/auth/fitness.body.read";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_LOCATION_WRITE = "https://www.googleapis.com/auth/fitness.location.write";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BODY_WRITE = "https://www.googleapis.com/auth/fitness.body.write";

    /**
     * The newer health Fitness scopes carry both PublicApi and ExperimentalApi. Each data type
     * (blood glucose, blood pressure, oxygen saturation, body temperature and reproductive health)
     * has one read and one write constant.
     */
    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BLOOD_GLUCOSE_READ = "https://www.googleapis.com/auth/fitness.blood_glucose.read";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_NUTRITION_WRITE = "https://www.googleapis.com/auth/fitness.nutrition.write";

    @Deprecated
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_NUTRITION_READ = "https://www.googleapis.com/auth/fitness.nutrition.read";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BLOOD_PRESSURE_READ = "https://www.googleapis.com/auth/fitness.blood_pressure.read";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BLOOD_PRESSURE_WRITE = "https://www.googleapis.com/auth/fitness.blood_pressure.write";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_OXYGEN_SATURATION_READ = "https://www.googleapis.com/auth/fitness.oxygen_saturation.read";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BLOOD_GLUCOSE_WRITE = "https://www.googleapis.com/auth/fitness.blood_glucose.write";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_OXYGEN_SATURATION_WRITE = "https://www.googleapis.com/auth/fitness.oxygen_saturation.write";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BODY_TEMPERATURE_WRITE = "https://www.googleapis.com/auth/fitness.body_temperature.write";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_BODY_TEMPERATURE_READ = "https://www.googleapis.com/auth/fitness.body_temperature.read";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_REPRODUCTIVE_HEALTH_READ = "https://www.googleapis.com/auth/fitness.reproductive_health.read";

    @PublicApi
    @ExperimentalApi
    @RecentlyNonNull
    public static final String SCOPE_FITNESS_REPRODUCTIVE_HEALTH_WRITE = "https://www.googleapis.com/auth/fitness.reproductive_health.write";

    /**
     * Private and empty, so the class cannot be instantiated and callers use the constants
     * statically.
     */
    private Scopes() {
    }
}
