package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

import app.measurement.service.BundleKeyIterator;
import app.measurement.service.BundleParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

/** The parameters of an event: a bundle that is only read, never changed in place. */
public final class zzaq extends AbstractSafeParcelable implements Iterable<String> {
    public static final android.os.Parcelable.Creator<zzaq> CREATOR = new BundleParcelCreator();
    private final Bundle bundle;

    public zzaq(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The bundle itself, for iterating its keys. */
    public static Bundle Oooo0oO(zzaq params) {
        return params.bundle;
    }

    public final Object OooOo0O(String key) {
        return bundle.get(key);
    }

    public final Long OooOoO0(String key) {
        return Long.valueOf(bundle.getLong(key));
    }

    public final Double OooOooo(String key) {
        return Double.valueOf(bundle.getDouble(key));
    }

    public final String Oooo000(String key) {
        return bundle.getString(key);
    }

    public final int size() {
        return bundle.size();
    }

    /** A copy of the parameters. */
    public final Bundle Oooo0o() {
        return new Bundle(bundle);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, Oooo0o(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
