package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.BinderPairCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A reported click as it crosses a binder (read by BinderPairCreator): two binders, fields 1 and 2.
 */
public final class zzavf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzavf> CREATOR = new BinderPairCreator();

    public final IBinder OooooOo;
    public final IBinder Oooooo0;

    public zzavf(IBinder first, IBinder second) {
        this.OooooOo = first;
        this.Oooooo0 = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIBinder(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
