/*
 * Response envelope whose data wraps a list of TypeBean entries inside TypeEntity.
 */
package cn.dorrivio.vod.bean;

import java.util.List;

public class TypeDataBean extends BaseBean {
    public TypeEntity data;
    //类型bean
    public class TypeEntity{
        public List<TypeBean> list;
    }
}
