/*
 * Reads and writes GetServiceRequest objects in the safe-parcel format, where each value sits
 * behind a numbered field header inside one object header. createFromParcel walks the headers,
 * fills locals by field id and then builds the request; writeToParcel emits the same ids from the
 * request's members. The ids on both sides must stay paired: id 1 is read into service_ID and
 * written from OooooOo, and id 15 is read into authority2 and written from OooOoO0().
 */
package app.client.events;

import app.client.events.parcel.ParcelWriter;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop below reads only
        // up to it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at a default, so a field missing from the parcel reaches the
        // constructor as 0, null or false; for a parcel holding only fields 1 and 4, every other
        // argument keeps its default.
        int service_ID = 0;
        int protocol_VERSION = 0;
        int sdk_VERSION = 0;
        String authority = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null;
        Feature[] moreFeatures = null;
        String authority2 = null;
        boolean flag = false;
        int extended_SDK_VERSION = 0;
        boolean attribution_TAG_NEEDS_MULTI_CLIENT_GMSCORE_APK = false;
        // Fields may arrive in any order, and each case overwrites its local, so a repeated id
        // keeps the last value read.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Unknown ids, including 9, which no case handles, are skipped by the size in
                // their header, so later fields still line up.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    service_ID = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    protocol_VERSION = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    sdk_VERSION = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    authority = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                }
                case 6: {
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 7: {
                    extras = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 8: {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case 10: {
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 11: {
                    moreFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 12: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 13: {
                    extended_SDK_VERSION = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 14: {
                    attribution_TAG_NEEDS_MULTI_CLIENT_GMSCORE_APK = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 15: {
                    authority2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from read order: authority2 comes from id 15 but is passed last,
        // after the id 14 flag.
        return new GetServiceRequest(service_ID, protocol_VERSION, sdk_VERSION, authority, binder, scopes, extras, account, features, moreFeatures, flag, extended_SDK_VERSION, attribution_TAG_NEEDS_MULTI_CLIENT_GMSCORE_APK, authority2);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Builds a typed array of length n for Parcelable array creation.
        return new GetServiceRequest[n];
    }
    
    /**
     * Writes fields in ascending id order, skipping 9 as the reader does; flags is passed on to
     * the nested parcelable and the typed arrays.
     */
    public static void writeToParcel(final GetServiceRequest getServiceRequest, final Parcel parcel, int flags) {
        // The value returned here is needed by finishObjectHeader at the end to close the object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.OooooOo);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.Oooooo0);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.Oooooo);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.OoooooO, false);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.Ooooooo, false);
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.o0OoOo0, flags, false);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.ooOO, false);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.o00O0O, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.o00Oo0, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.o00Ooo_2, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.o00o0O);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.o00ooo);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.oo000o);
        // Field 15 comes from the method OooOoO0() rather than from a field.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.OooOoO0(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
