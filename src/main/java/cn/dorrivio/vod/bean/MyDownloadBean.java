package cn.dorrivio.vod.bean;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.ArrayList;

/**
 * A row of the downloads overview: a title, the one row of all unfinished tasks, or a group of
 * finished videos that share the first word of their name.
 */
public class MyDownloadBean {
    public boolean isTitle;
    public String title;
    public boolean isDownloading;
    public int count;
    /** The task the downloading row shows. */
    public VideoTaskItem item;
    /** The finished videos of a group. */
    public ArrayList<VideoTaskItem> group;
    public String icon;
    /** Bytes of all videos of a group. */
    public long size;
}
