/*
 * Response envelope holding one page of CollectionBean items with page, total and limit counters.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class CollectResultBean extends BaseBean{

    public CollectDataBean data;

    public class CollectDataBean{

        public int page;
        public int total;
        public int limit;
        public List<CollectionBean> list;
    }
}
