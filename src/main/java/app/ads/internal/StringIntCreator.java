/*
 * Reads a zzaxe from a safe-parcel Parcel: field 2 is the string, field 3 is the int, and any
 * other id is skipped by its size. A missing field leaves the string null or the int 0. Reading
 * must end exactly at the object's end, or ensureAtEnd throws.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzaxe;

public final class StringIntCreator implements Parcelable.Creator
{


	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int position = SafeParcelReader.validateObjectHeader(parcel);
		String str = null;
		int i = 0;
		while (parcel.dataPosition() < position)
		{
			int header = SafeParcelReader.readHeader(parcel);
			int fieldId = SafeParcelReader.getFieldId(header);
			if (fieldId != 2)
			{
				if (fieldId != 3)
				{
					SafeParcelReader.skipUnknownField(parcel, header);
				}
				else
				{
					i = SafeParcelReader.readInt(parcel, header);
				}
			}
			else
			{
				str = SafeParcelReader.createString(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, position);
		return new zzaxe(str, i);
	}

	@Override
	public final Object[] newArray(int size)
	{

		return new zzaxe[size];
	}
}
