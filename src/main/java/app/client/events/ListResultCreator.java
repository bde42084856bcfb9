/*
 * Decodes a safe-parcel payload into TelemetryData by reading field headers until the end position
 * given in the object header. Fields may therefore arrive in any order, and unknown ones are
 * skipped.
 */
package app.client.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.MethodInvocation;

import java.util.ArrayList;

/**
 * Reads a safe-parcel object into TelemetryData: id 1 is an int and id 2 a typed list of MethodInvocation.
 */
public final class ListResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults used when a field is absent: 0 for id 1 and null for the list.
    int field1 = 0;
    ArrayList arrayList = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        field1 = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        arrayList = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
      }
    }
    // Checks that reading finished exactly at the end position taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TelemetryData(field1, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    // Makes a sized array for Parcelable array creation; its entries start null.
    return new TelemetryData[i];
  }
}
