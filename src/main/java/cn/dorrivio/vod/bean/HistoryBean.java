/*
 * Response envelope holding one page of PlayLogBean entries with page, total and limit counters.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class HistoryBean extends BaseBean{

    public HistoryDataBean data;


    public class HistoryDataBean {
        public int page;
        public int total;
        public int limit;
        public List<PlayLogBean> list;
    }
}
