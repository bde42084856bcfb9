package cn.dorrivio.vod.bean;

/**
 * Payload of CommentAndCollectBean. Nothing in the app reads it yet.
 */
public class CommentAndCollect {
}
