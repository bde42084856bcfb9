/*
 * Builder for AppInfo whose working message starts as the shared default; the public constructor
 * ignores its argument, and AppInfo.dynamicMethod calls it with null.
 */
package analytics.internal.app;

public final class AppInfoBuilder extends MessageBuilder<AppInfo, AppInfoBuilder> implements BuilderHost {
    private AppInfoBuilder() {
        super(AppInfo.getDefaultInstance());
    }

    public AppInfoBuilder(EnumSwitchMap marker) {
        super(AppInfo.getDefaultInstance());
    }
}
