/*
 * Response envelope whose data field carries a single TypeBean object.
 */
package cn.dorrivio.vod.bean;

public class HomeChildBean extends BaseBean {

    public TypeBean data;

}
