/*
 * Response envelope holding one page of VodBean items with page, total and limit counters.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class FilmListBean extends BaseBean{

    public FilmListDataBean data;


    public class FilmListDataBean{
        public int page;
        public int total;
        public int limit;
        public List<VodBean> list;
    }
}
