/*
 * Bridges ad lifecycle callbacks to a remote measurement service that is loaded only when first
 * needed, and each entry point checks the omidEnabled config flag, directly or through the method
 * it delegates to. isSupported loads the remote through loadOmid and initializes it. Only a
 * successful initialization sets omidAvailable, which the session-creating and session-event
 * methods require before they call the remote. The two static flags are read and written under the
 * shared static lock, while each remote call runs after the lock is released. Remote failures, and
 * a remote that was never loaded (seen as a NullPointerException), are logged and turned into a
 * null, false or no-op result.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapperImpl;
import app.dynamic.fragment.ObjectWrapper;
import app.util.core.Marked;

import com.google.android.gms.internal.ads.zzbbn;

import javax.annotation.concurrent.GuardedBy;

public final class OmidSessionManager2 implements WebViewAdCallbacks {
    
    // When read/write must be locked
    @GuardedBy("lock") @Marked public static boolean omidAvailable = false ;
    /**
     * Set before the load runs, so a load that throws is not attempted again by any later call.
     */
    @GuardedBy("lock") @Marked public static boolean loadAttempted = false ;
    /**
     * Stays null until loadOmid succeeds; the methods below read it outside the lock and depend on
     * catching NullPointerException while it is still null.
     */
    @Marked public RemoteService omidRemote ;
    
    /**
     * Static monitor shared by all instances; it guards the two static flags.
     */
    private static final Object lock = new Object();

    @Marked
	public final void loadOmid(Context context) {
		// The check and the set of loadAttempted happen in one locked block, so concurrent callers
		// start at most one load.
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
			boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(enabled && !loadAttempted) {
				try {
					loadAttempted = true ;
					// Loads the named remote module and converts its binder with
					// RemoteOmidFactory::asInterface; if this throws zzbbn, omidRemote keeps its
					// previous value and the error is only logged.
					omidRemote = DynamiteLoader.load(
						context, 
						"com.google.android.gms.ads.omid.DynamiteOmid", 
						RemoteOmidFactory::asInterface
					) ;
				}
				catch(zzbbn exception) {
				    String format = "#007 Could not call remote method." ;
					Logger3.error(format, exception) ;
				}
			}
		}
	}

	@Override
    @Nullable public final String getAdSignal(Context context) {
		SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
		boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
		// A disabled config returns null without trying to load anything.
		if(!enabled) {
		    return null ;
		}
		try {
			// Loads on first use; later calls skip the load because loadAttempted is already set.
			loadOmid(context) ;
			RemoteService service = omidRemote ;
			String temp = String.valueOf(service.getVersion()) ;
			// Prefixes the version text: a version of 1.2 gives a.1.2, and an empty version gives
			// just a.
			return temp.length() != 0 ? "a.".concat(temp) : new String("a.") ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
	}

    @Override
	public final void onAdLoaded(ObjectWrapper wrapper) {
		// Only the flag check is locked; the remote call below runs unlocked, so a slow remote
		// does not hold up other callers waiting on the lock.
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
            boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(!enabled || !omidAvailable) {
                return ;
            }
		}
		try {
			RemoteService service = omidRemote ;
			// The session wrapper is passed through to the remote unchanged.
			service.startSession(wrapper) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
	}

    @Override
	public final void onAdImpression(ObjectWrapper wrapper, View view) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
            boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(!enabled || !omidAvailable) {
                return ;
            }
		}
		try {
			RemoteService service = omidRemote ;
			// Wraps the view so it can be sent to the remote together with the session wrapper.
			service.addObstruction(wrapper, ObjectWrapperImpl.wrap(view)) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
	}

    @Override
	public final void onAdClicked(ObjectWrapper wrapper) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
            boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(!enabled || !omidAvailable) {
                return ;
            }
		}
		try {
			RemoteService service = omidRemote ;
			// A click ends the session on the remote.
			service.finishSession(wrapper) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
	}

    @Override
	public final void onAdShown(ObjectWrapper wrapper, View view) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
            boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(!enabled || !omidAvailable) {
                return ;
            }
		}
		try {
			RemoteService service = omidRemote ;
			service.registerView(wrapper, ObjectWrapperImpl.wrap(view)) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
		}
	}

    @Override
	@Nullable public final ObjectWrapper createBannerAd(
	    String customData, WebView webView, String customReferenceData, String vendorKey,
        String customReferenceId
    ) {
		// Ignores customReferenceData and vendorKey and passes an empty string, javascript and a
		// fixed partner name, so banners take the interstitial path, including its flag checks.
		return createInterstitialAd(
		    customData, webView, "", "javascript", customReferenceId, "Google"
		) ;
	}

    @Override
    @Nullable public final ObjectWrapper createInterstitialAd(
        String customData, WebView webView, String customReferenceData, String vendorKey,
        @Nullable String customReferenceId, String partnerName
    ) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
            boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(!enabled || !omidAvailable) {
                return null ;
            }
		}
		try {
			RemoteService service = omidRemote ;
			// The remote receives an empty string and javascript whatever the customReferenceData
			// and vendorKey arguments are; only customData, the wrapped WebView, customReferenceId
			// and partnerName come from the caller.
			return service.createSession(
				customData,
                ObjectWrapperImpl.wrap(webView),
				"",
                "javascript",
				customReferenceId,
				partnerName
			) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
	}

    @Override
	@Nullable public final ObjectWrapper createNativeAd(
	    String customData, WebView webView, String customReferenceData, String vendorKey,
        @Nullable String customReferenceId, ImpressionType verificationParams, 
        DisplayType displayType, @Nullable String extraData
    ) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
			boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
            if(!enabled) {
                return null ;
            }
            if(!omidAvailable) {
                return null ;
            }
		}
		// Read outside the lock because this flag only chooses the kind of session, not whether
		// the remote can be used.
		SignalKeys<Boolean> nativeSessionKey = SignalKeyConstants.omidNativeSessionEnabled ;
		boolean nativeSession = ConfigManager.getInstance().get(nativeSessionKey) ;
		if(!nativeSession) {
			// With native sessions off, falls back to a plain session with the fixed partner name;
			// verificationParams, displayType and extraData are then dropped.
			return createInterstitialAd(
			    customData, webView, "", "javascript", customReferenceId, "Google"
			) ;
		}
		try {
			RemoteService service = omidRemote ;
			// Both enums are sent as their toString text; a null verificationParams or displayType
			// throws NullPointerException here, and the catch below turns that into null.
			String verification = verificationParams.toString() ;
			String display = displayType.toString() ;
			return service.createSessionWithPartner(customData, ObjectWrapperImpl.wrap(webView), "",
				"javascript", customReferenceId, "Google", verification, display, extraData) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
	}

    @Override
	@Nullable public final ObjectWrapper createExtendedAd(
	    String customData, WebView webView, String customReferenceData, String vendorKey,
        @Nullable String customReferenceId, String partnerName, 
        ImpressionType verificationParams, DisplayType displayType, @Nullable String extraData
    ) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled  = SignalKeyConstants.omidEnabled ;
			boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
            if(!enabled) {
                return null ;
            }
            if(!omidAvailable) {
                return null ;
            }
		}
		SignalKeys<Boolean> extendedSessionKey = SignalKeyConstants.omidExtendedSessionEnabled ;
		boolean extendedSession = ConfigManager.getInstance().get(extendedSessionKey) ;
		// Same fallback as the native path, except that the caller's partnerName is kept.
		if(!extendedSession) {
			return createInterstitialAd(customData, webView, "", "javascript", 
			    customReferenceId, partnerName) ;
		}
		try {
			RemoteService service = omidRemote ;
			String verification = verificationParams.toString() ;
			String display = displayType.toString() ;
			// Differs from the native call by passing the caller's partnerName and by using
			// createSessionWithOwners.
			return service.createSessionWithOwners(customData, ObjectWrapperImpl.wrap(webView), "",
				"javascript", customReferenceId, partnerName, verification, display, extraData) ;
		}
		catch(RemoteException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
		catch(NullPointerException exception) {
		    String format = "#007 Could not call remote method." ;
			Logger3.error(format, exception) ;
			return null ;
		}
	}

    @Override
	public final boolean isSupported(Context context) {
		synchronized(lock) {
			SignalKeys<Boolean> omidEnabled = SignalKeyConstants.omidEnabled ;
            boolean enabled = ConfigManager.getInstance().get(omidEnabled) ;
			if(!enabled) {
                return false ;
            }
			// A successful initialization is cached, so later calls return true without contacting
			// the remote.
			if(omidAvailable) {
                return true ;
            }
			try {
				// Calling loadOmid while holding lock is fine, because Java monitors are reentrant
				// and loadOmid takes the same lock again.
				loadOmid(context) ;
				RemoteService service = omidRemote ;
                // A false result is stored but gives no shortcut, so the next call reaches this
                // line again and retries initialize on the same remote.
                omidAvailable = service.initialize(ObjectWrapperImpl.wrap(context)) ;
			}
			catch(RemoteException exception) {
			    String format = "#007 Could not call remote method." ;
				Logger3.error(format, exception) ;
				return false ;
			}
			catch(NullPointerException exception) {
			    String format = "#007 Could not call remote method." ;
				Logger3.error(format, exception) ;
				return false ;
			}
			return omidAvailable ;
		}
	}
}
