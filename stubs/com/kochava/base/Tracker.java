// Stand-in for Kochava's tracker (an install-attribution service that the Maven registry does not
// serve). It records the configuration and sends nothing anywhere. Only the members that the app calls.
package com.kochava.base;

import android.content.Context;

public final class Tracker {

    private static Configuration configuration;

    public static void configure(Configuration config) {
        configuration = config;
    }

    public static final class Configuration {
        private final Context context;
        private String appGuid;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
