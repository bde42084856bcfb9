package app.device;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.bean.UserInfoBean;

import csProvider.common.utils.prefs.PrefsHelper;

/**
 * Keeps the signed-in user that user/detail returned.
 */
public class UserManager {

    public static void saveUserInfo(UserInfoBean userInfo) {
        PrefsHelper.putObject(App.getInstance(), "user_info", userInfo);
    }
}
