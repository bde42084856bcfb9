/*
 * Loads one page of a ranking list and publishes it through rankedVods. loadRanking builds the
 * query from the order, sub-type and page, with a fixed limit of 30. Before publishing, each item
 * in the parsed list is numbered 1..n through setmIndex. A network exception publishes null and
 * shows a failure toast. An empty body, bad JSON or a response without data changes nothing.
 */
package app.viewmodel;

import app.device.AppUtils;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.RankChildBean;
import cn.dorrivio.vod.bean.VodBean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;

import net.braretro.NetCallbacks;
import net.braretro.Request;
import net.braretro.RequestViewModel;

import java.util.List;
import java.util.Map;

public class RankViewModel extends RequestViewModel {
    /**
     * Each item carries its rank number within the page it came from.
     */
    public MutableLiveData<List<VodBean>> rankedVods = new MutableLiveData<>();
    public RankViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRanking(String type, String subType, int page){
        // Arguments are concatenated without URL encoding, and the page size is always 30.
        String url = "http://www.vodapi.example/api.php/v1.vod/vodphb?order_by="+type+"&type="+subType+"&page="+page+"&limit=30";
        Map<String, String> params = AppUtils.getRequestParams();
        Request request = new Request.RequestBuilder().setTimeout(0).setUrl(url).setMethod(requestTag).setParams(params).
                setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String body) {
                        if (!TextUtils.isEmpty(body)) {
                            try{
                                RankChildBean rankChildBean = JSON.parseObject(body, RankChildBean.class);//解析
                                if (rankChildBean != null && rankChildBean.data != null) {
                                    // Numbering restarts at 1 on every page, so the items from
                                    // page 2 are also numbered 1..30, not 31..60.
                                    if (rankChildBean.data.getList() != null && rankChildBean.data.getList().size() > 0) {
                                        for (int i = 0; i < rankChildBean.data.getList().size(); i++) {
                                            rankChildBean.data.getList().get(i).setmIndex(i + 1);
                                        }
                                    }

                                    // Reached even when the list is null, which publishes null to
                                    // observers.
                                    rankedVods.setValue(rankChildBean.data.getList());
                                }
                            }catch (Exception e){
                                // Parse errors are only printed, so observers get no update.
                                e.printStackTrace();
                            }
                        }
                    }
                }).setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String errorMsg) {
                        // Null marks a failed request, and the toast reports it to the user.
                        rankedVods.setValue(null);
                        String text = App.getInstance().getResources().getString(R.string.request_fail);
                        ToastUtils.showShort(text);
                    }
                }).build();
        listener.onStart(request);
    }
}
