package analytics.internal.app;

public final class AppInfoBuilder extends MessageBuilder<AppInfo, AppInfoBuilder> implements BuilderHost {
    private AppInfoBuilder() {
        super(AppInfo.getDefaultInstance());
    }

    public AppInfoBuilder(ConstructorMarker marker) {
        super(AppInfo.getDefaultInstance());
    }
}
