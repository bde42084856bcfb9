package ads.mediation.listener;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Contract to provide View to the adapter.
 */
public interface ViewProvider {
    /**
     * Returns the view object.
     * @return view object.
     */
    @NonNull
    View getView();
}
