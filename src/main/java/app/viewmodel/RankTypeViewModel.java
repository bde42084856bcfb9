/*
 * Fetches the ranking categories from a fixed endpoint and publishes the whole parsed RankTypeBean
 * through rankTypes. The request carries the shared parameters and the inherited requestTag, and
 * is started through the inherited listener. A non-empty body is parsed with fastjson and
 * published only when it has data. A network exception publishes null and shows a failure toast,
 * while an empty or unparsable body leaves the previous value unchanged.
 */
package app.viewmodel;

import app.device.AppUtils;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.RankTypeBean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;

import net.braretro.NetCallbacks;
import net.braretro.Request;
import net.braretro.RequestViewModel;

import java.util.Map;

public class RankTypeViewModel extends RequestViewModel {
    /**
     * Holds the full bean, not just its data, so observers read the categories through data
     * themselves.
     */
    public MutableLiveData<RankTypeBean> rankTypes = new MutableLiveData<>();
    public RankTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRankTypes() {
        Map<String, String> params = AppUtils.getRequestParams();
        // The endpoint takes no arguments; only the shared request parameters vary the request.
        Request request = new Request.RequestBuilder().setTimeout(0).setUrl("http://www.vodapi.example/api.php/v1.newvod/rank").setMethod(requestTag).setParams(params).
                setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String body) {
                        if (!TextUtils.isEmpty(body)) {
                            try{
                                RankTypeBean rankTypeBean = JSON.parseObject(body, RankTypeBean.class);
                                // A response without data is dropped silently, so observers keep
                                // the last good value.
                                if (rankTypeBean != null && rankTypeBean.data != null) {
                                    rankTypes.setValue(rankTypeBean);
                                }
                            }catch (Exception e){
                                // JSON errors are printed and swallowed; no null is published on
                                // this path.
                                e.printStackTrace();
                            }
                        }
                    }
                }).setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String errorMsg) {
                        // Null signals failure to observers, and the toast tells the user.
                        rankTypes.setValue(null);
                        String text = App.getInstance().getResources().getString(R.string.request_fail);
                        ToastUtils.showShort(text);
                    }
                }).build();
        listener.onStart(request);
    }
}
