// Stand-in for the JeffMony video downloader, which the Maven registry does not serve: one download
// of one file. Only the members that the app calls.
package com.jeffmony.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VideoTaskItem implements Parcelable {

    public String mName;
    public boolean isSelect;
    /** HTTP headers sent with the download. */
    public Map<String, String> header;
    private final String mUrl;
    private final String mCoverUrl;
    private String mFilePath;
    private int mTaskState = VideoTaskState.DEFAULT;
    private long mDownloadSize;
    private long mTotalSize;
    private float mSpeed;

    public VideoTaskItem(String url, String coverUrl, String name) {
        this.mUrl = url;
        this.mCoverUrl = coverUrl;
        this.mName = name;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    /** Covers are not fetched, so the cover is loaded from its address. */
    public String getCoverPath() {
        return mCoverUrl;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public int getTaskState() {
        return mTaskState;
    }

    public void setTaskState(int state) {
        mTaskState = state;
    }

    public long getDownloadSize() {
        return mDownloadSize;
    }

    public void setDownloadSize(long size) {
        mDownloadSize = size;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long size) {
        mTotalSize = size;
    }

    /** Bytes fetched so far. */
    public long getCurTs() {
        return mDownloadSize;
    }

    public void setSpeed(float bytesPerSecond) {
        mSpeed = bytesPerSecond;
    }

    public float getPercent() {
        return mTotalSize <= 0 ? 0f : mDownloadSize * 100f / mTotalSize;
    }

    public String getPercentString() {
        return String.format(Locale.US, "%.2f%%", getPercent());
    }

    public String getSpeedString() {
        return sizeString((long) mSpeed) + "/s";
    }

    public String getDownloadSizeString() {
        return sizeString(mDownloadSize);
    }

    public boolean isCompleted() {
        return mTaskState == VideoTaskState.SUCCESS;
    }

    public boolean isRunningTask() {
        return mTaskState == VideoTaskState.PENDING || mTaskState == VideoTaskState.PREPARE
                || mTaskState == VideoTaskState.START || mTaskState == VideoTaskState.DOWNLOADING;
    }

    private static String sizeString(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }

    /** A task is its address. */
    @Override
    public boolean equals(Object o) {
        return o instanceof VideoTaskItem && mUrl.equals(((VideoTaskItem) o).mUrl);
    }

    @Override
    public int hashCode() {
        return mUrl.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeString(mCoverUrl);
        dest.writeString(mName);
        dest.writeString(mFilePath);
        dest.writeInt(mTaskState);
        dest.writeLong(mDownloadSize);
        dest.writeLong(mTotalSize);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeMap(header);
    }

    protected VideoTaskItem(Parcel in) {
        mUrl = in.readString();
        mCoverUrl = in.readString();
        mName = in.readString();
        mFilePath = in.readString();
        mTaskState = in.readInt();
        mDownloadSize = in.readLong();
        mTotalSize = in.readLong();
        isSelect = in.readByte() != 0;
        header = new HashMap<>();
        in.readMap(header, String.class.getClassLoader());
    }

    public static final Creator<VideoTaskItem> CREATOR = new Creator<VideoTaskItem>() {
        @Override
        public VideoTaskItem createFromParcel(Parcel in) {
            return new VideoTaskItem(in);
        }

        @Override
        public VideoTaskItem[] newArray(int size) {
            return new VideoTaskItem[size];
        }
    };
}
