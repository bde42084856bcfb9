/*
 * Runs the app's startup network calls and publishes their results through LiveData and stored
 * preferences. initSession decides whether to re-authenticate. A stale or absent cookie sends an
 * auth request whose response headers store a new cookie and then chain into loadUserInfo, which
 * calls loadStartup. An auth failure or a fresh cookie goes to loadStartup directly. loadStartup
 * fills startData and saves hot-search data, loadConfig stores the config and rebuilds the
 * download replacement map, and loadTypes caches the type list as JSON. Each method builds one
 * request, parses with fastjson and hands the request to the inherited listener through onStart.
 */
package app.viewmodel;

import app.device.AppUtils;
import app.device.DeviceIdentifier;
import app.device.UserManager;
import app.device.VodPrefs;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorrivio.vod.bean.ConfigBean;
import cn.dorrivio.vod.bean.StartBean;
import cn.dorrivio.vod.bean.StartDataBean;
import cn.dorrivio.vod.bean.TypeBean;
import cn.dorrivio.vod.bean.TypeDataBean;
import cn.dorrivio.vod.bean.UserInfoBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jeffmony.downloader.VideoDownloadManager;

import net.braretro.NetCallbacks;
import net.braretro.Request;
import net.braretro.RequestViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends RequestViewModel {

    /**
     * Startup payload for observers. It is set only from loadStartup callbacks, and only when the
     * parsed bean and its data are both non-null, so a failed or empty startup leaves the previous
     * value in place.
     */
    public MutableLiveData<StartBean> startData = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化
     */
    public void initSession() {
        long cookieTime = VodPrefs.getLastUserTime();
        String cookie = VodPrefs.getCookie();
        // 1000 * 60 * 60 * 24 is 86,400,000 ms. Example: a cookie saved 25 hours ago gives a gap
        // of 90,000,000, which exceeds the limit and sends the auth request; a null cookie sends
        // it regardless of age.
        if (System.currentTimeMillis() - cookieTime > 1000 * 60 * 60 * 24 || cookie == null) {
            //24小时重新登录
            Map<String, String> requestParams = AppUtils.getRequestParams();
            Map<String, String> headers = new HashMap();
            // These request headers carry the device id as openid. They are separate from the
            // response headers that onHeaders receives below under the same name.
            headers.put("openid", DeviceIdentifier.Companion.getDeviceId2());
            Request request = new Request
                    .RequestBuilder()
                    .setTimeout(1)
                    .setUrl("http://www.vodserver.example/api.php/v1.Auth/Third")
                    .setMethod(requestTag)
                    .setParams(requestParams)
                    .setHeaders(headers)
                    .setHeadersCallback(new NetCallbacks.HeadersCallback() {
                        @Override
                        public void onHeaders(String response, Map<String, String> headers) {
                            // Here headers means the response headers. The Set-Cookie value is
                            // passed on as found (null if absent), and the current time is saved
                            // before loadUserInfo runs, so the next initSession age check counts
                            // from now.
                            VodPrefs.saveCookie(headers.get("Set-Cookie"));
                            VodPrefs.saveLastUserTime(System.currentTimeMillis());
                            loadUserInfo();
                        }
                    })
                    .setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                        @Override
                        public void onException(String error) {
                            // An auth failure is not retried; startup data is still requested
                            // without a new session.
                            loadStartup();
                        }
                    })
                    .build();
            // The request is only built above; here it is handed to the inherited listener, as in
            // every method of this class.
            listener.onStart(request);
        } else {
            // A cookie younger than 24 hours skips both auth and user info and goes straight to
            // startup.
            loadStartup();
        }
    }


    /**
     * 启动数据
     */
    public void loadStartup() {
        Map requestParams = AppUtils.getRequestParams();
        // Unlike the other requests, this method tag appends the current time, so repeated startup
        // calls get distinct tags instead of sharing requestTag.
        Request request = new Request
                .RequestBuilder()
                .setTimeout(0)
                .setUrl("http://www.vodserver.example/api.php/v1.main/startup")
                .setMethod(requestTag + System.currentTimeMillis())
                .setParams(requestParams)
                .setResponseCallback(StartDataBean.class, new NetCallbacks.ResponseCallback<StartDataBean>() {
                    @Override
                    public void onResponse(StartDataBean bean) {
                        // Same null checks and the same two writes as the string callback below,
                        // so either delivery path gives the same result.
                        if (bean != null && bean.data != null) {
                            startData.setValue(bean.data);
                            VodPrefs.saveSearchHot(bean.data.getSearch_hot());
                        }
                    }
                })
                .setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // A null or empty body is ignored and leaves startData unchanged.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        StartDataBean bean = null;
                        try {
                            // The catch covers both a fastjson parse error and a failure in
                            // saveSearchHot, so neither escapes the callback.
                            bean = JSON.parseObject(response, StartDataBean.class);
                            if (bean != null && bean.data != null) {
                                startData.setValue(bean.data);
                                VodPrefs.saveSearchHot(bean.data.getSearch_hot());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String error) {
                        // Errors are only logged and startData is not touched. error + "" turns a
                        // null error into the text "null".
                        Log.e("tag", error + "");
                    }
                })
                .build();
        listener.onStart(request);
    }

    public void loadConfig() {
        Map requestParams = AppUtils.getRequestParams();
        Request request = new Request
                .RequestBuilder()
                .setTimeout(0)
                .setUrl("http://www.vodserver.example/api.php/v1.newvod/config")
                .setMethod(requestTag)
                .setParams(requestParams)
                .setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        ConfigBean bean = null;
                        try {
                            // A parse error is caught here but bean stays null, which leads to the
                            // else branch below.
                            bean = JSON.parseObject(response, ConfigBean.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (bean != null && bean.data != null) {
                            VodPrefs.saveConfig(bean.data);
                            // A fresh LinkedHashMap keeps the server's key order, and the previous
                            // map is replaced rather than merged.
                            LinkedHashMap<String, String> downloadReplace = new LinkedHashMap<>();
                            try {
                                // dl is itself a JSON string inside the config. Any failure to
                                // parse it leaves downloadReplace empty, and that empty map is
                                // still installed below.
                                LinkedHashMap<String, String> dl = JSON.parseObject(bean.data.dl, new TypeReference<LinkedHashMap<String, String>>() {
                                });
                                if (dl != null) {
                                    downloadReplace.putAll(dl);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // The map is assigned only after it is filled, so the manager never
                            // sees a partly built map from this method.
                            VideoDownloadManager.getInstance().mDownloadReplace = downloadReplace;
                        } else {
                            // Reached when the body fails to parse or has no data. null is passed
                            // to saveConfig, and the download map is left as it was.
                            VodPrefs.saveConfig(null);
                        }
                    }
                })
                .setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    // A network error leaves both the saved config and the download map unchanged.
                    @Override
                    public void onException(String error) {

                    }
                })
                .build();
        listener.onStart(request);
    }

    /**
     * Fetches the user profile and then moves on to startup after a save, a parse failure or a
     * network error alike. Only an empty body returns without calling loadStartup.
     */
    public void loadUserInfo() {
        Map requestParams = AppUtils.getRequestParams();
        Request request = new Request
                .RequestBuilder()
                .setTimeout(0)
                .setUrl("http://www.vodserver.example/api.php/v1.user/detail")
                .setMethod(requestTag)
                .setParams(requestParams)
                .setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        try {
                            UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
                            // The parsed result is saved without a null check. A thrown parse
                            // error skips the save but still reaches loadStartup below.
                            UserManager.saveUserInfo(userInfoBean);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        loadStartup();
                    }
                })
                .setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String error) {
                        loadStartup();
                    }
                })
                .build();
        listener.onStart(request);
    }

    /**
     * Fetches content types and caches them as a JSON string; nothing is published to LiveData.
     */
    public void loadTypes() {
        Map requestParams = AppUtils.getRequestParams();
        Request request = new Request
                .RequestBuilder()
                .setTimeout(0)
                .setUrl("http://www.vodserver.example/api.php/v1.newvod/types")
                .setMethod(requestTag)
                .setParams(requestParams)
                .setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        TypeDataBean dataBean = null;
                        try {
                            dataBean = JSON.parseObject(response, TypeDataBean.class);
                            // Only a non-empty list is written, so an empty or missing list leaves
                            // the existing cache as it is.
                            if (dataBean != null
                                    && dataBean.data != null
                                    && dataBean.data.list != null
                                    && dataBean.data.list.size() != 0) {
                                List<TypeBean> list = dataBean.data.list;
                                // DisableCircularReferenceDetect makes fastjson write repeated
                                // objects in full instead of as $ref references.
                                VodPrefs.saveHomeCache(JSON.toJSONString(list, SerializerFeature.DisableCircularReferenceDetect));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    // A network error leaves the cached types untouched.
                    @Override
                    public void onException(String error) {

                    }
                })
                .build();
        listener.onStart(request);
    }
}
