/*
 * Response envelope holding one page of VodBean items with page, total and limit counters.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class VideoActorBean extends BaseBean {

    public VideoActorDataBean data;



    public class VideoActorDataBean  {
        public int page;
        public int total;
        public int limit;
        public List<VodBean> list;

    }
}
