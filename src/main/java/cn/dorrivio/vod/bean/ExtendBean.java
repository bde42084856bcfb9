package cn.dorrivio.vod.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A category's filter values: its extended types, and its areas and years as comma-separated text.
 */
public class ExtendBean implements Serializable {
    public List<ExtendTypesBean> types;
    public String area = "";
    public String year = "";

    public List<ExtendTypesBean> getTypes() {
        return types;
    }

    public String getArea() {
        return area;
    }

    public String getYear() {
        return year;
    }
}
