package cn.dorrivio.vod.bean;

/**
 * Payload of a posted comment (CommitCommentBean). Nothing in the app reads it yet.
 */
public class GetScoreBean {
}
