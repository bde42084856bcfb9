package cn.dorrivio.vod.bean;

/**
 * The signed-in user as user/detail returns it.
 */
public class UserInfoBean extends BaseBean {
    public UserBean data;

    public static class UserBean {
        public int user_id;
        public String user_name;
    }
}
