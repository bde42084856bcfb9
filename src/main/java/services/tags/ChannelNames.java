/*
 * Declares the string constants used as channel names, each equal to its own identifier; SOURCE
 * retention keeps the annotation itself out of compiled classes.
 */
package services.tags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChannelNames {
    /**
     * Each value is a compile-time constant, so callers get it inlined.
     */
    String COMMON = "COMMON";
    String FITNESS = "FITNESS";
    String DRIVE = "DRIVE";
    String GCM = "GCM";
    String LOCATION = "LOCATION";
    String LOCATION_SHARING = "LOCATION_SHARING";
    String OTA = "OTA";
    String SECURITY = "SECURITY";
    String REMINDERS = "REMINDERS";
    String ICING = "ICING";
}
