/*
 * Response envelope whose data field carries a single CommentAndCollect object.
 */
package cn.dorrivio.vod.bean;

public class CommentAndCollectBean extends BaseBean{

    public CommentAndCollect data;

    public CommentAndCollectBean() {
    }

}
