/*
 * Response envelope whose data field carries a single GetScoreBean object.
 */
package cn.dorrivio.vod.bean;

public class CommitCommentBean extends BaseBean{
    public GetScoreBean data;

    public CommitCommentBean() {
    }
}
