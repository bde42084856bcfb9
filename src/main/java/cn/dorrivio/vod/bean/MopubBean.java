package cn.dorrivio.vod.bean;

import com.mopub.mobileads.MoPubView;

/**
 * A banner ad view placed as an item of a list (MopubBinder).
 */
public class MopubBean {
    public MoPubView mopub;
}
