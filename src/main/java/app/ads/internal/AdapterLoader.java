/*
 * Creates mediation adapters from class names by reflection and reports whether a named class
 * implements a given adapter type. getMetadata builds RTB adapters. getSessionInfo tries three
 * adapter kinds in turn, and if anything fails it falls back to constructing four known adapter
 * classes directly. Legacy adapters are paired with an extra object looked up in
 * additionalParametersMap; if setAdditionalParametersMap was never called, that lookup throws, and
 * creation ends in the fallback or a RemoteException. Every failure to produce an adapter reaches
 * the caller as a bare RemoteException.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.mediation.listener.LegacyAdMarker;
import ads.mediation.listener.LifecycleCallbacks;
import app.client.mediation.ExtendedMediationAdapter;
import ads.mediation.listener.core.AdExtras;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.mediation.adapter.BannerEventListener;
import ads.mediation.adapter.MediationAdapter;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.Map;

public final class AdapterLoader extends AdapterCreatorStub {
    /**
     * Keys are an adapter's additional-parameters type; values are the objects handed to legacy
     * adapters alongside it. The field is null until setAdditionalParametersMap runs.
     */
    private Map<Class<? extends LegacyAdMarker>, LegacyAdMarker> additionalParametersMap;

    private static final Placeholder6 sharedCache = new Placeholder6();

    @Override
    public final RemoteAdService2 getMetadata(String className) throws RemoteException {
        try {
            // Passing false loads the class without running its static initializers. A missing
            // class, a failing constructor or a class that is not an RtbAdapter
            // (ClassCastException) all end in the catch.
            Class<?> clazz = Class.forName(className, false, Placeholder6.class.getClassLoader());
            RtbAdapter adapter = (RtbAdapter) clazz.getDeclaredConstructor().newInstance();
            return new RtbAdapterWrapper(adapter);
        } catch (Throwable cause) {
            throw new RemoteException();
        }
    }

    @Override
    public final RemoteAdHandle getSessionInfo(String className) throws RemoteException {
        try {
            // The checks run in a fixed order: MediationAdapter, then LifecycleCallbacks, then
            // ExtendedMediationAdapter. A class matching more than one gets the first matching
            // wrapper.
            Class<?> rawClass = Class.forName(className, false, AdapterLoader.class.getClassLoader());
            if (MediationAdapter.class.isAssignableFrom(rawClass)) {
                MediationAdapter newAdapter = (MediationAdapter) rawClass.getDeclaredConstructor().newInstance();
                // The listener is chosen by the adapter's declared parameters type. An absent key
                // yields null. A null map throws NullPointerException, which the catch turns into
                // the direct-instantiation fallback.
                BannerEventListener listener = (BannerEventListener) additionalParametersMap.get(newAdapter.getAdditionalParametersType());
                return new MediationAdapterBridge<>(newAdapter, listener);
            }
            if (LifecycleCallbacks.class.isAssignableFrom(rawClass)) {
                LifecycleCallbacks customBase = (LifecycleCallbacks) rawClass.getDeclaredConstructor().newInstance();
                return new MediationAdapterWrapper(customBase);
            }
            if (ExtendedMediationAdapter.class.isAssignableFrom(rawClass)) {
                ExtendedMediationAdapter adapterCustom = (ExtendedMediationAdapter) rawClass.getDeclaredConstructor().newInstance();
                return new MediationAdapterWrapper(adapterCustom);
            }
            // The 64 is the 41-character prefix plus the 23-character suffix, added to the name
            // length.
            StringBuilder loadMsg = new StringBuilder(String.valueOf(className).length() + 64);
            loadMsg.append("Could not instantiate mediation adapter: ");
            loadMsg.append(className);
            loadMsg.append(" (not a valid adapter).");
            Logger3.warn(loadMsg.toString());

            // This exception is thrown inside the try, so the catch below still runs the
            // direct-instantiation fallback before the method fails.
            throw new RemoteException();
        } catch (Throwable e) {
            try {
                Logger3.debug("Reflection failed, retrying using direct instantiation");
                // Only these four exact names are constructed directly. Any other name falls
                // through to the RemoteException after this block.
                if ("com.google.ads.mediation.admob.AdMobAdapter".equals(className)) {
                    return new MediationAdapterWrapper(new AdMobAdapter());
                } else if ("com.google.ads.mediation.AdUrlAdapter".equals(className)) {
                    return new MediationAdapterWrapper(new AdUrlAdapter());
                } else if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(className)) {
                    return new MediationAdapterWrapper(new CustomEventAdapter());
                } else if ("com.google.ads.mediation.customevent.CustomEventAdapter".equals(className)) {
                    // The older CustomEventAdapter gets a bridge with its extra parameters, as
                    // reflected MediationAdapter classes do, instead of the plain wrapper.
                    com.google.ads.mediation.customevent.CustomEventAdapter legacyAdapter = new com.google.ads.mediation.customevent.CustomEventAdapter();
                    AdExtras listenerLegacy = (AdExtras) additionalParametersMap.get(legacyAdapter.getAdditionalParametersType());
                    return new MediationAdapterBridge<>(legacyAdapter, listenerLegacy);
                }
            } catch (Throwable cause) {
                // Here 43 is the 41-character prefix plus the trailing ". ".
                StringBuilder loadMsgAgain = new StringBuilder(String.valueOf(className).length() + 43);
                loadMsgAgain.append("Could not instantiate mediation adapter: ");
                loadMsgAgain.append(className);
                loadMsgAgain.append(". ");
                Logger3.warn(loadMsgAgain.toString(), cause);
            }
            throw new RemoteException();
        }
    }

    @Override
    public final boolean isReady(String className) throws RemoteException {
        try {
            // This returns true only if the class loads and is an AdLifecycleCallbacks. A load
            // failure is logged and returned as false, not thrown.
            return AdLifecycleCallbacks.class
                    .isAssignableFrom(Class.forName(className, false, AdapterLoader.class.getClassLoader()));
        } catch (Throwable cause) {
            // The 88 is the 50-character prefix plus the 38-character suffix.
            StringBuilder loadMsg = new StringBuilder(String.valueOf(className).length() + 88);
            loadMsg.append("Could not load custom event implementation class: ");
            loadMsg.append(className);
            loadMsg.append(", trying Adapter implementation class.");
            Logger3.warn(loadMsg.toString());
            return false;
        }
    }

    @Override
    public final boolean hasPermission(String className) throws RemoteException {
        try {
            // Same check as isReady, but against ExtendedMediationAdapter. A load failure again
            // yields false.
            return ExtendedMediationAdapter.class
                    .isAssignableFrom(Class.forName(className, false, AdapterLoader.class.getClassLoader()));
        } catch (Throwable cause) {
            // The 104 is the 61-character prefix plus the 43-character suffix.
            StringBuilder loadMsg = new StringBuilder(String.valueOf(className).length() + 104);
            loadMsg.append("Could not load custom event implementation class as Adapter: ");
            loadMsg.append(className);
            loadMsg.append(", assuming old custom event implementation.");
            Logger3.warn(loadMsg.toString());
            return false;
        }
    }

    public final void setAdditionalParametersMap(Map<Class<? extends LegacyAdMarker>, LegacyAdMarker> additionalParametersMap) {
        this.additionalParametersMap = additionalParametersMap;
    }
}
