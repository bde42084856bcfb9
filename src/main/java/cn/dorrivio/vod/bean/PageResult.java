package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * A response whose data is one page of a list.
 */
public class PageResult<T> extends BaseBean {
    public Page<T> data;

    public Page<T> getData() {
        return data;
    }

    public static class Page<T> {
        public int page;
        public int total;
        public int limit;
        public List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}
