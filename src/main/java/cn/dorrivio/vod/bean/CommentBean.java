package cn.dorrivio.vod.bean;

/**
 * One comment on a film, as the comment list of the server gives it.
 */
public class CommentBean {
    public String comment_name;
    public String comment_content;
    /** Seconds since 1970. */
    public long comment_time;
    /** Path of the avatar on the site, or empty for the default one. */
    public String user_portrait;

    public String getComment_name() {
        return comment_name;
    }

    public String getComment_content() {
        return comment_content;
    }

    public long getComment_time() {
        return comment_time;
    }

    public String getUser_portrait() {
        return user_portrait;
    }
}
