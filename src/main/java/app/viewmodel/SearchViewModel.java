/*
 * Runs a paged text search and publishes the matching items through vodList. search builds a query
 * URL from the page and the encoded text and hands the request to the inherited listener. A
 * parsable response replaces vodList with that page's list; empty bodies, parse errors and network
 * errors leave vodList as it was.
 */
package app.viewmodel;

import app.device.AppUtils;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorrivio.vod.bean.SeekBean;
import cn.dorrivio.vod.bean.VodBean;

import com.alibaba.fastjson.JSON;

import net.braretro.NetCallbacks;
import net.braretro.Request;
import net.braretro.RequestViewModel;

import java.util.List;
import java.util.Map;

public class SearchViewModel extends RequestViewModel {
    /**
     * Holds only the latest page; each successful search replaces it rather than appending.
     */
    public MutableLiveData<List<VodBean>> vodList = new MutableLiveData<>();


    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(int page, String text) {
        // Page size is fixed at 10, and Uri.encode percent-encodes the text. Example: page 2 with
        // "a b" appends ?limit=10&page=2&wd=a%20b to the base path.
        String url = new StringBuilder()
                .append("http://www.vodserver.example/api.php/v1.vod")
                .append("?limit=" + 10)
                .append("&page=" + page)
                .append("&wd=" + Uri.encode(text)).toString();
        Map requestParams = AppUtils.getRequestParams();
        Request request = new Request
                .RequestBuilder()
                .setTimeout(0)
                .setUrl(url)
                .setMethod(requestTag)
                .setParams(requestParams)
                .setStringCallback(new NetCallbacks.StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        SeekBean bean = null;
                        try {
                            bean = JSON.parseObject(response, SeekBean.class);
                            if (bean != null && bean.data != null) {
                                // bean.data.list may itself be null, and that null is then set.
                                // setValue works only on the main thread, so this callback must be
                                // delivered there.
                                vodList.setValue(bean.data.list);

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String error) {

                    }
                })
                .build();
        listener.onStart(request);
    }
}
