/*
 * Holds the server endpoint strings as compile-time String constants: one host in BASE_URL, and
 * the rest as paths under api.php grouped by a versioned v1 controller segment. Constants that end
 * at a controller segment, such as the vod, zhibo, user, comment or danmu ones, stop before any
 * action name, while the others name one action. Java copies compile-time constants into each
 * class that reads them, so a changed value only reaches callers once they are recompiled. Several
 * names share one value, and editing one of a pair leaves its twin unchanged.
 */
package app.api.config;

public class ApiPaths {
    /**
     * Same string as YOUXI_HOME, but the two are separate constants, so both must be edited to
     * move this endpoint.
     */
    public static final String YOUXI_INDEX = "/api.php/v1.youxi/index";
    public static final String STARTUP = "/api.php/v1.main/startup";

    public static final String VOD_TYPES = "/api.php/v1.vod/types";

    /**
     * The action name here is types, which is a different action from type in NEWVOD_TYPE.
     */
    public static final String NEWVOD_TYPES = "api.php/v1.newvod/types";

    public static final String NEWVOD_RANK = "/api.php/v1.newvod/rank";

    /**
     * This is the only constant here with a scheme and host; every other value is a path or query
     * without one.
     */
    public static final String BASE_URL = "http://vod-api.example";

    /**
     * Same value as VOD_ROOT and VOD_BASE: the bare vod controller path with no action appended.
     */
    public static final String VOD_PREFIX = "/api.php/v1.vod";

    public static final String TOPIC_LIST = "/api.php/v1.topic/topicList";

    public static final String TOPIC_DETAIL = "/api.php/v1.topic/topicDetail";

    public static final String ADD_VIEW_LOG = "/api.php/v1.user/addViewLog";

    public static final String VIEW_SECONDS = "/api.php/v1.user/viewSeconds";

    public static final String VIEW_LOG = "/api.php/v1.user/viewLog";

    public static final String DELETE_VLOG = "/api.php/v1.user/delVlog";

    public static final String VIDEO_PROGRESS = "/api.php/v1.vod/videoProgress";

    /**
     * Bare zhibo controller path; LIVE_DETAIL and LIVE_THIRD_UI_NAME equal this value plus a slash
     * and an action.
     */
    public static final String LIVE = "/api.php/v1.zhibo";

    public static final String LIVE_DETAIL = "/api.php/v1.zhibo/detail";

    public static final String CATEGORY = "/api.php/v1.main/category";

    public static final String VOD_ROOT = "/api.php/v1.vod";

    public static final String VOD_RANK_ALL = "/api.php/v1.vod/vodPhbAll";

    public static final String NEWVOD_PREFIX = "/api.php/v1.newvod";

    public static final String VOD_BASE = "/api.php/v1.vod";

    public static final String NEWVOD_TYPE = "/api.php/v1.newvod/type";

    public static final String NEWVOD_RECOMMEND = "/api.php/v1.newvod/tj";

    public static final String NEWVOD_CONFIG = "/api.php/v1.newvod/config";

    /**
     * Unlike the api.php paths, this one names its action in a service query parameter, so text
     * appended to it would land inside the query string.
     */
    public static final String ONLINE_MV_BY_ID = "app/cms/public/?service=App.Mov.GetOnlineMvById";

    public static final String VOD_DETAIL = "/api.php/v1.vod/detail";

    public static final String COMMENT = "/api.php/v1.comment";

    public static final String LOGIN = "/api.php/v1.auth/login";

    public static final String USER_DETAIL = "/api.php/v1.user/detail";

    public static final String LOGOUT = "/api.php/v1.auth/logout";

    public static final String REGISTER = "/api.php/v1.auth/register";

    /**
     * Bare user controller path; constants such as USER_BUY and USER_ORDER equal this value
     * followed by a slash and an action name.
     */
    public static final String USER = "/api.php/v1.user";

    public static final String GROUP_CHAT = "/api.php/v1.groupchat";

    public static final String REGISTER_SMS = "/api.php/v1.auth/registerSms";

    public static final String PHONE_REGISTER = "/api.php/v1.user/phoneReg";

    public static final String SIGN = "/api.php/v1.sign";

    public static final String USER_BUY = "/api.php/v1.user/buy";

    public static final String USER_GROUP = "/api.php/v1.user/group";

    public static final String CHANGE_AGENTS = "/api.php/v1.user/changeAgents";

    public static final String USER_GROUPS = "/api.php/v1.user/groups";

    public static final String AGENTS_SCORE = "/api.php/v1.user/agentsScore";

    /**
     * Identical to ORDER_LIST below; the two constants do not track each other.
     */
    public static final String USER_ORDER = "/api.php/v1.user/order";

    public static final String GOLD_TIP = "/api.php/v1.user/goldTip";

    public static final String GOLD_WITHDRAW_APPLY = "/api.php/v1.user/goldWithdrawApply";

    public static final String USER_UPLOAD = "/api.php/v1.upload/user";

    public static final String PAY_TIP = "/api.php/v1.user/payTip";

    public static final String GUESTBOOK = "/api.php/v1.gbook";

    public static final String USER_LOG = "/api.php/v1.user/ulog";

    public static final String SHARE_SCORE = "/api.php/v1.user/shareScore";

    public static final String USER_TASK = "/api.php/v1.user/task";

    public static final String MESSAGE_INDEX = "/api.php/v1.message/index";

    public static final String MESSAGE_DETAIL = "/api.php/v1.message/detail";

    public static final String USER_LEVEL_CONFIG = "/api.php/v1.user/userLevelConfig";

    public static final String SUB_USERS = "/api.php/v1.user/subUsers";

    public static final String DANMU = "/api.php/v1.danmu";

    public static final String VOD_SCORE = "/api.php/v1.vod/score";

    public static final String CHECK_VOD_TRY_SEE = "/api.php/v1.user/checkVodTrySee";

    public static final String VERSION = "/api.php/v1.main/version";
    public static final String BUY_PRIVILEGE = "/api.php/v1.user/buypopedom";
    public static final String USER_PAY = "/api.php/v1.user/pay";
    public static final String ORDER_LIST = "/api.php/v1.user/order";
    public static final String USER_FAVORITES = "/api.php/v1.user/favs";
    public static final String VIDEO_VIEW_RECORD = "/api.php/v1.vod/videoViewRecode";
    public static final String YOUXI_HOME = "/api.php/v1.youxi/index";
    public static final String LIVE_THIRD_UI_NAME = "/api.php/v1.zhibo/thirdUiName";
    /**
     * The action here is lowercase vodphb, while VOD_RANK_ALL uses vodPhbAll with capitals, so the
     * two are distinct strings.
     */
    public static final String VOD_RANK = "/api.php/v1.vod/vodphb";
    public static final String NEWVOD_COMMENT = "/api.php/v1.newvod/comment";
    public static final String NEWVOD_HITS = "/api.php/v1.newvod/hits";
    /**
     * The controller segment is written Auth with a capital, while LOGIN, LOGOUT and REGISTER use
     * lowercase auth, so these are different strings.
     */
    public static final String THIRD_AUTH = "/api.php/v1.Auth/Third";
    public static final String APP_CONFIG = "/api.php/v1.user/appConfig";
    public static final String NEWVOD_DETAIL = "/api.php/v1.newvod/detail";
    public static final String SHARE_INFO = "/api.php/v1.user/shareInfo";
}
