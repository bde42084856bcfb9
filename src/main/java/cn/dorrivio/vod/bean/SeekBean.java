/*
 * Response envelope holding one page of VodBean results with page, total and limit counters.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class SeekBean extends BaseBean {

    public SeekDataBean data;



    public class SeekDataBean{

        public int page;
        public int total;
        public int limit;
        public List<VodBean> list;
    }
}
