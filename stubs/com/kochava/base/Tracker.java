// Stand-in for Kochava's tracker (an install-attribution service that the Maven registry does not
// serve). It takes the configuration and sends nothing anywhere. Only the members that the app calls.
package com.kochava.base;

import android.content.Context;

public final class Tracker {

    public static void configure(Configuration config) {
    }

    public static final class Configuration {

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            return this;
        }
    }
}
