package cn.dorrivio.vod.bean;

import app.ui.decoration.TypeInfo;

import java.util.List;

/**
 * A film category: its name, its filter values (type_extend) and, from newvod/type, its cards.
 */
public class TypeBean implements TypeInfo {
    public int type_id;
    public String type_name;
    public ExtendBean type_extend;
    public List<CardBean> classes;

    @Override
    public String getTypeName() {
        return type_name;
    }

    @Override
    public int getTypeId() {
        return type_id;
    }

    @Override
    public ExtendBean getExtend() {
        return type_extend;
    }

    public ExtendBean getType_extend() {
        return type_extend;
    }

    public List<CardBean> getClasses() {
        return classes;
    }
}
