/*
 * Rebuilds a zzawc from a Parcel in the safe-parcel format. createFromParcel reads the object
 * header to learn where the object ends, then reads one field header at a time and stores the
 * value in a local chosen by field id until that end is reached. It then passes all ten values to
 * the zzawc constructor. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzdsy;

import java.util.ArrayList;

public final class AdRequestInfoCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// end is the absolute parcel position where this object's data stops, and the loop
		// compares dataPosition against it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Every value starts as null, so a field id that never appears reaches the constructor as
		// null. Field order in the parcel does not matter, and a repeated id keeps the last value
		// read.
		Bundle bundle = null;
		zzbbq zzbbqVar = null;
		ApplicationInfo applicationInfo = null;
		String firstString = null;
		ArrayList<String> stringList = null;
		PackageInfo packageInfo = null;
		String secondString = null;
		String thirdString = null;
		zzdsy zzdsyVar = null;
		String fourthString = null;
		while (parcel.dataPosition() < end)
		{
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header))
			{
			case 1:
				bundle = SafeParcelReader.createBundle(parcel, header);
				break;
			case 2:
				zzbbqVar = SafeParcelReader.createParcelable(parcel, header, zzbbq.CREATOR);
				break;
			case 3:
				applicationInfo = SafeParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR);
				break;
			case 4:
				firstString = SafeParcelReader.createString(parcel, header);
				break;
			case 5:
				stringList = SafeParcelReader.createStringList(parcel, header);
				break;
			case 6:
				packageInfo = SafeParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR);
				break;
			case 7:
				secondString = SafeParcelReader.createString(parcel, header);
				break;
			case 9:
				thirdString = SafeParcelReader.createString(parcel, header);
				break;
			case 10:
				zzdsyVar = SafeParcelReader.createParcelable(parcel, header, zzdsy.CREATOR);
				break;
			case 11:
				fourthString = SafeParcelReader.createString(parcel, header);
				break;
			// Ids with no case, such as 8 or anything above 11, are skipped by their encoded size,
			// so a parcel carrying extra fields still parses.
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			}
		}
		// Throws unless reading stopped exactly at end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzawc(bundle, zzbbqVar, applicationInfo, firstString, stringList, packageInfo, secondString, thirdString, zzdsyVar, fourthString);
	}

	@Override
	public final Object[] newArray(int size)
	{

		return new zzawc[size];
	}
}
