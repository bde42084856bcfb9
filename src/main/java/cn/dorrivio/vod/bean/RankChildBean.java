/*
 * Response envelope whose data field carries a single RankBean object.
 */
package cn.dorrivio.vod.bean;

public class RankChildBean extends BaseBean {

    public RankBean data;

}
