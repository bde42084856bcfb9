/*
 * Shows a two-column live TV picker: a vertical list of four category tabs and a vertical list of
 * the channels in the selected category. The layout is inflated through data binding in
 * onCreateView, and initListeners later reads that binding to set up both lists. initListeners
 * builds every category and channel in code, keys each channel list by its category's index, and
 * wires the tabs to swap the channel list. Tapping a channel hands its name and stream address to
 * TvActivity.launch.
 */
package cn.dorrivio.vod.ui.home;

import app.ui.binding.TvFragmentBinding;
import app.ui.decoration.TabAdapter;
import app.ui.decoration.TvAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.TVBean;
import cn.dorrivio.vod.ui.play.TvActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TvFragment extends BaseFragment {
    /**
     * Set in onCreateView and read in initListeners, so initListeners only works after the view
     * has been inflated.
     */
    public TvFragmentBinding binding;
    public TvAdapter channelAdapter;
    public TabAdapter categoryAdapter;
    /**
     * Maps each tab index (0 to 3) to that tab's channels, so the keys must stay in step with the
     * order of the category names.
     */
    public Map<Integer, List<TVBean>> channelGroups;

    /**
     * Gives every instance an empty argument bundle, so this fragment reads no arguments and can
     * be created the same way each time.
     */
    public static TvFragment newInstance() {

        Bundle args = new Bundle();

        TvFragment fragment = new TvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field rather than only returned, because initListeners needs
        // its two RecyclerViews later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {

    }


    /**
     * Builds one TVBean from the name, icon and stream address and appends it to the given list,
     * so channels keep the order of the calls; every call in this class passes 0 as the icon.
     */
    public void addChannel(List<TVBean> list, String name, int icon, String url) {
        TVBean item = new TVBean();
        item.name = name;
        item.url = url;
        item.icon = icon;
        list.add(item);
    }

    @Override
    public void initListeners() {
        // The two lists use separate vertical managers, because a RecyclerView cannot share a
        // layout manager with another.
        binding.recyclerViewFirst.setLayoutManager(new LinearLayoutManager(this.getHostActivity(),RecyclerView.VERTICAL,false));
        binding.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(this.getHostActivity(),RecyclerView.VERTICAL,false));
        
        // 构造分类数据
        List<String> categories = new ArrayList<>();
        // Each name's position here becomes its tab index, and the matching channel list goes into
        // channelGroups under that same index.
        categories.add("CCTV");
        categories.add("地方卫视");
        categories.add("日本");
        categories.add("台湾");
        
        // 构造频道数据
        channelGroups = new HashMap<>();
        
        // CCTV频道
        ArrayList<TVBean> cctvs = new ArrayList<>();
        addChannel(cctvs, "CCTV-1", 0, "http://ivi.bupt.edu.cn/hls/cctv1hd.m3u8");
        addChannel(cctvs, "CCTV-2", 0, "http://ivi.bupt.edu.cn/hls/cctv2hd.m3u8");
        addChannel(cctvs, "CCTV-3", 0, "http://ivi.bupt.edu.cn/hls/cctv3hd.m3u8");
        addChannel(cctvs, "CCTV-4", 0, "http://ivi.bupt.edu.cn/hls/cctv4hd.m3u8");
        addChannel(cctvs, "CCTV-5", 0, "http://ivi.bupt.edu.cn/hls/cctv5hd.m3u8");
        addChannel(cctvs, "CCTV-6", 0, "http://ivi.bupt.edu.cn/hls/cctv6hd.m3u8");
        addChannel(cctvs, "CCTV-7", 0, "http://ivi.bupt.edu.cn/hls/cctv7hd.m3u8");
        addChannel(cctvs, "CCTV-8", 0, "http://ivi.bupt.edu.cn/hls/cctv8.m3u8");
        addChannel(cctvs, "CCTV-9", 0, "http://ivi.bupt.edu.cn/hls/cctv9.m3u8");
        addChannel(cctvs, "CCTV-10", 0, "http://ivi.bupt.edu.cn/hls/cctv10.m3u8");
        addChannel(cctvs, "CCTV-11", 0, "http://ivi.bupt.edu.cn/hls/cctv11.m3u8");
        addChannel(cctvs, "CCTV-12", 0, "http://ivi.bupt.edu.cn/hls/cctv12.m3u8");
        addChannel(cctvs, "CCTV-13", 0, "http://ivi.bupt.edu.cn/hls/cctv13.m3u8");
        addChannel(cctvs, "CCTV-14", 0, "http://ivi.bupt.edu.cn/hls/cctv14.m3u8");
        addChannel(cctvs, "CCTV-15", 0, "http://ivi.bupt.edu.cn/hls/cctv15.m3u8");
        addChannel(cctvs, "CCTV-16", 0, "http://ivi.bupt.edu.cn/hls/cctv16.m3u8");
        addChannel(cctvs, "CCTV-17", 0, "http://ivi.bupt.edu.cn/hls/cctv17.m3u8");
        addChannel(cctvs, "CCTV-新科动漫", 0, "http://cctvtxyh5ca.liveplay.myqcloud.com/live/xinkedongman_2_hd.m3u8");
        // The first group of 18 channels goes under key 0, which is also the list shown before any
        // tab is tapped.
        channelGroups.put(0, cctvs);
        
        // 地方卫视
        ArrayList<TVBean> vals = new ArrayList<>();
        addChannel(vals, "湖南卫视", 0, "http://ivi.bupt.edu.cn/hls/hunanhd.m3u8");
        addChannel(vals, "北京卫视", 0, "http://ivi.bupt.edu.cn/hls/btv1hd.m3u8");
        addChannel(vals, "东方卫视", 0, "http://ivi.bupt.edu.cn/hls/dfhd.m3u8");
        addChannel(vals, "江苏卫视", 0, "http://ivi.bupt.edu.cn/hls/jshd.m3u8");
        addChannel(vals, "河南卫视", 0, "http://ivi.bupt.edu.cn/hls/hntv.m3u8");
        addChannel(vals, "天津卫视", 0, "http://ivi.bupt.edu.cn/hls/tjtv.m3u8");
        addChannel(vals, "重庆卫视", 0, "http://ivi.bupt.edu.cn/hls/cqhd.m3u8");
        addChannel(vals, "山东卫视", 0, "http://ivi.bupt.edu.cn/hls/sdtv.m3u8");
        addChannel(vals, "厦门卫视", 0, "http://ivi.bupt.edu.cn/hls/xmtv.m3u8");
        addChannel(vals, "广东卫视", 0, "http://ivi.bupt.edu.cn/hls/gdhd.m3u8");
        addChannel(vals, "广西卫视", 0, "http://ivi.bupt.edu.cn/hls/gxhd.m3u8");
        addChannel(vals, "江苏卫视", 0, "http://ivi.bupt.edu.cn/hls/jstv.m3u8");
        addChannel(vals, "湖北卫视", 0, "http://ivi.bupt.edu.cn/hls/hbhd.m3u8");
        addChannel(vals, "贵州卫视", 0, "http://ivi.bupt.edu.cn/hls/gzhd.m3u8");
        addChannel(vals, "四川卫视", 0, "http://ivi.bupt.edu.cn/hls/schd.m3u8");
        addChannel(vals, "安徽卫视", 0, "http://ivi.bupt.edu.cn/hls/ahhd.m3u8");
        addChannel(vals, "吉林卫视", 0, "http://ivi.bupt.edu.cn/hls/jlhd.m3u8");
        addChannel(vals, "黑龙江卫视", 0, "http://ivi.bupt.edu.cn/hls/hljhd.m3u8");
        addChannel(vals, "东南卫视", 0, "http://ivi.bupt.edu.cn/hls/dnhd.m3u8");
        addChannel(vals, "深圳卫视", 0, "http://ivi.bupt.edu.cn/hls/szhd.m3u8");
        addChannel(vals, "新疆卫视", 0, "http://ivi.bupt.edu.cn/hls/xjtv.m3u8");
        addChannel(vals, "云南卫视", 0, "http://ivi.bupt.edu.cn/hls/yntv.m3u8");
        addChannel(vals, "南方卫视", 0, "http://223.110.245.153/ott.js.chinamobile.com/PLTV/3/224/3221227005/index.m3u8");
        addChannel(vals, "金鹰卡通", 0, "http://39.135.138.59:18890/PLTV/88888910/224/3221225721/index.m3u8");
        addChannel(vals, "黑莓电影", 0, "http://183.207.249.14/PLTV/3/224/3221225567/index.m3u8");
        // This group of 25 goes under key 1, the second tab.
        channelGroups.put(1, vals);
        
        // 日本频道
        ArrayList<TVBean> japen = new ArrayList<>();
        addChannel(japen, "NHK 华语", 0, "https://nhkw-zh-hlscomp.akamaized.net/8thz5iufork8wjip/playlist.m3u8");
        addChannel(japen, "FUJI TV", 0, "http://redlabmcdn.s.llnwi.net/jp01/ryowa7/index.m3u8");
        addChannel(japen, "TV ASAHI", 0, "http://redlabmcdn.s.llnwi.net/jp01/ryowa4/index.m3u8");
        addChannel(japen, "TV TOKYO", 0, "http://redlabmcdn.s.llnwi.net/jp01/ryowa6/index.m3u8");
        addChannel(japen, "NIPPON TV", 0, "http://redlabmcdn.s.llnwi.net/jp01/ryowa3/index.m3u8");
        addChannel(japen, "TBS", 0, "http://redlabmcdn.s.llnwi.net/jp01/ryowa5/index.m3u8");
        addChannel(japen, "DISNEY CHANNEL", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs13/index.m3u8");
        addChannel(japen, "J SPORT3", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs12/index.m3u8");
        addChannel(japen, "J SPORT2", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs11/index.m3u8");
        addChannel(japen, "STAR CHANNEL 2", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs10/index.m3u8");
        addChannel(japen, "STAR CHANNEL 1", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs09/index.m3u8");
        addChannel(japen, "KIDS STATION", 0, "http://redlabmcdn.s.llnwi.net/jp01/cs04/index.m3u8");
        addChannel(japen, "TOKYO MX", 0, "http://redlabmcdn.s.llnwi.net/jp01/ryowa8/index.m3u8");
        addChannel(japen, "NHK BS1", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs01/index.m3u8");
        addChannel(japen, "NHK BSP", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs02/index.m3u8");
        addChannel(japen, "ANIMAX", 0, "http://redlabmcdn.s.llnwi.net/jp01/bs14/index.m3u8");
        // This group of 16 goes under key 2, the third tab.
        channelGroups.put(2, japen);
        
        // 台湾频道
        ArrayList<TVBean> taiwen = new ArrayList<>();
        addChannel(taiwen, "民视", 0, "http://204.110.13.238/hls/modn/list/2006/chunklist0.m3u8");
        addChannel(taiwen, "华视", 0, "http://204.110.13.238/hls/modn/list/2009/chunklist0.m3u8");
        addChannel(taiwen, "台视", 0, "http://204.110.13.238/hls/modn/list/2007/chunklist0.m3u8");
        // This group of 3 goes under key 3, so the keys run 0 to 3 with no gap.
        channelGroups.put(3, taiwen);
        
        // 初始化分类适配器
        categoryAdapter = new TabAdapter(getHostActivity(), categories, new TabAdapter.OnTabClickListener() {
            @Override
            public void onTabSelected(String category, int position) {
                // Because the keys are 0 to 3 with no gap, checking against the map size of 4 is
                // enough to ensure get finds a list; for example tapping position 2 loads the
                // 16-entry group, while a position of 4 or -1 changes nothing.
                if (position >= 0 && position < channelGroups.size()) {
                    // channelAdapter is read when the tap happens, not when this listener is
                    // built, so the fact that it is only assigned further down causes no problem
                    // for taps after initListeners returns.
                    channelAdapter.setItems(channelGroups.get(position));
                    // The highlight moves only after the channel list has been replaced, and only
                    // for an index that passed the check.
                    categoryAdapter.setSelectedPosition(position);
                }
            }
        });
        binding.recyclerViewFirst.setAdapter(categoryAdapter);
        
        // 初始化频道适配器
        channelAdapter = new TvAdapter(getHostActivity(), channelGroups.get(0), new TvAdapter.OnTvClickListener() {
            @Override
            public void onTvClick(TVBean tv, int position) {
                // 跳转到TvActivity进行视频播放
                TvActivity.launch(getHostActivity(), tv.name, tv.url);
            }
        });
        binding.recyclerViewSecond.setAdapter(channelAdapter);
    }
}
