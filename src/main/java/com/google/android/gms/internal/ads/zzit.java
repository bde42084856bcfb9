package com.google.android.gms.internal.ads;

import android.media.MediaFormat;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.ParcelableCreator;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A media format: ids, mime types and the video / audio values the renderers and reporters read;
 * -1 marks a value that is not known. Written and read here in the same order (ParcelableCreator
 * calls the Parcel constructor).
 */
public final class zzit implements Parcelable {
    public static final Parcelable.Creator<zzit> CREATOR = new ParcelableCreator();

    @Nullable
    public final String OooooOo;
    public final int Oooooo0;
    @Nullable
    public final String Oooooo;
    @Nullable
    public final String Ooooooo;
    @Nullable
    public final String o0OoOo0;
    public final int ooOO;
    public final List<byte[]> o00O0O;
    @Nullable
    public final zzkq o00Oo0;
    public final int o00Ooo;
    public final int o00o0O;
    public final float o00ooo;
    public final int oo000o;
    @Nullable
    public final String o00oO0o;
    public final int o0ooOoO;
    public final int o0OOO0o;
    public final int o0Oo0oo;

    private zzit(@Nullable String id, @Nullable String containerMime, @Nullable String sampleMime, @Nullable String codecs,
                 int bitrate, int maxInputSize, int width, int height, float frameRate, int channelCount,
                 int sampleRate, int pcmEncoding, @Nullable List<byte[]> initializationData,
                 @Nullable zzkq drmInitData, int selectionFlags, @Nullable String language) {
        this.OooooOo = id;
        this.Ooooooo = containerMime;
        this.o0OoOo0 = sampleMime;
        this.Oooooo = codecs;
        this.Oooooo0 = bitrate;
        this.ooOO = maxInputSize;
        this.o00Ooo = width;
        this.o00o0O = height;
        this.o00ooo = frameRate;
        this.o0ooOoO = channelCount;
        this.o0OOO0o = sampleRate;
        this.o0Oo0oo = pcmEncoding;
        this.o00O0O = initializationData == null ? Collections.<byte[]>emptyList() : initializationData;
        this.o00Oo0 = drmInitData;
        this.oo000o = selectionFlags;
        this.o00oO0o = language;
    }

    public zzit(Parcel parcel) {
        this.OooooOo = parcel.readString();
        this.Oooooo0 = parcel.readInt();
        this.Oooooo = parcel.readString();
        this.Ooooooo = parcel.readString();
        this.o0OoOo0 = parcel.readString();
        this.ooOO = parcel.readInt();
        int count = parcel.readInt();
        this.o00O0O = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            this.o00O0O.add(parcel.createByteArray());
        }
        this.o00Oo0 = parcel.readParcelable(zzkq.class.getClassLoader());
        this.o00Ooo = parcel.readInt();
        this.o00o0O = parcel.readInt();
        this.o00ooo = parcel.readFloat();
        this.oo000o = parcel.readInt();
        this.o00oO0o = parcel.readString();
        this.o0ooOoO = parcel.readInt();
        this.o0OOO0o = parcel.readInt();
        this.o0Oo0oo = parcel.readInt();
    }

    /** An audio sample format: no container, picture or PCM encoding values. */
    public static zzit OooO0O0(@Nullable String id, @Nullable String sampleMime, @Nullable String codecs, int bitrate,
                               int maxInputSize, int channelCount, int sampleRate,
                               @Nullable List<byte[]> initializationData, @Nullable zzkq drmInitData,
                               int selectionFlags, @Nullable String language) {
        return new zzit(id, null, sampleMime, codecs, bitrate, maxInputSize, -1, -1, -1f, channelCount, sampleRate,
                -1, initializationData, drmInitData, selectionFlags, language);
    }

    /** A video sample format: no container, audio or PCM values (the MP4 extractor's video tracks). */
    public static zzit createVideoSampleFormat(@Nullable String id, @Nullable String sampleMime, int maxInputSize,
                                               int width, int height, @Nullable List<byte[]> initializationData) {
        return new zzit(id, null, sampleMime, null, -1, maxInputSize, width, height, -1f, -1, -1, -1,
                initializationData, null, 0, null);
    }

    /** The platform format a codec is configured with: the known values and the codec data (csd-N). */
    public final MediaFormat OooOo00() {
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString(MediaFormat.KEY_MIME, this.o0OoOo0);
        if (this.o00oO0o != null) {
            mediaFormat.setString(MediaFormat.KEY_LANGUAGE, this.o00oO0o);
        }
        setIfKnown(mediaFormat, MediaFormat.KEY_MAX_INPUT_SIZE, this.ooOO);
        setIfKnown(mediaFormat, MediaFormat.KEY_WIDTH, this.o00Ooo);
        setIfKnown(mediaFormat, MediaFormat.KEY_HEIGHT, this.o00o0O);
        setIfKnown(mediaFormat, MediaFormat.KEY_CHANNEL_COUNT, this.o0ooOoO);
        setIfKnown(mediaFormat, MediaFormat.KEY_SAMPLE_RATE, this.o0OOO0o);
        if (this.o00ooo != -1f) {
            mediaFormat.setFloat(MediaFormat.KEY_FRAME_RATE, this.o00ooo);
        }
        for (int i = 0; i < this.o00O0O.size(); i++) {
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(this.o00O0O.get(i)));
        }
        return mediaFormat;
    }

    private static void setIfKnown(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.OooooOo);
        parcel.writeInt(this.Oooooo0);
        parcel.writeString(this.Oooooo);
        parcel.writeString(this.Ooooooo);
        parcel.writeString(this.o0OoOo0);
        parcel.writeInt(this.ooOO);
        parcel.writeInt(this.o00O0O.size());
        for (byte[] data : this.o00O0O) {
            parcel.writeByteArray(data);
        }
        parcel.writeParcelable(this.o00Oo0, flags);
        parcel.writeInt(this.o00Ooo);
        parcel.writeInt(this.o00o0O);
        parcel.writeFloat(this.o00ooo);
        parcel.writeInt(this.oo000o);
        parcel.writeString(this.o00oO0o);
        parcel.writeInt(this.o0ooOoO);
        parcel.writeInt(this.o0OOO0o);
        parcel.writeInt(this.o0Oo0oo);
    }
}
