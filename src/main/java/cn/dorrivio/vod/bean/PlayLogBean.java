package cn.dorrivio.vod.bean;

/**
 * One entry of the server's watch log (HistoryBean). Nothing in the app reads it yet.
 */
public class PlayLogBean {
}
