/*
 * Common envelope fields that the response beans in this package extend.
 */
package cn.dorrivio.vod.bean;

public class BaseBean {

    /** 返回码 */
    public int code;

    /** 提示语 */
    public String msg;
}
