package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * The rank tabs that newvod/rank lists.
 */
public class RankTypeBean extends BaseBean {
    public DataDTO data;

    public static class DataDTO {
        public List<TypeDTO> type;

        public static class TypeDTO {
            public String id;
            public String title;
        }
    }
}
