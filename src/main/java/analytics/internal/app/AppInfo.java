/*
 * A message with two string fields, an app id and an app name, both starting as empty strings. One
 * shared default instance is created and registered with the base class when the class loads.
 * dynamicMethod answers the base class's requests by operation code, returning fresh messages,
 * fresh builders or that shared default.
 */
package analytics.internal.app;

public final class AppInfo extends GeneratedMessageBase<AppInfo, AppInfoBuilder> implements BuilderHost {
    private static final AppInfo DEFAULT_INSTANCE;
    private int bitField;
    private String appId_ = "";
    private String appName_ = "";

    static {
        AppInfo appInfo = new AppInfo();
        DEFAULT_INSTANCE = appInfo;
        GeneratedMessageBase.registerDefaultInstance(AppInfo.class, appInfo);
    }

    private AppInfo() {}

    // Dispatches on the requested operation code.
    @Override
    public final Object dynamicMethod(int g, Object h, Object i) {
        // Codes are shifted down by one: code 1 gives the byte 1, 3 the message info, 4 a new
        // AppInfo, 5 a new builder and 6 the shared default; code 2 and any other code give null.
        int g2 = g - 1;
        if (g2 == 0) {
            return (byte) 1;
        }
        if (g2 == 2) {
            Object[] objArr = {"", "", ""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (g2 == 3) {
            return new AppInfo();
        } else {
            if (g2 == 4) {
                return new AppInfoBuilder(null);
            }
            if (g2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAppId() {
        return appId_;
    }

    public final String getAppName() {
        return appName_;
    }
}
