package cn.dorrivio.vod.bean;

/**
 * One page of a rank list, best first.
 */
public class RankBean extends PageResult.Page<VodBean> {
}
