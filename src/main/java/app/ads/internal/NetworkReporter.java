/*
 * Fetches collected ad-request signals asynchronously and turns them into a serialized
 * client-signals message describing network and device state. submitReport attaches a
 * NetworkReportCallback to the signals future and runs it on the UI executor. The static helpers
 * take the reporter as an argument, so code outside the instance can read its fields and build the
 * pieces. buildNetworkReport writes the shared dataState field and serializeReport reads it, so
 * building the network info must come first for the label to match the same signals bundle.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.BundleStore;
import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Builds network state reports from collected signals.
 */
public final class NetworkReporter {
    // Maps NetworkInfo.DetailedState ordinals to connection states.
    private static final SparseArray<SignalKind> stateMap = new SparseArray<>();
    private final Context context;
    private final AdRequestSignals dataStore;
    private final OfflinePingRunner deviceInfo;
    private final BundleStore dispatcher;
    private final SyncState configProvider;
    private final TelephonyManager telephonyManager;
    /**
     * Written only by buildNetworkReport: ENUM_TRUE when the bundle's "cnt" value is -1, otherwise
     * ENUM_FALSE. It stays null until that method has run at least once.
     */
    private FieldTypes dataState;


    static {
        stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), SignalKind.CONNECTED);
        stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), SignalKind.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), SignalKind.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), SignalKind.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), SignalKind.DISCONNECTING);
        stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), SignalKind.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), SignalKind.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), SignalKind.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), SignalKind.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), SignalKind.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), SignalKind.SUSPENDED);
        // CAPTIVE_PORTAL_CHECK exists only from API level 17, so referencing it on older platforms
        // would fail at runtime.
        if (Build.VERSION.SDK_INT >= 17) {
            stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), SignalKind.CONNECTING);
        }

        stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), SignalKind.CONNECTING);
    }

    public NetworkReporter(Context context, AdRequestSignals dataStore, SyncState configProvider, OfflinePingRunner deviceInfo, BundleStore dispatcher) {
        this.context = context;
        this.dataStore = dataStore;
        this.configProvider = configProvider;
        this.deviceInfo = deviceInfo;
        // "phone" is the telephony service name. The manager is kept for the mobile-data check in
        // serializeReport.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        this.dispatcher = dispatcher;
    }

    /**
     * Requests the current signals and hands them to a {@link NetworkReportCallback}.
     */
    public final void submitReport(boolean isVpnAction) {
        // The flag is not used here; it is handed to the callback that receives the signals once
        // the future completes.
        Futures.addCallback(this.dataStore.getSignals(), new NetworkReportCallback(this, isVpnAction), ThreadPools.uiExecutor);
    }

    /**
     * Missing "device" or "network" sections, or a missing state key, give -1. No DetailedState
     * has ordinal -1, so the lookup falls back to UNSPECIFIED. For example, a stored DISCONNECTED
     * ordinal maps to DISCONNECTED.
     */
    public static SignalKind getNetworkState(NetworkReporter reporter, Bundle signals) {
        Bundle deviceData = BundleUtils.getOrCreateBundle(signals, "device");
        Bundle networkData = BundleUtils.getOrCreateBundle(deviceData, "network");
        int stateCode = networkData.getInt("active_network_state", -1);
        return stateMap.get(stateCode, SignalKind.UNSPECIFIED);
    }

    public static NetworkInfoMessage buildNetworkReport(NetworkReporter reporter, Bundle signals) {
        NetworkInfoBuilder proto = NetworkInfoMessage.newBuilder();
        // An absent "cnt" key gives -2, which is not the -1 marker. It therefore sets dataState to
        // ENUM_FALSE and the network type to unspecified.
        int carrierIndex = signals.getInt("cnt", -2);
        int serviceIndex = signals.getInt("gnt", 0);

        // With -1, neither the network type nor the cellular type is set, so both keep their
        // builder defaults.
        if (carrierIndex == -1) {
            reporter.dataState = FieldTypes.ENUM_TRUE;
        } else {
            reporter.dataState = FieldTypes.ENUM_FALSE;
            switch (carrierIndex) {
                case 0:
                    proto.setNetworkType(NetworkType.CELL);
                    break;
                case 1:
                    proto.setNetworkType(NetworkType.WIFI);
                    break;
                default:
                    proto.setNetworkType(NetworkType.NETWORKTYPE_UNSPECIFIED);
                    break;
            }

            // Codes are grouped into 2G, 3G and LTE. For example, 13 gives LTE and 8 gives
            // THREE_G. Zero, and any code not listed such as 18, gives unspecified. The position
            // of default before the other cases does not change which branch matches.
            switch (serviceIndex) {
                case 0:
                    proto.setCellularType(CellularType.CELLULAR_NETWORK_TYPE_UNSPECIFIED);
                    break;
                default:
                    proto.setCellularType(CellularType.CELLULAR_NETWORK_TYPE_UNSPECIFIED);
                    break;
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    proto.setCellularType(CellularType.TWO_G);
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    proto.setCellularType(CellularType.THREE_G);
                    break;
                case 13:
                    proto.setCellularType(CellularType.LTE);
                    break;
            }
        }

        return (NetworkInfoMessage) proto.build();
    }

    public static byte[] serializeReport(NetworkReporter reporter, boolean isActivity, ArrayList storedData, NetworkInfoMessage networkInfo, SignalKind networkState) {
        OfflineEventBuilder payload = ClientSignals.newBuilder();
        payload.addAllItems(storedData);
        // The platform call returns an int, and any nonzero value counts as on.
        payload.setAirplaneMode(toTriState(ServiceLocator.getPlatformSupport().isAirplaneModeOn(reporter.context.getContentResolver()) != 0));
        payload.setMobileDataEnabled(ServiceLocator.getPlatformSupport().isMobileDataEnabled(reporter.context, reporter.telephonyManager));
        payload.setDuration(reporter.configProvider.getTimestamp());
        payload.setSize(reporter.configProvider.getLastSeen());
        payload.setCount(reporter.configProvider.getCount());
        payload.setKind(networkState);
        payload.setNetworkInfo(networkInfo);
        // Carries whatever the most recent buildNetworkReport call on this reporter stored.
        payload.setLabel(reporter.dataState);
        payload.setHeader(toTriState(isActivity));
        payload.setTimestamp(ServiceLocator.getRequestFactory().currentTimeMillis());
        payload.setWifiOn(toTriState(ServiceLocator.getPlatformSupport().isWifiOn(reporter.context.getContentResolver()) != 0));
        ClientSignals message = (ClientSignals) payload.build();
        return message.toByteArray();
    }

    private static final FieldTypes toTriState(boolean value) {
        return value ? FieldTypes.ENUM_TRUE : FieldTypes.ENUM_FALSE;
    }

    public static BundleStore getDispatcher(NetworkReporter reporter) {
        return reporter.dispatcher;
    }

    public static OfflinePingRunner getDeviceInfo(NetworkReporter reporter) {
        return reporter.deviceInfo;
    }
}
