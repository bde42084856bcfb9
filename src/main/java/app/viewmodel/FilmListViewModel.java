/*
 * Loads a film list from a caller-supplied URL and publishes it through the films LiveData. The
 * request carries the shared parameters and uses a typed callback that delivers a parsed
 * FilmListBean. A missing bean or missing data publishes null, as does a network exception, which
 * also shows a failure toast. Every completed request therefore notifies observers.
 */
package app.viewmodel;

import app.device.AppUtils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.FilmListBean;
import cn.dorrivio.vod.bean.VodBean;

import com.blankj.utilcode.util.ToastUtils;

import net.braretro.NetCallbacks;
import net.braretro.Request;
import net.braretro.RequestViewModel;

import java.util.List;
import java.util.Map;

/**
 * 影片列表数据
 */
public class FilmListViewModel extends RequestViewModel {
    /**
     * A null value means either an empty payload or a failed request; only the toast tells the two
     * apart.
     */
    public MutableLiveData<List<VodBean>> films = new MutableLiveData<>();

    public FilmListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The URL is used whole; only the shared request parameters are added to it.
     */
    public void loadFilms(String url){
        Map<String, String> params = AppUtils.getRequestParams();

        Request request = new Request.RequestBuilder().setTimeout(0).setUrl(url).setMethod(requestTag).setParams(params).
                setResponseCallback(FilmListBean.class, new NetCallbacks.ResponseCallback<FilmListBean>() {
                    @Override
                    public void onResponse(FilmListBean bean) {
                        // Publishing null here, rather than skipping the update, lets observers
                        // end a loading state even when the response has no data.
                        if (bean == null || bean.data == null){
                            films.setValue(null);
                        }else {
                            films.setValue(bean.data.list);
                        }
                    }
                }).setExceptionCallback(new NetCallbacks.ExceptionCallback() {
                    @Override
                    public void onException(String errorMsg) {
                        films.setValue(null);
                        String text = App.getInstance().getResources().getString(R.string.request_fail);
                        ToastUtils.showShort(text);
                    }
                }).build();

        // The request runs only once it is handed to the inherited listener.
        listener.onStart(request);
    }
}
