package app.api.config.banner;

import app.ui.binding.ItemCustomBannerBinding;
import app.device.FeatureFlags;
import app.ui.binder.image.ImageLoadListener;

import imageloader.core.ImageLoader;
import imageloader.core.ImageRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.BannerBean;
import cn.dorrivio.vod.bean.VodBean;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * ViewBinder for displaying a banner carousel using MultiType.
 * <p>
 * This adapter binds BannerBean data to a banner carousel with indicators.
 * The adapter receives banner data from the RecyclerView and displays it using a custom
 * VodBannerAdapter inside a banner widget.
 * </p>
 */
public class BannerViewBinder extends ItemViewBinder<BannerBean, BannerViewBinder.BannerViewHolder> {

    /**
     * Lifecycle of the owning activity or fragment.
     */
    public Lifecycle lifecycle;

    /**
     * Listener for banner click events.
     */
    private ImageLoadListener listener;

    /**
     * Creates a new BannerViewBinder with the specified lifecycle.
     *
     * @param lifecycle The activity or fragment lifecycle
     */
    public BannerViewBinder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull BannerBean item) {
        if (item == null || item.getBannerList() == null || item.getBannerList().isEmpty()) {
            return;
        }

        // Set up banner with VodBannerAdapter and circle indicator
        BannerViewHolder.getBanner(holder).setAdapter(new VodBannerAdapter(item.getBannerList())).setIndicator(new CircleIndicator(holder.itemView.getContext())).setIndicatorGravity(2);

        // Handle first banner item
        if (item.getBannerList().get(0) == null) {
            return;
        }

        // Only when the feature flag is set, publish the shown banner image
        if (FeatureFlags.isFlagSecond()) {
            // Post the first banner image to the event bus
            EventBus.getDefault().post(((VodBean) item.getBannerList().get(0)).getBannerImg());
            // Add page change listener to post the image of each selected page
            BannerViewHolder.getBanner(holder).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Post the currently selected banner image to the event bus
                    EventBus.getDefault().post(((VodBean) item.getBannerList().get(position)).getBannerImg());
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageScrollStateChanged(int state) {}
            });
        }
    }

    /**
     * ViewHolder for the banner widget.
     * <p>
     * Holds reference to the Banner widget for carousel functionality.
     * </p>
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final Banner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.banner = itemView.findViewById(R.id.item_banner);
        }

        public static Banner getBanner(BannerViewHolder holder) {
            return holder.banner;
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.item_banner, parent, false));
    }

    public BannerViewBinder setListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Custom BannerAdapter for displaying VodBean items in a carousel.
     * <p>
     * Extends BannerAdapter to provide binding for banner images and titles,
     * with click handling for banner items.
     * </p>
     */
    public class VodBannerAdapter extends BannerAdapter<VodBean, VodBannerAdapter.BannerItemHolder> {

        public VodBannerAdapter(List<VodBean> data) {
            super(data);
        }

        @Override
        public void onBindView(BannerItemHolder holder, final VodBean data, final int position, int size) {
            String imgUrl = "";
            String title = "";

            if (data != null) {
                imgUrl = data.getBannerImg().replace("%20", "").replace(" ", "");
                title = data.getVodName();
            }

            // Build the image request for the banner image and load it
            ImageRequest request = new ImageRequest.Builder()
                    .setUrl(imgUrl)
                    .setTarget(holder.binding.img)
                    .setCacheInMemory(true)
                    .setWidth(R.drawable.place_holder_normal)
                    .setErrorResId(R.drawable.blur_bg)
                    .build();
            ImageLoader.getInstance().load(holder.binding.img.getContext(), request);

            holder.binding.title.setText(title);

            // Set up click listener for banner item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BannerViewBinder.this.listener != null) {
                        BannerViewBinder.this.listener.onLoadResult(position, data);
                    }
                }
            });
        }

        @Override
        public BannerItemHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflate the banner item layout using ViewBinding
            ItemCustomBannerBinding binding = ItemCustomBannerBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new BannerItemHolder(binding);
        }

        /**
         * ViewHolder for banner items.
         * <p>
         * Holds reference to the ViewBinding for the banner item layout.
         * </p>
         */
        public class BannerItemHolder extends RecyclerView.ViewHolder {

            public ItemCustomBannerBinding binding;

            public BannerItemHolder(@NonNull ItemCustomBannerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
