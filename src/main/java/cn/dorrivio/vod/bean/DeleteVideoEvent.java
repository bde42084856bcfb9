package cn.dorrivio.vod.bean;

import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * Posted when a download is deleted, so that the downloads overview drops it; deleteDownloading
 * tells that the last unfinished task went.
 */
public class DeleteVideoEvent {
    public VideoTaskItem item;
    public boolean deleteDownloading;

    public DeleteVideoEvent(VideoTaskItem item, boolean deleteDownloading) {
        this.item = item;
        this.deleteDownloading = deleteDownloading;
    }
}
