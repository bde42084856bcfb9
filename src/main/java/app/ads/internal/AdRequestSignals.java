/*
 * Builds the ad request parcel asynchronously through one keyed scheduled operation. getSignals
 * runs the signal collector over an empty Bundle and wraps the result in a task keyed SIGNALS.
 * buildParcel waits for that bundle and the application-source future, then builds the parcel from
 * them and the values stored at construction.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzbbq;

import java.util.List;

import ads.compat.BundleStore;

/**
 * Collects core request signals and builds the request parcel.
 */
public final class AdRequestSignals {

    private final KeyedScheduledOperation keyedOperation;
    private final zzbbq signalInfo;
    private final ApplicationInfo applicationInfo;
    private final String packageName;
    private final List<String> packageNames;
    private final PackageInfo packageInfo;
    private final Supplier2<ListenableFuture<String>> applicationSource;
    private final String adIdentifierSource;
    /**
     * Fills the Bundle handed to it in getSignals, and its future is what the SIGNALS task wraps.
     */
    private final SignalCollector3<Bundle> signalCollector;

    public AdRequestSignals(KeyedScheduledOperation keyedOperation,
                            zzbbq signalInfo,
                            ApplicationInfo applicationInfo,
                            String packageName,
                            List<String> packageNames,
                            @Nullable PackageInfo packageInfo,
                            Supplier2<ListenableFuture<String>> applicationSource,
                            BundleStore adParametrsSource,
                            String adIdentifierSource,
                            SignalCollector3<Bundle> signalCollector) {
        this.keyedOperation = keyedOperation;
        this.signalInfo = signalInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.packageNames = packageNames;
        this.packageInfo = packageInfo;
        this.applicationSource = applicationSource;
        this.adIdentifierSource = adIdentifierSource;
        this.signalCollector = signalCollector;
    }

    /**
     * Collects base signals into a bundle.
     *
     * @return future bundle
     */
    public ListenableFuture<Bundle> getSignals() {
        KeyedScheduledOperation operation = keyedOperation;
        ActionKey key = ActionKey.SIGNALS;
        // Each call starts from a fresh Bundle and builds a new keyed task, and buildParcel calls
        // this again instead of reusing an earlier result.
        ListenableFuture<Bundle> baseSignals = TaskFactory.create(
                signalCollector.collectSignals(new Bundle()), key, operation).build();
        return baseSignals;
    }

    /**
     * Builds the request parcel from the signals and the application source.
     *
     * @return future parcel
     */
    public ListenableFuture<zzawc> buildParcel() {
        ListenableFuture<Bundle> baseSignals = getSignals();
        KeyedScheduledOperation operation = keyedOperation;
        ActionKey mainKey = ActionKey.REQUEST_PARCEL;
        Supplier2<ListenableFuture<String>> applicationSource = this.applicationSource;
        // whenAll holds the submitted lambda until the signals future and the application future
        // have both finished, so baseSignals.get() inside it returns at once. The two trailing
        // parcel arguments are passed as null.
        return operation.whenAll(mainKey, baseSignals, applicationSource.get())
                .submit(() -> new zzawc(
                        baseSignals.get(), signalInfo, applicationInfo, packageName,
                        packageNames, packageInfo, applicationSource.get().get(),
                        adIdentifierSource, null, null)
                ).build();
    }
}
