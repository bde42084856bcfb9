/*
 * Turns one app's stored raw events into a single uploadable bundle, all inside one database
 * transaction. Each raw event is checked against the app-id cache: blacklisted ones are dropped,
 * conversion and selected internal events get "_c" and "_r" markers within daily caps, and
 * conversion value and currency are validated. Engagement, screen-view and "_ab" events close in
 * time are merged, and engagement time is summed. The bundle is then timestamped, signed and, when
 * the app is sampled, thinned per event with rates kept in stored aggregates. Finally the bundle
 * and app info are saved and the consumed raw rows and orphaned metadata are deleted.
 */
package app.analytics.sdk.internal.measurement.service;

import app.analytics.sdk.internal.common.util.Preconditions;
import analytics.internal.app.BundleBuilder;
import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import app.analytics.sdk.internal.proto.messages.ConfigEntry;
import analytics.internal.app.EventBuilder;
import app.analytics.sdk.internal.proto.messages.EventBundle;
import app.analytics.sdk.internal.proto.messages.ParamBuilder;
import analytics.internal.app.UserProperty;
import app.analytics.sdk.internal.proto.messages.UserPropertyBuilder;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import androidx.annotation.WorkerThread;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the database, app-id cache, event helper and signing service that the bundling method
 * reaches through requireInitialized checks before each use.
 */
public final class AppMeasurementService implements MeasurementHost {

    /**
     * Built around this instance and passed to recordEvent when a blacklisted raw event is
     * dropped, so the resulting error event is logged through this host.
     */
    private final EventSink eventSink = new ServiceEventSink(this);
    private final EventHelper eventHelper;
    private final AppIdCache appIdCache;
    private EventDatabase database;
    private AnalyticsService analyticsService;
    private FileLock fileLock;

    /**
     * Passed to fetchEvents with the caller's timestamp, so together they bound which raw rows are
     * read into a batch.
     */
    private long lastUploadTime;
    private final AppContextHolder appContext;

