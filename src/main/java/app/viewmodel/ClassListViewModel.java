/*
 * Fetches the category list for one type id and publishes it through the classes LiveData.
 * loadClasses builds a request with the shared request parameters and the inherited requestTag,
 * then hands it to the inherited listener to run. The string callback parses the body with
 * fastjson and publishes data.getClasses(). A network exception publishes null and shows a failure
 * toast. An empty body, unparsable JSON or a response without data leaves the previous value in
 * place without notifying observers.
 */
package app.viewmodel;

import app.device.AppUtils;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.CardBean;
import cn.dorrivio.vod.bean.HomeChildBean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;

import net.braretro.NetCallbacks;
import net.braretro.Request;
import net.braretro.RequestViewModel;

import java.util.List;
import java.util.Map;

public class ClassListViewModel extends RequestViewModel {
    /**
     * Observed by the UI. A null value is published when the request fails or when the response
     * carries no class list.
     */
    public MutableLiveData<List<CardBean>> classes = new MutableLiveData<>();
    public ClassListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadClasses(String typeId){
        // typeId is concatenated into the query as given, with no URL encoding.
        String url = "http://www.vodapi.example/api.php/v1.newvod/type?type_id=" + typeId;
        Map<String, String> params = AppUtils.getRequestParams();
        Request request = new Request.RequestBuilder().setTimeout(0).setUrl(url).setMethod(requestTag).setParams(params).
                setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String body) {
                        if (!TextUtils.isEmpty(body)){
                            try{
                                HomeChildBean child = JSON.parseObject(body, HomeChildBean.class);
                                if (child != null && child.data != null) {
                                    // LiveData.setValue must run on the main thread, so this
                                    // relies on the callback being delivered there.
                                    classes.setValue(child.data.getClasses());
                                }
                            }catch (Exception e){
                                // Parse failures are only printed; classes keeps its old value.
                                e.printStackTrace();
                            }

                        }
                    }
                }).setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String errorMsg) {
                        classes.setValue(null);
                        String text = App.getInstance().getResources().getString(R.string.request_fail);
                        ToastUtils.showShort(text);
                    }
                }).build();

        // Nothing is sent until the request is handed to the listener inherited from
        // RequestViewModel.
        listener.onStart(request);
    }

}
