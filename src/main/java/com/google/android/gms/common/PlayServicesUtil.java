package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The availability notification's "cancelled" flag, which GooglePlayServicesUtilLight keeps
 * package-private: posting a notification clears it.
 */
public final class PlayServicesUtil {
    public static final AtomicBoolean sCanceledAvailabilityNotification = GooglePlayServicesUtilLight.sCanceledAvailabilityNotification;

    private PlayServicesUtil() {
    }
}
