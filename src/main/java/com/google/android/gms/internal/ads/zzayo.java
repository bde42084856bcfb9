package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.FtlConfigCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Safe-browsing configuration as it crosses a binder (read by FtlConfigCreator): 2 a URL, 3 the
 * report URL, 4 screenshot on, 5 report without matches, 6 a string list, 7 report on a match
 * action, 8 report with matches, 9 a string list (SafeBrowsingReporter reads 3, 4, 5, 7, 8).
 * The JSON keys of the response's safe-browsing object are not in these sources: OooOo0O reads
 * each field under the field's own name.
 */
public final class zzayo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzayo> CREATOR = new FtlConfigCreator();

    public final String OooooOo;
    public final String Oooooo0;
    public final boolean Oooooo;
    public final boolean OoooooO;
    public final List<String> Ooooooo;
    public final boolean o0OoOo0;
    public final boolean ooOO;
    public final List<String> o00O0O;

    public zzayo(String url, String reportUrl, boolean screenshot, boolean reportWithoutMatches,
                 List<String> values, boolean reportOnMatchAction, boolean reportWithMatches, List<String> fileNames) {
        this.OooooOo = url;
        this.Oooooo0 = reportUrl;
        this.Oooooo = screenshot;
        this.OoooooO = reportWithoutMatches;
        this.Ooooooo = values;
        this.o0OoOo0 = reportOnMatchAction;
        this.ooOO = reportWithMatches;
        this.o00O0O = fileNames;
    }

    public static zzayo OooOo0O(JSONObject json) {
        return new zzayo(json.optString("OooooOo"), json.optString("Oooooo0"), json.optBoolean("Oooooo"),
                json.optBoolean("OoooooO"), strings(json.optJSONArray("Ooooooo")), json.optBoolean("o0OoOo0"),
                json.optBoolean("ooOO"), strings(json.optJSONArray("o00O0O")));
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.OooooOo, false);
        SafeParcelWriter.writeString(parcel, 3, this.Oooooo0, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.Oooooo);
        SafeParcelWriter.writeBoolean(parcel, 5, this.OoooooO);
        SafeParcelWriter.writeStringList(parcel, 6, this.Ooooooo, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.o0OoOo0);
        SafeParcelWriter.writeBoolean(parcel, 8, this.ooOO);
        SafeParcelWriter.writeStringList(parcel, 9, this.o00O0O, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
