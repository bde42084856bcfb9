// Stand-in for the JeffMony video downloader, which the Maven registry does not serve. Only the
// members that the app calls.
package com.jeffmony.downloader.utils;

import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.model.VideoTaskState;

public class DownloadUtils {

    /** The words the download lists show for a task's state. */
    public static String getStatus(VideoTaskItem item) {
        switch (item.getTaskState()) {
            case VideoTaskState.PENDING:
                return "排队中";
            case VideoTaskState.PREPARE:
                return "准备中";
            case VideoTaskState.START:
                return "等待下载";
            case VideoTaskState.DOWNLOADING:
                return "下载中";
            case VideoTaskState.SUCCESS:
                return "下载完成";
            case VideoTaskState.ERROR:
                return "下载错误";
            case VideoTaskState.PAUSE:
                return "已暂停";
            default:
                return "未下载";
        }
    }
}
