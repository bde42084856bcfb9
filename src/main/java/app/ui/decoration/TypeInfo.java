package app.ui.decoration;

import cn.dorrivio.vod.bean.ExtendBean;

import java.io.Serializable;

//类型接口
public interface TypeInfo extends Serializable {

    /**
     * 展示名
     */
    String getTypeName();

    /**
     * ID
     */
    int getTypeId();

    /**
     * 获取类型的扩展信息
     */
    ExtendBean getExtend();

}
