/*
 * Response envelope whose data field carries a single StartBean object.
 */
package cn.dorrivio.vod.bean;

public class StartDataBean extends BaseBean{

    public StartBean data;

}
