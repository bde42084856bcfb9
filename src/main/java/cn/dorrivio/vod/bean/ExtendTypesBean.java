package cn.dorrivio.vod.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One extended type of a category (such as 动作片 under 电影) with its own sub-types.
 */
public class ExtendTypesBean implements Serializable {
    public int id;
    public String title;
    public List<ExtendTypesBean> child = new ArrayList<>();
}
