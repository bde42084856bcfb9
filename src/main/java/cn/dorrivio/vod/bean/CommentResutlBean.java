/*
 * Response envelope holding one page of CommentBean entries together with total, page and limit
 * counters.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class CommentResutlBean extends BaseBean {

    public CommentDataBean data;


    public class CommentDataBean{
        public int total;
        public int page;
        public int limit;
        public List<CommentBean> list;
    }
}
