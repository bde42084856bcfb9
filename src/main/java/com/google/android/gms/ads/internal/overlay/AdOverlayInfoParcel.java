package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.compat.IWorkManagerUtil;
import ads.compat.WorkManagerUtilProxy;

import app.ads.internal.AdWebView2;
import app.ads.internal.ClickListener;
import app.ads.internal.ConnectionState;
import app.ads.internal.StringEventListener;
import app.ads.internal.EventQueue;
import app.ads.internal.RequestBuilder2;
import app.ads.internal.ResultCallback3;
import app.ads.overlay.AdOverlayInfoCreator;
import app.ads.overlay.OverlayCallback;
import app.ads.overlay.OverlayLifecycleListener;
import app.ads.overlay.SettingsStore;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.zzbbq;

/**
 * What AdOverlay shows, as SettingsStore.showOverlay hands it to the overlay activity (fields 2
 * to 25 without 15, read by AdOverlayInfoCreator). The listeners and the web view travel as
 * ObjectWrapper binders, so within the process the overlay gets the launcher's own objects back.
 * o00o0O is the overlay type AdOverlay switches on (1 and 2 reuse the web view, 3 builds one and
 * loads o00ooo, or o00O0O with base URL o0OoOo0, 5 is the offline opt-in dialog); o00Ooo is the
 * requested screen orientation.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoCreator();

    public final zzc OooooOo;
    public final ClickListener Oooooo0;
    public final OverlayLifecycleListener Oooooo;
    public final AdWebView2 OoooooO;
    public final StringEventListener Ooooooo;
    public final String o0OoOo0;
    public final boolean ooOO;
    public final String o00O0O;
    public final OverlayCallback o00Oo0;
    public final int o00Ooo;
    public final int o00o0O;
    public final String o00ooo;
    public final zzbbq oo000o;
    public final String o00oO0o;
    public final zzj o00oO0O;
    public final ConnectionState o0ooOO0;
    public final String o0ooOOo;
    public final EventQueue o0ooOoO;
    public final RequestBuilder2 o0OOO0o;
    public final ResultCallback3 o0Oo0oo;
    public final IWorkManagerUtil o0OO00O;
    public final String oo0o0Oo;
    public final String o0O0O00;

    /** Type 3: a new web view that loads the content URL, or the HTML under its base URL. */
    public AdOverlayInfoParcel(ClickListener clickListener, OverlayLifecycleListener overlayListener,
            StringEventListener customEventListener, AdWebView2 webView, int orientation, zzbbq versionInfo,
            String contentUrl, zzj options, String baseUrl, String html, String adUnitId) {
        this(null, clickListener, overlayListener, webView, customEventListener, baseUrl, false, html, null,
                orientation, 3, contentUrl, versionInfo, null, options, null, null, null, null, null, null, null,
                adUnitId);
    }

    /** An overlay over the given web view, of the given type (the ad inspector passes 1). */
    public AdOverlayInfoParcel(OverlayLifecycleListener overlayListener, AdWebView2 webView, int type,
            zzbbq versionInfo) {
        this(null, null, overlayListener, webView, null, null, false, null, null, -1, type, null, versionInfo,
                null, null, null, null, null, null, null, null, null, null);
    }

    /** The creator's form: the listeners arrive as binders of ObjectWrappers. */
    public AdOverlayInfoParcel(zzc launchInfo, IBinder clickListener, IBinder overlayListener, IBinder webView,
            IBinder customEventListener, String baseUrl, boolean customClose, String html, IBinder overlayCallback,
            int orientation, int type, String contentUrl, zzbbq versionInfo, String s16, zzj options,
            IBinder appEventListener, String s19, IBinder eventQueue, IBinder requestBuilder,
            IBinder resultCallback, IBinder workManagerUtil, String s24, String s25) {
        this(launchInfo, (ClickListener) unwrap(clickListener), (OverlayLifecycleListener) unwrap(overlayListener),
                (AdWebView2) unwrap(webView), (StringEventListener) unwrap(customEventListener), baseUrl,
                customClose, html, (OverlayCallback) unwrap(overlayCallback), orientation, type, contentUrl,
                versionInfo, s16, options, (ConnectionState) unwrap(appEventListener), s19,
                (EventQueue) unwrap(eventQueue), (RequestBuilder2) unwrap(requestBuilder),
                (ResultCallback3) unwrap(resultCallback), workManager(workManagerUtil), s24,
                s25);
    }

    private AdOverlayInfoParcel(zzc launchInfo, ClickListener clickListener, OverlayLifecycleListener overlayListener,
            AdWebView2 webView, StringEventListener customEventListener, String baseUrl, boolean customClose,
            String html, OverlayCallback overlayCallback, int orientation, int type, String contentUrl,
            zzbbq versionInfo, String s16, zzj options, ConnectionState appEventListener, String s19,
            EventQueue eventQueue, RequestBuilder2 requestBuilder, ResultCallback3 resultCallback,
            IWorkManagerUtil workManagerUtil, String s24, String s25) {
        this.OooooOo = launchInfo;
        this.Oooooo0 = clickListener;
        this.Oooooo = overlayListener;
        this.OoooooO = webView;
        this.Ooooooo = customEventListener;
        this.o0OoOo0 = baseUrl;
        this.ooOO = customClose;
        this.o00O0O = html;
        this.o00Oo0 = overlayCallback;
        this.o00Ooo = orientation;
        this.o00o0O = type;
        this.o00ooo = contentUrl;
        this.oo000o = versionInfo;
        this.o00oO0o = s16;
        this.o00oO0O = options;
        this.o0ooOO0 = appEventListener;
        this.o0ooOOo = s19;
        this.o0ooOoO = eventQueue;
        this.o0OOO0o = requestBuilder;
        this.o0Oo0oo = resultCallback;
        this.o0OO00O = workManagerUtil;
        this.oo0o0Oo = s24;
        this.o0O0O00 = s25;
    }

    /** The parcel SettingsStore.showOverlay put into the overlay activity's intent, or null. */
    public static AdOverlayInfoParcel OooOo0O(Intent intent) {
        try {
            intent.setExtrasClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return intent.getParcelableExtra(SettingsStore.INFO_EXTRA);
        } catch (Exception e) {
            return null;
        }
    }

    private static Object unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapperImpl.unwrap(ObjectWrapper.Stub.asInterface(binder));
    }

    private static IWorkManagerUtil workManager(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        return local instanceof IWorkManagerUtil ? (IWorkManagerUtil) local : new WorkManagerUtilProxy(binder);
    }

    private static IBinder wrap(Object value) {
        return ObjectWrapperImpl.wrap(value).asBinder();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.OooooOo, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, wrap(this.Oooooo0), false);
        SafeParcelWriter.writeIBinder(parcel, 4, wrap(this.Oooooo), false);
        SafeParcelWriter.writeIBinder(parcel, 5, wrap(this.OoooooO), false);
        SafeParcelWriter.writeIBinder(parcel, 6, wrap(this.Ooooooo), false);
        SafeParcelWriter.writeString(parcel, 7, this.o0OoOo0, false);
        SafeParcelWriter.writeBoolean(parcel, 8, this.ooOO);
        SafeParcelWriter.writeString(parcel, 9, this.o00O0O, false);
        SafeParcelWriter.writeIBinder(parcel, 10, wrap(this.o00Oo0), false);
        SafeParcelWriter.writeInt(parcel, 11, this.o00Ooo);
        SafeParcelWriter.writeInt(parcel, 12, this.o00o0O);
        SafeParcelWriter.writeString(parcel, 13, this.o00ooo, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.oo000o, flags, false);
        SafeParcelWriter.writeString(parcel, 16, this.o00oO0o, false);
        SafeParcelWriter.writeParcelable(parcel, 17, this.o00oO0O, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 18, wrap(this.o0ooOO0), false);
        SafeParcelWriter.writeString(parcel, 19, this.o0ooOOo, false);
        SafeParcelWriter.writeIBinder(parcel, 20, wrap(this.o0ooOoO), false);
        SafeParcelWriter.writeIBinder(parcel, 21, wrap(this.o0OOO0o), false);
        SafeParcelWriter.writeIBinder(parcel, 22, wrap(this.o0Oo0oo), false);
        SafeParcelWriter.writeIBinder(parcel, 23, this.o0OO00O == null ? null : this.o0OO00O.asBinder(), false);
        SafeParcelWriter.writeString(parcel, 24, this.oo0o0Oo, false);
        SafeParcelWriter.writeString(parcel, 25, this.o0O0O00, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