    /**
     * Returns false when no raw events were fetched; otherwise builds a bundle, stores it if any
     * events survive, deletes the fetched raw rows and returns true. Only these two return paths
     * mark the transaction successful, so an exception in any step leaves it unmarked when
     * endTransaction runs in the finally block.
     */
    @WorkerThread
    private boolean bundleAndSendEvents(String appId, long timestamp) {
        EventBatch eventBatch;
        List<BundleEvent> list;
        requireInitialized(database);
        database.beginTransaction();
        try {
            // fetchEvents fills this batch with the events, their shared metadata and the list of
            // raw row ids that are deleted at the end.
            eventBatch = new EventBatch(this, null);
            requireInitialized(database);
            database.fetchEvents(null, timestamp, lastUploadTime, eventBatch);
            list = eventBatch.events;
            // An empty fetch still commits the transaction, but no bundle is written and nothing
            // is deleted.
            if (list == null || list.isEmpty()) {
                requireInitialized(database);
                database.setTransactionSuccessful();
                return false;
            }
            BundleBuilder bundle = eventBatch.metadata.toBuilder();
            bundle.startBuild();
            // Decides where engagement time is summed: per "_e" event inside the loop when false,
            // or in a second pass over the finished bundle when true.
            boolean skipChecks = getConfig().getFlag(eventBatch.metadata.getAppId(), FlagsEnum.SKIP_CHECK);
            // Events waiting for a partner; the indexes hold positions in the bundle, not in the
            // batch, because blacklisted events are never added to the bundle.
            EventBuilder pendingEngagement = null;
            EventBuilder pendingScreenView = null;
            int engagementIndex = -1;
            int screenViewIndex = -1;
            long engagementTime = 0;
            // Counts events added to the bundle so far, so it serves as the bundle position of the
            // event being processed.
            int eventCount = 0;
            boolean hasRealtimeEvent = false;
            for (int eventIndex = 0; eventIndex < eventBatch.events.size(); eventIndex++) {
                EventBuilder currentEvent = eventBatch.events.get(eventIndex).toBuilder();
                requireInitialized(appIdCache);
                if (appIdCache.isBlacklisted(eventBatch.metadata.getAppId(), currentEvent.getName())) {
                    getLogger().getWarning().log("Dropping blacklisted raw event. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()), appContext.getFormatter().formatEventName(currentEvent.getName()));
                    requireInitialized(appIdCache);
                    // The "_err" event with code 11 and the dropped name under "_ev" is recorded
                    // only when the app is neither allowed nor safe. A dropped "_err" event never
                    // produces another one.
                    if (!appIdCache.isAllowed(eventBatch.metadata.getAppId())) {
                        requireInitialized(appIdCache);
                        if (!appIdCache.isSafe(eventBatch.metadata.getAppId())) {
                            if (!"_err".equals(currentEvent.getName())) {
                                getUtils().recordEvent(eventSink, eventBatch.metadata.getAppId(), 11, "_ev", currentEvent.getName(), 0, getConfig().getFlag(null, FlagsEnum.ERROR_PARAM_FLAG));
                            }
                        }
                    }
                } else {
                    // An event logged under the public name of "_ai" is stored under the internal
                    // name "_ai" from here on.
                    if (currentEvent.getName().equals(EventNames.getPublicName("_ai"))) {
                        currentEvent.setName("_ai");
                        getLogger().getVerbose().log("Renaming ad_impression to _ai");
                        // The "ad_platform" check only runs when the logger tag is loggable at
                        // level 5, which is Log.WARN. A matching value, compared without regard to
                        // case, only produces a developer warning.
                        if (Log.isLoggable(getLogger().getTag(), 5)) {
                            for (int i = 0; i < currentEvent.getParamCount(); i++) {
                                if ("ad_platform".equals(currentEvent.getParam(i).getName())) {
                                    if (!TextUtils.isEmpty(currentEvent.getParam(i).getValue())) {
                                        if ("admob".equalsIgnoreCase(currentEvent.getParam(i).getValue())) {
                                            getLogger().getDeveloperWarning().log("AdMob ad impression logged from app. Potentially duplicative.");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    requireInitialized(appIdCache);
                    // Conversion events get both "_c" and "_r" markers; the three internal names
                    // matched below get only "_r".
                    boolean isConversionEvent = appIdCache.isConversion(eventBatch.metadata.getAppId(), currentEvent.getName());
                    // "_in", "_ui" and "_ug" get the conversion and real-time markers without being conversions
                    boolean isInternalEvent = false;
                    if (!isConversionEvent) {
                        requireInitialized(eventHelper);
                        String name = currentEvent.getName();
                        Preconditions.checkNotEmpty(name);
                        int i = -1;
                        // Switches on the hash code first and confirms with equals, so i becomes
                        // 0, 1 or 2 only for exact "_in", "_ui" or "_ug"; any other name,
                        // including a hash collision, keeps -1.
                        switch (name.hashCode()) {
                            default:
                                break;
                            case 94660:
                                if (name.equals("_in")) {
                                    i = 0;
                                }
                                break;
                            case 95025:
                                if (name.equals("_ug")) {
                                    i = 2;
                                }
                                break;
                            case 95027:
                                if (name.equals("_ui")) {
                                    i = 1;
                                }
                                break;
                        }
                        if (i != 0 && i != 1 && i != 2) {
                            isInternalEvent = false;
                        } else {
                            isInternalEvent = true;
                        }
                    }
                    if (isConversionEvent || isInternalEvent) {
                        boolean markedAsConversion = false;
                        boolean markedAsRealTime = false;
                        // Existing "_c" or "_r" params are forced to 1 in place rather than
                        // appended a second time.
                        for (int i = 0; i < currentEvent.getParamCount(); i++) {
                            if ("_c".equals(currentEvent.getParam(i).getName())) {
                                ParamBuilder param2 = currentEvent.getParam(i).toBuilder();
                                param2.setLong(1L);
                                currentEvent.setParam(i, (BundleParam) param2.build());
                                markedAsConversion = true;
                            } else if ("_r".equals(currentEvent.getParam(i).getName())) {
                                ParamBuilder param2 = currentEvent.getParam(i).toBuilder();
                                param2.setLong(1L);
                                currentEvent.setParam(i, (BundleParam) param2.build());
                                markedAsRealTime = true;
                            }
                        }
                        if (!markedAsConversion && isConversionEvent) {
                            getLogger().getVerbose().log("Marking event as conversion", appContext.getFormatter().formatEventName(currentEvent.getName()));
                            ParamBuilder param2 = BundleParam.newBuilder();
                            param2.setName("_c");
                            param2.setLong(1L);
                            currentEvent.addParam(param2);
                        }
                        // This runs for internal events as well, so they are marked real-time even
                        // though they never get "_c".
                        if (!markedAsRealTime) {
                            getLogger().getVerbose().log("Marking event as real-time", appContext.getFormatter().formatEventName(currentEvent.getName()));
                            ParamBuilder param2 = BundleParam.newBuilder();
                            param2.setName("_r");
                            param2.setLong(1L);
                            currentEvent.addParam(param2);
                        }
                        requireInitialized(database);
                        // Realtime cap: when today's stored count exceeds the app maximum, "_r" is
                        // removed and hasRealtimeEvent is left as it was. With a maximum of 10, a
                        // count of 10 keeps the marker and 11 removes it, because the test is
                        // strictly greater.
                        long dailyCount = database.getCount(currentTime(), eventBatch.metadata.getAppId(), false, false, false, false, true).realtimeEventCount;
                        if (dailyCount > getConfig().getMax(eventBatch.metadata.getAppId(), FlagsEnum.MAX_REALTIME_EVENTS)) {
                            removeParamByName(currentEvent, "_r");
                        } else {
                            hasRealtimeEvent = true;
                        }
                        // A second cap applies only to events that are both configured conversions
                        // and accepted by AnalyticsUtils.isConversion.
                        if (AnalyticsUtils.isConversion(currentEvent.getName()) && isConversionEvent) {
                            requireInitialized(database);
                            dailyCount = database.getCount(currentTime(), eventBatch.metadata.getAppId(), false, false, true, false, false).conversionCount;
                            if (dailyCount > getConfig().getMax(eventBatch.metadata.getAppId(), FlagsEnum.MAX_CONVERSIONS)) {
                                getLogger().getWarning().log("Too many conversions. Not logging as conversion. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
                                ParamBuilder param2 = null;
                                boolean foundError = false;
                                int conversionParamIndex = -1;
                                // Scans all params, keeping the last "_c" index and noting whether
                                // an "_err" param already exists.
                                for (int i = 0; i < currentEvent.getParamCount(); i++) {
                                    BundleParam bundleParam = currentEvent.getParam(i);
                                    if ("_c".equals(bundleParam.getName())) {
                                        param2 = bundleParam.toBuilder();
                                        conversionParamIndex = i;
                                    } else if ("_err".equals(bundleParam.getName())) {
                                        foundError = true;
                                    }
                                }
                                // If the event already has an "_err" param, the "_c" param is
                                // simply removed. Otherwise "_c" is replaced at its own index by a
                                // copy renamed "_err" with value 10, so the event loses its
                                // conversion marker and carries the error code instead.
                                if (foundError && param2 != null) {
                                    currentEvent.removeParam(conversionParamIndex);
                                } else if (param2 != null) {
                                    ParamBuilder param3 = (ParamBuilder) param2.clone();
                                    param3.setName("_err");
                                    param3.setLong(10L);
                                    currentEvent.setParam(conversionParamIndex, (BundleParam) param3.build());
                                } else {
                                    getLogger().getError().log("Did not find conversion parameter. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
                                }
                            }
                        }
                    }
                    if (isConversionEvent) {
                        // Indexes are taken from a copy of the params; they stay valid for the
                        // first removeParam because nothing is removed before it.
                        List<BundleParam> params = new ArrayList<>(currentEvent.getParams());
                        int valueIndex = -1;
                        int currencyIndex = -1;
                        for (int i = 0; i < params.size(); i++) {
                            if ("value".equals(params.get(i).getName())) {
                                valueIndex = i;
                            } else if ("currency".equals(params.get(i).getName())) {
                                currencyIndex = i;
                            }
                        }
                        if (valueIndex != -1) {
                            // A value that is neither long nor double is dropped together with
                            // "_c", and error 18 naming "value" is attached.
                            if (!params.get(valueIndex).hasLong() && !params.get(valueIndex).hasDouble()) {
                                getLogger().getDeveloperWarning().log("Value must be specified with a numeric type.");
                                currentEvent.removeParam(valueIndex);
                                removeParamByName(currentEvent, "_c");
                                logError(currentEvent, 18, "value");
                            } else {
                                boolean hasValidCurrency = false;
                                // The currency is valid only when it is exactly 3 chars long and
                                // every code point is a letter. "USD" passes, "usd" also passes
                                // because isLetter accepts lower case, "US1" fails at its third
                                // code point and "EURO" fails on length.
                                if (currencyIndex != -1) {
                                    String currencyCode = params.get(currencyIndex).getValue();
                                    if (currencyCode.length() == 3) {
                                        hasValidCurrency = true;
                                        int j = 0;
                                        int cp;
                                        while (j < currencyCode.length()) {
                                            cp = currencyCode.codePointAt(j);
                                            if (!Character.isLetter(cp)) {
                                                hasValidCurrency = false;
                                                break;
                                            }
                                            j += Character.charCount(cp);
                                        }
                                    }
                                }
                                // A numeric value without a valid currency is dropped with "_c",
                                // and error 19 naming "currency" is attached.
                                if (!hasValidCurrency) {
                                    getLogger().getDeveloperWarning().log("Value parameter discarded. You must also supply a 3-letter ISO_4217 currency code in the currency parameter.");
                                    currentEvent.removeParam(valueIndex);
                                    removeParamByName(currentEvent, "_c");
                                    logError(currentEvent, 19, "currency");
                                }
                            }
                        }
                    }
                    // Pair engagement and screen-view events logged within a second of each other
                    if ("_e".equals(currentEvent.getName())) {
                        requireInitialized(eventHelper);
                        // Engagement events carrying "_fr" are never paired and never become
                        // pending.
                        if (EventHelper.findParam((BundleEvent) currentEvent.build(), "_fr") == null) {
                            // The window is 1000 ms in either direction. A screen view at 5000 and
                            // an engagement at 5800 differ by 800, so they merge into a clone of
                            // the screen view, which replaces the bundle entry at screenViewIndex
                            // and clears both pending slots. If the merge fails, the engagement
                            // waits for a later screen view.
                            if (pendingScreenView != null && Math.abs(pendingScreenView.getTime() - currentEvent.getTime()) <= 1000L) {
                                EventBuilder event2Clone = (EventBuilder) pendingScreenView.clone();
                                boolean merged = mergeEvents(currentEvent, event2Clone);
                                if (merged) {
                                    bundle.setEvent(screenViewIndex, event2Clone);
                                    pendingScreenView = null;
                                    pendingEngagement = null;
                                } else {
                                    pendingEngagement = currentEvent;
                                    engagementIndex = eventCount;
                                }
                            } else {
                                pendingEngagement = currentEvent;
                                engagementIndex = eventCount;
                            }
                        }
                    } else if ("_vs".equals(currentEvent.getName())) {
                        requireInitialized(eventHelper);
                        // Mirror of the engagement case: a screen view without "_et" merges into a
                        // clone of the pending engagement within 1000 ms, and the clone overwrites
                        // the bundle entry at engagementIndex.
                        if (EventHelper.findParam((BundleEvent) currentEvent.build(), "_et") == null) {
                            if (pendingEngagement != null && Math.abs(pendingEngagement.getTime() - currentEvent.getTime()) <= 1000L) {
                                EventBuilder event2Clone = (EventBuilder) pendingEngagement.clone();
                                boolean merged = mergeEvents(event2Clone, currentEvent);
                                if (merged) {
                                    bundle.setEvent(engagementIndex, event2Clone);
                                    pendingScreenView = null;
                                    pendingEngagement = null;
                                } else {
                                    pendingScreenView = currentEvent;
                                    screenViewIndex = eventCount;
                                }
                            } else {
                                pendingScreenView = currentEvent;
                                screenViewIndex = eventCount;
                            }
                        }
                    } else if (getConfig().getFlag(eventBatch.metadata.getAppId(), FlagsEnum.AB_TEST)
                            && "_ab".equals(currentEvent.getName())) {
                        requireInitialized(eventHelper);
                        // "_ab" pairs only with a pending engagement and uses a wider 4000 ms
                        // window. Only the engagement slot is cleared afterwards, so a pending
                        // screen view can still pair later.
                        if ((EventHelper.findParam((BundleEvent) currentEvent.build(), "_et") == null) && (pendingEngagement != null) && (Math.abs(pendingEngagement.getTime() - currentEvent.getTime()) <= 4000L)) {
                            EventBuilder event2Clone = (EventBuilder) pendingEngagement.clone();
                            mergeEventsInto(event2Clone, currentEvent);
                            // The merged clone must still be named "_e"; the checkArgument throws
                            // otherwise, which rolls back the whole bundling.
                            Preconditions.checkArgument("_e".equals(event2Clone.getName()));
                            requireInitialized(eventHelper);
                            BundleParam screenNameParam = EventHelper.findParam((BundleEvent) event2Clone.build(), "_sn");
                            requireInitialized(eventHelper);
                            BundleParam screenClassParam = EventHelper.findParam((BundleEvent) event2Clone.build(), "_sc");
                            requireInitialized(eventHelper);
                            BundleParam screenIdParam = EventHelper.findParam((BundleEvent) event2Clone.build(), "_si");
                            // Screen name and class are copied onto the "_ab" event only when they
                            // are non-empty; the screen id is copied whenever the param exists.
                            String screenName = screenNameParam != null ? screenNameParam.getValue() : "";
                            if (!TextUtils.isEmpty(screenName)) {
                                requireInitialized(eventHelper);
                                EventHelper.setParam(currentEvent, "_sn", screenName);
                            }
                            String screenClass = screenClassParam != null ? screenClassParam.getValue() : "";
                            if (!TextUtils.isEmpty(screenClass)) {
                                requireInitialized(eventHelper);
                                EventHelper.setParam(currentEvent, "_sc", screenClass);
                            }
                            if (screenIdParam != null) {
                                requireInitialized(eventHelper);
                                EventHelper.setParam(currentEvent, "_si", screenIdParam.getLong());
                            }
                            bundle.setEvent(engagementIndex, event2Clone);
                            pendingEngagement = null;
                        }
                    }
                    // Engagement time is summed from each "_e" event's "_et" value. Two
                    // engagements with 300 and 200 give 500. An engagement with no params or no
                    // "_et" only logs a warning.
                    if (!skipChecks) {
                        if ("_e".equals(currentEvent.getName())) {
                            if (currentEvent.getParamCount() == 0) {
                                getLogger().getWarning().log("Engagement event does not contain any parameters. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
                            } else {
                                requireInitialized(eventHelper);
                                Long duration = (Long) EventHelper.findValue((BundleEvent) currentEvent.build(), "_et");
                                if (duration == null) {
                                    getLogger().getWarning().log("Engagement event does not include duration. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
                                } else {
                                    engagementTime += duration;
                                }
                            }
                        }
                    }
                    // The rewritten event replaces the raw copy in the batch list and is appended
                    // to the bundle, so bundle positions advance in step with eventCount.
                    eventBatch.events.set(eventIndex, (BundleEvent) currentEvent.build());
                    eventCount++;
                    bundle.addEvent(currentEvent);
                }
            }
            // Second pass for skipChecks: "_e" events carrying "_fr" are removed from the bundle,
            // and k and eventCount are decremented so the next event, shifted into slot k, is not
            // skipped.
            if (skipChecks) {
                for (int k = 0; k < eventCount; k++) {
                    BundleEvent bundleEvent = bundle.getEvent(k);
                    if ("_e".equals(bundleEvent.getType())) {
                        requireInitialized(eventHelper);
                        BundleParam removedParam = EventHelper.findParam(bundleEvent, "_fr");
                        if (removedParam != null) {
                            bundle.removeEvent(k);
                            k--;
                            eventCount--;
                            continue;
                        }
                    }
                    requireInitialized(eventHelper);
                    // Here "_et" is summed from every remaining event, not only "_e", and only
                    // positive long values count. Values 400, 0 and -5 add 400.
                    BundleParam duration = EventHelper.findParam(bundleEvent, "_et");
                    if (duration != null) {
                        Long durationValue = !duration.hasLong() ? null : duration.getLong();
                        if (durationValue != null && durationValue > 0L) {
                            engagementTime += durationValue;
                        }
                    }
                }
            }
            // Called once with false, then a second time with true only when the bundle holds a
            // "_sid" entry.
            updateEngagementProperty(bundle, engagementTime, false);
            boolean hasSessionStart = false;
            for (BundleEvent bundleEvent : bundle.getEventList()) {
                if ("_s".equals(bundleEvent.getType())) {
                    hasSessionStart = true;
                    break;
                }
            }
            // A session-start "_s" event in the bundle makes the database record the "_se"
            // engagement for this app.
            if (hasSessionStart) {
                requireInitialized(database);
                database.recordEngagement(bundle.getAppId(), "_se");
            }
            if (EventHelper.findIndex(bundle, "_sid") >= 0) {
                updateEngagementProperty(bundle, engagementTime, true);
            } else {
                // Without "_sid", any "_se" entry is removed and logged as an error.
                int index = EventHelper.findIndex(bundle, "_se");
                if (index >= 0) {
                    bundle.removeParam(index);
                    getLogger().getError().log("Session engagement user property is in the bundle without session ID. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
                }
            }
            requireInitialized(eventHelper);
            eventHelper.context.getLogger().getVerbose().log("Checking account type status for ad personalization signals");
            requireInitialized(eventHelper.service.appIdCache);
            // When the app is personalizable, its stored account is restricted and the config
            // check is enabled, "_npa" is set to 1. An existing "_npa" user property is replaced
            // in place; otherwise one is appended. This path goes through the event helper's own
            // service and context.
            if (eventHelper.service.appIdCache.isPersonalizable(bundle.getAppId())) {
                requireInitialized(eventHelper.service.database);
                AppInfoRecord appInfoRecord = eventHelper.service.database.getAppInfo(bundle.getAppId());
                if (appInfoRecord != null && appInfoRecord.isAccountRestricted() && eventHelper.context.getConfig().isEnabled()) {
                    eventHelper.context.getLogger().getInfo().log("Turning off ad personalization due to account type");
                    UserPropertyBuilder userPropertyBuilder = UserProperty.newBuilder();
                    userPropertyBuilder.setName("_npa");
                    userPropertyBuilder.setTimestamp(eventHelper.context.getConfig().getValue());
                    userPropertyBuilder.setLongValue(1L);
                    UserProperty userProperty = (UserProperty) userPropertyBuilder.build();
                    boolean found = false;
                    for (int i = 0; i < bundle.getUserPropertyCount(); i++) {
                        if ("_npa".equals(bundle.getUserProperty(i).getName())) {
                            bundle.setUserProperty(i, userProperty);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        bundle.addUserProperty(userProperty);
                    }
                }
            }
            // Min and max start at the opposite extremes so the first event sets both. Times 300,
            // 100 and 200 give min 100 and max 300; with no events they stay at the extremes.
            bundle.setMinTimestamp(Long.MAX_VALUE);
            bundle.setMaxTimestamp(Long.MIN_VALUE);
            for (int i = 0; i < bundle.getEventCount(); i++) {
                BundleEvent bundleEvent = bundle.getEvent(i);
                if (bundleEvent.getTime() < bundle.getMinTimestamp()) {
                    bundle.setMinTimestamp(bundleEvent.getTime());
                }
                if (bundleEvent.getTime() > bundle.getMaxTimestamp()) {
                    bundle.setMaxTimestamp(bundleEvent.getTime());
                }
            }
            bundle.sortEvents();
            bundle.finalizeBundle();
            requireInitialized(analyticsService);
            // The signature is computed over the sorted event list before sampling runs below,
            // together with the bundle id and the time range.
            bundle.setSignature(
                    analyticsService.computeSignature(
                            bundle.getAppId(),
                            bundle.getEventList(),
                            bundle.getBundleId(),
                            bundle.getMinTimestamp(),
                            bundle.getMaxTimestamp()
                    )
            );
            if (getConfig().isSampled(eventBatch.metadata.getAppId())) {
                // Aggregates loaded or changed during sampling are cached here by event name and
                // written back once after the loop.
                Map<String, EventAggregate> aggregatesMap = new HashMap<>();
                List<BundleEvent> sampledEvents = new ArrayList<>();
                SecureRandom random = getUtils().getSecureRandom();
                for (int i = 0; i < bundle.getEventCount(); i++) {
                    EventBuilder event = bundle.getEvent(i).toBuilder();
                    // An "_ep" event takes its aggregate from its "_en" param. If no aggregate
                    // exists or it already has lastEventId, the event is not added to
                    // sampledEvents, so it disappears whenever the event list is replaced below.
                    if ("_ep".equals(event.getName())) {
                        requireInitialized(eventHelper);
                        String eventName = (String) EventHelper.findValue((BundleEvent) event.build(), "_en");
                        EventAggregate aggregate = aggregatesMap.get(eventName);
                        if (aggregate == null) {
                            requireInitialized(database);
                            aggregate = database.getEventAggregate(eventBatch.metadata.getAppId(), Preconditions.checkNotNull(eventName));
                            if (aggregate != null) aggregatesMap.put(eventName, aggregate);
                        }
                        if (aggregate == null || aggregate.lastEventId != null) {
                            bundle.setEvent(i, event);
                            continue;
                        }
                        // Otherwise the stored rate is copied as "_sr" only when it is above 1,
                        // "_efs" is set when the stored flag is true, and the event is kept.
                        Long lastSampleRate = aggregate.lastSampleRate;
                        if (lastSampleRate != null && lastSampleRate > 1L) {
                            requireInitialized(eventHelper);
                            EventHelper.setParam(event, "_sr", aggregate.lastSampleRate);
                        }
                        Boolean flag = aggregate.lastEfsFlag;
                        if (flag != null && flag) {
                            requireInitialized(eventHelper);
                            EventHelper.setParam(event, "_efs", 1L);
                        }
                        sampledEvents.add((BundleEvent) event.build());
                        bundle.setEvent(i, event);
                        continue;
                    }
                    requireInitialized(appIdCache);
                    String metadataAppId = eventBatch.metadata.getAppId();
                    // The account offset, in minutes, comes from a config string. An empty value
                    // keeps 0, and an unparsable one logs a warning and also keeps 0.
                    String timeZoneStr = appIdCache.getConfigString(metadataAppId,
                            "measurement.account.time_zone_offset_minutes");
                    long timeZoneOffset = 0L;
                    if (!TextUtils.isEmpty(timeZoneStr)) {
                        try {
                            timeZoneOffset = Long.parseLong(timeZoneStr);
                        } catch (NumberFormatException e) {
                            appIdCache.context.getLogger().getWarning().log("Unable to parse timezone offset. appId", MeasurementLogger.sanitize(metadataAppId), e);
                        }
                    }
                    // This value is compared below with the aggregate's lastBundledTime to decide
                    // whether a sampled-out event is kept anyway.
                    long offsetMillis = getUtils().getTime(event.getTime(), timeZoneOffset);
                    BundleEvent bundleEvent = (BundleEvent) event.build();
                    Long debugValue = 1L;
                    boolean isDebugMode = false;
                    // A "_dbg" param equal to 1 forces rate 1, so debug events are never sampled
                    // out.
                    if (!TextUtils.isEmpty("_dbg")) {
                        for (BundleParam param : bundleEvent.getParamList()) {
                            if ("_dbg".equals(param.getName())) {
                                isDebugMode = debugValue.equals(param.getLong());
                                break;
                            }
                        }
                    }
                    int rate;
                    if (isDebugMode) {
                        rate = 1;
                    } else {
                        requireInitialized(appIdCache);
                        rate = appIdCache.getSampleRate(eventBatch.metadata.getAppId(), event.getName());
                    }
                    // A zero or negative rate keeps the event unchanged and leaves its aggregate
                    // untouched.
                    if (rate <= 0) {
                        getLogger().getWarning().log("Sample rate must be positive. event, rate", event.getName(), rate);
                        sampledEvents.add((BundleEvent) event.build());
                        bundle.setEvent(i, event);
                        continue;
                    }
                    EventAggregate eventAggregate = aggregatesMap.get(event.getName());
                    if (eventAggregate == null) {
                        requireInitialized(database);
                        eventAggregate = database.getEventAggregate(eventBatch.metadata.getAppId(), event.getName());
                        // When no aggregate is stored, a default one with counts of 1 and this
                        // event's time is used, and a warning is logged.
                        if (eventAggregate == null) {
                            getLogger().getWarning().log("Event being bundled has no eventAggregate. appId, eventName", eventBatch.metadata.getAppId(), event.getName());
                            eventAggregate = new EventAggregate(eventBatch.metadata.getAppId(), event.getName(), 1L, 1L,
                                    1L, event.getTime(), 0L, null, null, null, null);
                        }
                    }
                    requireInitialized(eventHelper);
                    Long eventId = (Long) EventHelper.findValue((BundleEvent) event.build(), "_eid");
                    boolean anyEventInEvent = eventId != null;
                    // Rate 1 keeps every event. If the event has "_eid" and the aggregate holds
                    // any override, all three overrides are cleared.
                    if (rate == 1) {
                        sampledEvents.add((BundleEvent) event.build());
                        if (anyEventInEvent && (eventAggregate.lastEventId != null || eventAggregate.lastSampleRate != null || eventAggregate.lastEfsFlag != null)) {
                            eventAggregate = eventAggregate.withOverrides(null, null, null);
                            aggregatesMap.put(event.getName(), eventAggregate);
                        }
                        bundle.setEvent(i, event);
                        continue;
                    }
                    // nextInt(rate) returns 0 with probability 1/rate, so with rate 4 about one
                    // event in four is kept and tagged "_sr" = 4. The aggregate's range is updated
                    // with this event's time.
                    if (random.nextInt(rate) == 0) {
                        requireInitialized(eventHelper);
                        Long rateValue = (long) rate;
                        EventHelper.setParam(event, "_sr", rateValue);
                        sampledEvents.add((BundleEvent) event.build());
                        if (anyEventInEvent) {
                            eventAggregate = eventAggregate.withOverrides(null, rateValue, null);
                        }
                        aggregatesMap.put(event.getName(), eventAggregate.withRange(event.getTime(), offsetMillis));
                    } else {
                        // A losing event is still kept, with "_efs" = 1 and "_sr", when the stored
                        // lastBundledTime, or the value derived from the event's other time if
                        // none is stored, differs from this event's computed value.
                        Long startTime = eventAggregate.lastBundledTime;
                        long firstInstallTime2;
                        if (startTime != null) {
                            firstInstallTime2 = startTime;
                        } else {
                            firstInstallTime2 = getUtils().getTime(event.getOtherTime(), timeZoneOffset);
                        }
                        if (firstInstallTime2 != offsetMillis) {
                            requireInitialized(eventHelper);
                            EventHelper.setParam(event, "_efs", 1L);
                            requireInitialized(eventHelper);
                            Long rateValue = (long) rate;
                            EventHelper.setParam(event, "_sr", rateValue);
                            sampledEvents.add((BundleEvent) event.build());
                            if (anyEventInEvent) {
                                eventAggregate = eventAggregate.withOverrides(null, rateValue, Boolean.TRUE);
                            }
                            aggregatesMap.put(event.getName(), eventAggregate.withRange(event.getTime(), offsetMillis));
                        } else if (anyEventInEvent) {
                            aggregatesMap.put(event.getName(), eventAggregate.withOverrides(eventId, null, null));
                        }
                    }
                    bundle.setEvent(i, event);
                }
                // The event list is rebuilt only when at least one event was dropped.
                if (sampledEvents.size() < bundle.getEventCount()) {
                    bundle.startBuild();
                    bundle.replaceEvents(sampledEvents);
                }
                // Every cached aggregate is stored, including ones only read from the database and
                // never changed.
                for (Map.Entry<String, EventAggregate> entry2 : aggregatesMap.entrySet()) {
                    requireInitialized(database);
                    database.storeEventAggregate(entry2.getValue());
                }
            }
            String appId2 = eventBatch.metadata.getAppId();
            requireInitialized(database);
            AppInfoRecord appInfoRecord = database.getAppInfo(appId2);
            // Missing app info only logs an error; the bundle is still saved below if it has
            // events.
            if (appInfoRecord == null) {
                getLogger().getError().log("Bundling raw events w/o app info. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
            } else if (bundle.getEventCount() > 0) {
                // Last open time comes from getLastCleanup when it is nonzero and is cleared
                // otherwise. Install time prefers getLastDisable and falls back to that same
                // value, so with 0 and 500 it becomes 500.
                long appIsInstalledAt = appInfoRecord.getLastCleanup();
                if (appIsInstalledAt != 0) {
                    bundle.setLastOpenTime(appIsInstalledAt);
                } else {
                    bundle.clearLastOpenTime();
                }
                long disableTimestamp = appInfoRecord.getLastDisable();
                long firstInstallTime = disableTimestamp != 0 ? disableTimestamp : appIsInstalledAt;
                if (firstInstallTime != 0) {
                    bundle.setInstallTime(firstInstallTime);
                } else {
                    bundle.clearInstallTime();
                }
                // The stored count is incremented per saved bundle and sent as the bundle's total,
                // and the bundle's time range is copied back into the app info.
                appInfoRecord.incrementCount();
                bundle.setTotalCount((int) appInfoRecord.getCount());
                appInfoRecord.setMinTimestamp(bundle.getMinTimestamp());
                appInfoRecord.setMaxTimestamp(bundle.getMaxTimestamp());
                String appVersion = appInfoRecord.getVersion();
                if (appVersion != null) {
                    bundle.setVersion(appVersion);
                } else {
                    bundle.clearVersion();
                }
                requireInitialized(database);
                database.updateAppInfo(appInfoRecord);
            }
            if (bundle.getEventCount() > 0) {
                appContext.getFlags();
                requireInitialized(appIdCache);
                ConfigEntry configEntry = appIdCache.getConfigEntry(eventBatch.metadata.getAppId());
                // Without a valid config entry, -1 is used as config version only when the
                // metadata has no version; otherwise only a warning is logged and the field stays
                // unset.
                if (configEntry == null || !configEntry.isValid()) {
                    if (TextUtils.isEmpty(eventBatch.metadata.getVersion())) {
                        bundle.setConfigVersion(-1L);
                    } else {
                        getLogger().getWarning().log("Did not find measurement config or missing version info. appId", MeasurementLogger.sanitize(eventBatch.metadata.getAppId()));
                    }
                } else {
                    bundle.setConfigVersion(configEntry.getVersion());
                }
                requireInitialized(database);
                // The bundle is stored only when events remain after sampling, but the raw rows
                // below are deleted either way.
                database.setBundle((EventBundle) bundle.build(), hasRealtimeEvent);
            }
            requireInitialized(database);
            List<Long> idsToDelete = eventBatch.uploader;
            Preconditions.checkNotNull(idsToDelete);
            database.clearBatch();
            database.beginBatch();
            // Builds one delete covering all fetched row ids; ids 4, 7 and 9 give "rowid in
            // (4,7,9)".
            StringBuilder whereClause = new StringBuilder("rowid in (");
            for (int i3 = 0; i3 < idsToDelete.size(); i3++) {
                if (i3 != 0) {
                    whereClause.append(",");
                }
                whereClause.append(idsToDelete.get(i3).longValue());
            }
            whereClause.append(")");
            int deleted = database.getWritableDatabase().delete("raw_events", whereClause.toString(), null);
            // A short delete count is only logged and does not stop the commit.
            if (deleted != idsToDelete.size()) {
                database.context.getLogger().getError().log("Deleted fewer rows from raw events table than expected", deleted, idsToDelete.size());
            }
            requireInitialized(database);
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            try {
                // Removes metadata rows for this app that no remaining raw event refers to. An
                // SQLite failure here is logged, and the transaction is still marked successful.
                writableDatabase.execSQL("delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)", new String[]{appId2, appId2});
            } catch (SQLiteException e) {
                database.context.getLogger().getError().log("Failed to remove unused event metadata. appId", MeasurementLogger.sanitize(appId2), e);
            }
            requireInitialized(database);
            database.setTransactionSuccessful();
            return true;
        } finally {
            // Runs on every path, including exceptions, so the transaction begun at the top is
            // always ended.
            requireInitialized(database);
            database.endTransaction();
        }
    }
}
