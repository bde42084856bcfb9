package app.measurement.service;

import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.EventBuilder;
import analytics.internal.app.EventFlagUtil;
import analytics.internal.app.ItemListBuilder;
import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import app.client.events.Preconditions3;
import app.util.core.Marked;
import com.google.android.gms.measurement.internal.zzko;
import com.google.android.gms.measurement.internal.zzp;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppMeasurementService implements AppContext2 {
    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully constructed instance.
     */
    private static volatile AppMeasurementService instance;
    @Marked
    public long backoffTime;
    private boolean fetchInProgress;
    private boolean appOpenFlag;
    private boolean initialized2;
    private boolean lockHeld;
    private int initializedCount;
    private int expectedCount;
    private FileLock fileLock;
    private List<Runnable> pendingTasks;
    private List<Long> eventTimes;
    private List<Long> ignorableRowIds;
    private FileChannel fileChannel;
    private boolean initialized = false;
    private final AppInfoHelper appInfoHelper;
    private final AppContextHolder appContext;
    private AnalyticsPreferences appIdResolver;
    private final AppIdCache appIdCache;
    private final EventListener eventListener2 = new EventLogListener(this);
    private final StringUtils2 eventHelper;
    private EventDatabase appAssets;
    private UnsupportedImplementation configComponent;
    private final Map<String, ConsentSettings> appInfoCache;
    private AnalyticsService analyticsService;
    private UploadManager eventComponent;
    private BatchComponent batchComponent;
    private final SimpleState eventListener;
    private long lastUploadTime;

    public AppMeasurementService(zzko setup, AppContextHolder contextHolder) {
        Preconditions3.checkNotNull(setup);
        Context context = setup.OooO00o;
        this.appContext = AppContextHolder.create(context, null, null);
        this.lastUploadTime = -1L;
        this.eventListener = new SimpleState(this);
        StringUtils2 stringUtils2 = new StringUtils2(this);
        stringUtils2.start();
        this.eventHelper = stringUtils2;
        AppInfoHelper appInfoHelper = new AppInfoHelper(this);
        appInfoHelper.start();
        this.appInfoHelper = appInfoHelper;
        AppIdCache appIdCache = new AppIdCache(this);
        appIdCache.start();
        this.appIdCache = appIdCache;
        this.appInfoCache = new HashMap<>();
        // Posted last, so the queued task only sees a service whose helpers are already started.
        getTaskExecutor().post(new EventDispatchTask3(this, setup));
    }

    public static AppMeasurementService getInstance(Context context) {
        Preconditions3.checkNotNull(context);
        Preconditions3.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppMeasurementService.class) {
                // Checked again under the lock so two racing callers never build two services.
                if (instance == null) {
                    zzko setup = Preconditions3.checkNotNull(new zzko(context));
                    instance = new AppMeasurementService(setup, null);
                }
            }
        }
        return instance;
    }

    public static void initialize(AppMeasurementService service, zzko setup) {
        // Drains queued tasks before the remaining components are built and attached.
        service.getTaskExecutor().flush();
        EventDatabase eventDatabase = new EventDatabase(service);
        eventDatabase.start();
        service.appAssets = eventDatabase;
        service.getConsentSettings().attach(Preconditions3.checkNotNull(service.appIdCache));
        AnalyticsPreferences preferencesFactory = new AnalyticsPreferences(service);
        preferencesFactory.start();
        service.appIdResolver = preferencesFactory;
        AnalyticsService systemStateService = new AnalyticsService(service);
        systemStateService.start();
        service.analyticsService = systemStateService;
        UnsupportedImplementation configComponent = new UnsupportedImplementation(service);
        configComponent.start();
        service.configComponent = configComponent;
        UploadManager uploadManager = new UploadManager(service);
        uploadManager.start();
        service.eventComponent = uploadManager;
        // The batch component is created without being started.
        service.batchComponent = new BatchComponent(service);
        int i = service.initializedCount;
        int i2 = service.expectedCount;
        // A count mismatch is only logged; the service is still marked initialized below.
        if (i != i2) {
            service.getLogger().error().warn("Not all upload components initialized", i, i2);
        }
        service.initialized = true;
    }

    // Adds "_err" and "_ev" params to the event unless it already carries an "_err" param.
    @Marked
    public static final void logError(ItemListBuilder builder, int i, String str) {
        List<BundleParam> list = builder.getItemList();
        int i2 = 0;
        // Returns at the first existing "_err", so a later error never replaces the first one
        // recorded.
        while (i2 < list.size()) {
            if ("_err".equals(list.get(i2).getName())) {
                return;
            }
            i2++;
        }
        EventBuilder errorBuilder = BundleParam.newBuilder();
        errorBuilder.setUrl("_err");
        // The int error code is widened to a Long, e.g. 13 becomes 13L.
        errorBuilder.setTimestamp(Long.valueOf(i));
        BundleParam errorParam = (BundleParam) errorBuilder.build();
        EventBuilder eventBuilder = BundleParam.newBuilder();
        eventBuilder.setUrl("_ev");
        eventBuilder.setReferrer(str);
        BundleParam eventParam = (BundleParam) eventBuilder.build();
        builder.addItem(errorParam);
        builder.addItem(eventParam);
    }

    @Marked
    public static final void removeEventByName(ItemListBuilder builder, @NonNull String str) {
        List<BundleParam> list = builder.getItemList();
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            if (str.equals(list.get(i).getName())) {
                // Only the first param with that name is removed. The loop stops here because
                // removal shifts the later indices.
                builder.removeItem(i);
                break;
            }
            i++;
        }
    }

    private final boolean shouldUpload(zzp appData) {
        EventFlagUtil.ensureInitialized();
        // True when at least one checked field is non-empty. With EXTENDED_ID_CHECK on, o0OO00O is
        // checked as well as Oooooo0 and o0ooOOo, so an event carrying only o0OO00O passes only
        // under that flag.
        return getConsentSettings().getBooleanValue(appData.OooooOo, FlagsEnum.EXTENDED_ID_CHECK) ? (TextUtils.isEmpty(appData.Oooooo0) && TextUtils.isEmpty(appData.o0OO00O) && TextUtils.isEmpty(appData.o0ooOOo)) ? false : true : (TextUtils.isEmpty(appData.Oooooo0) && TextUtils.isEmpty(appData.o0ooOOo)) ? false : true;
    }

    // Merges the two events when the "_sc" param of the first matches the "_pc" param of the second.
    private final boolean matchesConfig(ItemListBuilder event, ItemListBuilder otherEvent) {
        // Only events labelled "_e" are accepted; any other label fails the precondition.
        Preconditions3.checkArgument("_e".equals(event.getLabel()));
        requireInitialized(eventHelper);
        BundleParam scParam = StringUtils2.findParam((BundleEvent) event.getEventBundle(), "_sc");
        String value = scParam == null ? null : scParam.getValue();
        requireInitialized(eventHelper);
        BundleParam pcParam = StringUtils2.findParam((BundleEvent) otherEvent.getEventBundle(), "_pc");
        String value2 = pcParam != null ? pcParam.getValue() : null;
        // A missing "_pc" never matches, even when "_sc" is also missing. Values match only when
        // both are present and equal, e.g. "_sc"="a" with "_pc"="a".
        if (value2 == null || !value2.equals(value)) {
            return false;
        }
        // Time is added to the first event only on a match; on a mismatch neither event is
        // changed.
        accumulateEventTime(event, otherEvent);
        return true;
    }
}
