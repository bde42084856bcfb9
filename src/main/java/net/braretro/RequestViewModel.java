/*
 * Android view model that exposes a String LiveData and a per-instance tag. It captures
 * NetManager's listener once at creation and, when cleared, passes the tag to that listener's
 * onSuccess.
 */
package net.braretro;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class RequestViewModel extends AndroidViewModel {
    public MutableLiveData<String> liveResult;
    public String requestTag;
    public RequestListener listener;

    public RequestViewModel(@NonNull Application application) {
        super(application);
        liveResult = new MutableLiveData<>();
        // The tag is the class name plus the creation time in milliseconds. Two instances of the
        // same class created in the same millisecond therefore share a tag.
        requestTag = getClass().getName() + System.currentTimeMillis();
        listener = NetManager.getInstance().listener;
    }

    public LiveData<String> getLiveResult() {
        return liveResult;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        listener.onSuccess(requestTag);
    }
}
