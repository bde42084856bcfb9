/*
 * Binds an ad record to a row holding a web view and a spacer view. When the record is null, has
 * status 0 or has a null or empty description, both views are hidden. Otherwise both are shown and
 * the description is loaded into the web view. The holder looks up both views once, when the ad
 * item layout is inflated.
 */
package app.ui.binder.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.ad.AdWebView;
import cn.dorrivio.vod.bean.StartBean;

import me.drakeet.multitype.ItemViewBinder;

public class AdWebViewBinder extends ItemViewBinder<StartBean.Ad, AdWebViewBinder.AdViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, @NonNull StartBean.Ad data) {
        if (data == null || data.getStatus() == 0 || data.getDescription() == null || data.getDescription().isEmpty()) {
            // Both views are set on every bind because a recycled holder keeps the visibility left
            // by its previous item.
            AdViewHolder.getAdWebView(holder).setVisibility(View.GONE);
            holder.blankView.setVisibility(View.GONE);
        } else {
            AdViewHolder.getAdWebView(holder).setVisibility(View.VISIBLE);
            holder.blankView.setVisibility(View.VISIBLE);
            // The description string itself is the content the web view renders.
            AdViewHolder.getAdWebView(holder).loadContent(data.getDescription());
        }
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AdViewHolder(inflater.inflate(R.layout.item_ads, parent, false));
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final AdWebView adWebView;
        public final View blankView;


        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adWebView = itemView.findViewById(R.id.adWebView);
            blankView = itemView.findViewById(R.id.blank_view);
        }

        @NonNull
        public static AdWebView getAdWebView(AdViewHolder adViewHolder) {
            return adViewHolder.adWebView;
        }
    }

}
