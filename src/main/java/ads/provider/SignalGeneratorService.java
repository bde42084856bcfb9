package ads.provider;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzbak;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzyx;

import app.ads.internal.AdRequestBuilder9;
import app.ads.internal.AdsComponent;
import app.ads.internal.AuthProvider;
import app.ads.internal.BannerFormat;
import app.ads.internal.ClickUriService;
import app.ads.internal.Futures;
import app.ads.internal.InterfaceBinderBase;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.NativeJavascriptEngine;
import app.ads.internal.ObjectPool;
import app.ads.internal.RemoteLogger;
import app.ads.internal.RequestBuilder8;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * The signal generator (ISignalGenerator, a ClickUriService) that the root component builds through
 * setProvider8: a query info request runs the component's signal sources (its signals request
 * graph) over the request and hands the result to the caller's callback (SignalsCallback); click
 * URIs get the click signals of the touch signal collector (AuthProvider). getPresets adds a
 * signals string ("nas") to a URI (UriLookupFunction, ListLookupFunction).
 */
public final class SignalGeneratorService extends InterfaceBinderBase implements ClickUriService {
    /** The least service version that reads the signals string (chosen: the first). */
    public static final int consentLoader = 1;

    /** The query parameter the signals string goes under (chosen). */
    private static final String SIGNALS_PARAM = "nas";

    private final AdsComponent adsComponent;
    private final Context context;
    private final AuthProvider authProvider;
    /** The version info the service was made with (SignalsCallback compares its client version). */
    private final zzbbq versionInfo;
    private final ListeningExecutor executor;

    public SignalGeneratorService(AdsComponent adsComponent, Context context, AuthProvider authProvider,
                                  zzbbq versionInfo, ObjectPool<NativeJavascriptEngine> enginePool,
                                  ListeningExecutor executor, ScheduledExecutorService scheduler) {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        this.adsComponent = adsComponent;
        this.context = context;
        this.authProvider = authProvider;
        this.versionInfo = versionInfo;
        this.executor = executor;
    }

    public static zzbbq getSettings(SignalGeneratorService service) {
        return service.versionInfo;
    }

    public static Uri getPresets(Uri uri, String nas) {
        if (TextUtils.isEmpty(nas)) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter(SIGNALS_PARAM, nas).build();
    }

    public static ArrayList<Uri> getListPresets(List<Uri> uris, String nas) {
        ArrayList<Uri> result = new ArrayList<>(uris.size());
        for (Uri uri : uris) {
            result.add(getPresets(uri, nas));
        }
        return result;
    }

    /**
     * The query info of a request (QueryInfoGenerator): the signals request graph runs for the
     * request's format over its ad request, and SignalsCallback hands the signals string and the
     * request JSON to the callback.
     */
    @Override
    public final void reportImpression(ObjectWrapper wrapper, zzbak request, RemoteLogger callback) {
        // Chosen: a request without ad unit or size (QueryInfoGenerator's) gets an empty ad unit and
        // the full-screen size.
        AdRequestBuilder9 info = new AdRequestBuilder9()
                .setAdUnitId(request.OooooOo == null ? "" : request.OooooOo)
                .setAdSize(request.Oooooo == null ? new zzyx() : request.Oooooo)
                .setAdListener(request.OoooooO);
        SignalSourceFactory signals = adsComponent.newSignalsRequestBuilder()
                .setAdRequest(new RequestBuilder8().setContext(ObjectWrapperImpl.unwrap(wrapper))
                        .setRequestInfo(info.build()).build())
                .setSignalConfig(new SignalConfig(formatOf(request.Oooooo0)))
                .createProvider();
        Futures.addCallback(signals.createSignals(), new SignalsCallback(this, callback), executor);
    }

    /** The public ad format's name (AdFormat) as the signal config's format (chosen pairing). */
    private static BannerFormat formatOf(String name) {
        switch (String.valueOf(name)) {
            case "INTERSTITIAL":
                return BannerFormat.INTERSTITIAL;
            case "REWARDED":
                return BannerFormat.REWARD_BASED_VIDEO_AD;
            case "REWARDED_INTERSTITIAL":
                return BannerFormat.REWARDED_INTERSTITIAL;
            case "NATIVE":
                return BannerFormat.AD_LOADER;
            default:
                return BannerFormat.BANNER;
        }
    }

    /** The ad's views: each click call brings its view again, so nothing is kept. */
    @Override
    public final void reportClick(zzavf views) {
    }

    @Override
    public final void initialize(ObjectWrapper touch) {
        authProvider.onTouchEvent(ObjectWrapperImpl.unwrap(touch));
    }

    @Override
    public final void getClickSignals(List<Uri> uris, ObjectWrapper view, app.ads.internal.UriListCallback callback) {
        Futures.addCallback(Futures.submit(() -> clickUri(uris.get(0), view), executor), new UriListCallback(this, callback), executor);
    }

    @Override
    public final void getClickSignalsForUris(List<Uri> uris, ObjectWrapper view, app.ads.internal.UriListCallback callback) {
        Futures.addCallback(Futures.submit(() -> {
            ArrayList<Uri> result = new ArrayList<>(uris.size());
            for (Uri uri : uris) {
                result.add(clickUri(uri, view));
            }
            return result;
        }, executor), new ArrayListCallback(this, callback), executor);
    }

    /** A click URI with the click signals of the view (when the appender takes the URI). */
    private Uri clickUri(Uri uri, ObjectWrapper view) throws zzfi {
        return authProvider.shouldAppend(uri) ? authProvider.processUrl(uri, context, ObjectWrapperImpl.unwrap(view), null) : uri;
    }

    /** Nothing in these sources calls it (code 2). */
    @Override
    public final void getQueryInfo(ObjectWrapper wrapper) {
    }
}
