/*
 * Fills a signal builder from a cache record for the app's package, building that record only when
 * none usable is stored. The record lives in a static map keyed by package name, so every loader
 * for the same package shares it. execute rebuilds the record under the entry's lock when it is
 * missing or holds an empty or marker key. It does so by invoking the inherited reflected method,
 * and in one case it falls back to the advertising ID. The resulting record's fields are then
 * copied into the builder under the builder's own lock.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageSignalLoader extends SignalTask
{
    private final Context appContext;
    /**
     * Static, so records outlive any one loader and are shared by all loaders in the process.
     */
    private static final ReferenceMap<CacheRecord> signalCache = new ReferenceMap<CacheRecord>();
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // One AtomicReference per package name; synchronizing on it lets only one thread rebuild
        // the record while others wait and then reuse the result.
        final AtomicReference<CacheRecord> signalRef = PackageSignalLoader.signalCache.getOrCreateReference(this.appContext.getPackageName());
        CacheRecord current;
        synchronized (signalRef) {
            final CacheRecord cacheRecord = signalRef.get();
            // The record is rebuilt when absent, when its key is null or empty, or when the key
            // equals one of two marker strings; any other key is reused as it is.
            if (cacheRecord == null || CommonUtils.isNullOrEmpty(cacheRecord.cacheKey) || cacheRecord.cacheKey.equals("E") || cacheRecord.cacheKey.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                String advertisingId = null;
                SignalSource adShieldContext;
                if (!CommonUtils.isNullOrEmpty((String)null)) {
                    adShieldContext = SignalSource.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                }
                else if ((!CommonUtils.isNullOrEmpty((String)null) ? Boolean.FALSE : Boolean.FALSE) && this.byProvider.isGassAvailable()) {
                    adShieldContext = SignalSource.ENUM_SIGNAL_SOURCE_GASS;
                }
                else {
                    adShieldContext = SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
                }
                // True only when the chosen source is ADSHIELD; it is passed to the reflected
                // method as its second argument.
                final Boolean value = adShieldContext == SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
                final SignalKeys<Boolean> contextBundleKey = SignalKeyConstants.contextBundleStore;
                // The config flag and string are read fresh on each rebuild and passed through
                // unchanged.
                final Boolean contextBundleEnabled = ConfigManager.getInstance().get(contextBundleKey);
                final SignalKeys<String> signalParamsKey = SignalKeyConstants.signalParams;
                final String s = ConfigManager.getInstance().get(signalParamsKey);
                // Invoked with a null receiver, so the target must be a static method. A failure
                // inside it surfaces as InvocationTargetException, and a result that is not a
                // String as ClassCastException.
                final String str = (String)this.method.invoke(null, this.appContext, value, contextBundleEnabled, s);
                final CacheRecord cacheRecord2 = new CacheRecord(str);
                // The fallback runs only when the new record's key is empty or "E".
                if (CommonUtils.isNullOrEmpty(cacheRecord2.cacheKey) || cacheRecord2.cacheKey.equals("E")) {
                    final int ordinal = adShieldContext.ordinal();
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            throw null;
                        }
                    }
                    else {
                        // Blocks until the ID future completes, then takes the ID only from a
                        // provider that reports ready. An interruption or a failed future is
                        // caught and leaves the ID null.
                        try {
                            if (this.byProvider.getIdFuture() != null) {
                                this.byProvider.getIdFuture().get();
                            }
                            final IdProvider idProvider = this.byProvider.getIdProvider();
                            if (idProvider != null && idProvider.isReady()) {
                                advertisingId = idProvider.getId();
                            }
                        }
                        catch (InterruptedException | ExecutionException ex) {
                        }
                        // With no usable ID the record is stored with its empty or "E" key, so the
                        // next execute rebuilds it again.
                        if (!CommonUtils.isNullOrEmpty(advertisingId)) {
                            cacheRecord2.cacheKey = advertisingId;
                        }
                    }
                }
                signalRef.set(cacheRecord2);
            }
            // Read back inside the lock, so the record copied below is the one just stored or kept
            // for this call.
            current = signalRef.get();
        }
        synchronized (this.signalBuilder) {
            if (current != null) {
                // Holding the builder's lock keeps these five setters from interleaving with other
                // code that locks the same builder.
                this.signalBuilder.setCacheKey(current.cacheKey);
                this.signalBuilder.setSizeBytes(current.sizeBytes);
                this.signalBuilder.setMimeType(current.mimeType);
                this.signalBuilder.setFilePath(current.filePath);
                this.signalBuilder.setEtag(current.etag);
            }
        }
    }
    
    /**
     * Where the signal string comes from. It shadows the package's SignalSource (the signal program)
     * in this file. Chosen: an unspecified zero value first, so ADSHIELD is ordinal 3, whose empty
     * result falls back to the advertising ID.
     */
    enum SignalSource {
        ENUM_SIGNAL_SOURCE_UNSPECIFIED,
        ENUM_SIGNAL_SOURCE_CALLER_PROVIDED,
        ENUM_SIGNAL_SOURCE_GASS,
        ENUM_SIGNAL_SOURCE_ADSHIELD
    }

    /**
     * The context supplies the package name that keys the shared cache and is also handed to the
     * reflected method.
     */
    public PackageSignalLoader(final zzge zzge, final String s, final String s2, final EventBuilder3 eventBuilder3, final int n, final int n2, final Context appContext, final AdMessage adMessage) {
        super(zzge, "UZTSNWb1zXgw5vjxx2ZhxjLLyqN54Pno04MXjtzCVCMzKVc+OfmNkNnAKjZ08r/h", "BTQuS/+Ue5xwms1CJL1YODGUh5Ur1d+4x5VZpgqRylk=", eventBuilder3, n, 27);
        this.appContext = appContext;
    }
}
