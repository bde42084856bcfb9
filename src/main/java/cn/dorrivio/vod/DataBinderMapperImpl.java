/*
 * Maps Android layout resource ids and view tags to the binding classes used by the data binding
 * runtime. A layout id first goes through layoutIdToBindingId to a local number from 1 to 26. The
 * switch in getDataBinder uses that number to check the root view's tag against the one string
 * expected for that layout, and then builds the matching binding. getLayoutId works in the other
 * direction, from a tag string back to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads the single name held in InnerBrLookup. All three tables are static,
 * filled once when the class loads, and only read after that.
 */
package cn.dorrivio.vod;

import app.ui.binding.ActivityDownloadingBindingImpl;
import app.ui.binding.ActivityHistoryBindingImpl;
import app.ui.binding.FilmFragmentBindingImpl;
import app.ui.binding.FragmentUserBindingImpl;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeOtherChildFragmentBindingImpl;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.ItemCustomBannerBindingImpl;
import app.ui.binding.ItemHistoryTitleBindingImpl;
import app.ui.binding.ItemM3u8BindingImpl;
import app.ui.binding.ItemTitleBindingImpl;
import app.ui.binding.M3u8DownloadBindingImpl;
import app.ui.binding.M3u8SelectItemBindingImpl;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.PlayDetailBinding;
import app.ui.binding.RankBinding;
import app.ui.binding.RankFragmentBindingImpl;
import app.ui.binding.ScreenResultFragmentBindingImpl;
import app.ui.binding.SeekFragmentBindingImpl;
import app.ui.binding.StartActivityBindingImpl;
import app.ui.binding.TaskBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextLayoutBindingImpl;
import app.ui.binding.TitleLayoutBindingImpl;
import app.ui.binding.TournamentFragmentBinding;
import app.ui.binding.TvActivityBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime asks this DataBinderMapper for bindings of this module's layouts, and
 * collectDependencies adds one further mapper from the androidx library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module" in the > 0 checks of both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADING = 1;

  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSEEK = 4;

  private static final int LAYOUT_ACTIVITYSTART = 5;

  private static final int LAYOUT_ACTIVITYTV = 6;

  private static final int LAYOUT_FRAGMENTFILM = 7;

  private static final int LAYOUT_FRAGMENTFILMLIST = 8;

  private static final int LAYOUT_FRAGMENTFILTER = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTHOMEOTHERCHILD = 11;

  private static final int LAYOUT_FRAGMENTRANK = 12;

  private static final int LAYOUT_FRAGMENTRANKCHILD = 13;

  private static final int LAYOUT_FRAGMENTTV = 14;

  private static final int LAYOUT_FRAGMENTUSER = 15;

  private static final int LAYOUT_ITEMCUSTOMBANNER = 16;

  private static final int LAYOUT_ITEMHISTORYTITLE = 17;

  private static final int LAYOUT_ITEMM3U8DONE = 18;

  private static final int LAYOUT_ITEMM3U8DOWNLOADING = 19;

  private static final int LAYOUT_ITEMMYDOWNLOAD = 20;

  private static final int LAYOUT_ITEMMYDOWNLOADTITLE = 21;

  private static final int LAYOUT_ITEMPLAYSCOREVERTICAL = 22;

  private static final int LAYOUT_ITEMTVLEFT = 23;

  private static final int LAYOUT_ITEMTVRIGHT = 24;

  private static final int LAYOUT_ITEMYOUTUBERECOMMEND = 25;

  private static final int LAYOUT_NORMALPLAYER = 26;

  /**
   * The initial capacity of 26 matches the count of layouts put in the static block below.
   * SparseIntArray grows if more are added, so the number only sizes the first allocation.
   */
  private static final SparseIntArray layoutIdToBindingId = new SparseIntArray(26);

  static {
    // Each entry pairs an R.layout id with its local number. The same 26 layouts appear with their
    // tag strings in InnerLayoutIdLookup, so a new layout needs an entry in both tables and a case
    // in getDataBinder.
    layoutIdToBindingId.put(R.layout.activity_downloading, LAYOUT_ACTIVITYDOWNLOADING);
    layoutIdToBindingId.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIdToBindingId.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToBindingId.put(R.layout.activity_seek, LAYOUT_ACTIVITYSEEK);
    layoutIdToBindingId.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    layoutIdToBindingId.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
    layoutIdToBindingId.put(R.layout.fragment_film, LAYOUT_FRAGMENTFILM);
    layoutIdToBindingId.put(R.layout.fragment_film_list, LAYOUT_FRAGMENTFILMLIST);
    layoutIdToBindingId.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutIdToBindingId.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToBindingId.put(R.layout.fragment_home_other_child, LAYOUT_FRAGMENTHOMEOTHERCHILD);
    layoutIdToBindingId.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    layoutIdToBindingId.put(R.layout.fragment_rank_child, LAYOUT_FRAGMENTRANKCHILD);
    layoutIdToBindingId.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    layoutIdToBindingId.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    layoutIdToBindingId.put(R.layout.item_custom_banner, LAYOUT_ITEMCUSTOMBANNER);
    layoutIdToBindingId.put(R.layout.item_history_title, LAYOUT_ITEMHISTORYTITLE);
    layoutIdToBindingId.put(R.layout.item_m3u8_done, LAYOUT_ITEMM3U8DONE);
    layoutIdToBindingId.put(R.layout.item_m3u8_downloading, LAYOUT_ITEMM3U8DOWNLOADING);
    layoutIdToBindingId.put(R.layout.item_mydownload, LAYOUT_ITEMMYDOWNLOAD);
    layoutIdToBindingId.put(R.layout.item_mydownload_title, LAYOUT_ITEMMYDOWNLOADTITLE);
    layoutIdToBindingId.put(R.layout.item_play_score_vertical, LAYOUT_ITEMPLAYSCOREVERTICAL);
    layoutIdToBindingId.put(R.layout.item_tv_left, LAYOUT_ITEMTVLEFT);
    layoutIdToBindingId.put(R.layout.item_tv_right, LAYOUT_ITEMTVRIGHT);
    layoutIdToBindingId.put(R.layout.item_youtube_recommend, LAYOUT_ITEMYOUTUBERECOMMEND);
    layoutIdToBindingId.put(R.layout.normal_player, LAYOUT_NORMALPLAYER);
  }

  /**
   * Builds a new one-element list on every call, holding the base adapters mapper from the
   * androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only BR id 0 is present, and it gives "_all"; any other id returns null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.fragment_home maps to 10,
   * the view's tag must equal "layout/fragment_home_0", and a HomeBinding is then constructed on
   * that view with the given component. An unknown layout id gives 0 and leads to null. A known
   * layout whose view has no tag throws RuntimeException, and one with any other tag throws
   * IllegalArgumentException that includes the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View view, final int layoutId) {
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the view passed in is checked, and its tag must be the exact string for this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through. A local number missing from
      // the cases would leave the switch and return null, though the table only holds 1 to 26.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOADING: {
          // equals is called on the constant string, so a tag that is not a String, or is a
          // different string, fails the match and reaches the throw instead of raising a
          // ClassCastException.
          if ("layout/activity_downloading_0".equals(tag)) {
            return new ActivityDownloadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEK: {
          if ("layout/activity_seek_0".equals(tag)) {
            // The binding class for each layout is fixed by its case alone, whatever its name;
            // here activity_seek gets SeekFragmentBindingImpl.
            return new SeekFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new StartActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTV: {
          if ("layout/activity_tv_0".equals(tag)) {
            return new TvActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILM: {
          if ("layout/fragment_film_0".equals(tag)) {
            return new FilmFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_film is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILMLIST: {
          if ("layout/fragment_film_list_0".equals(tag)) {
            return new ScreenResultFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_film_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new TournamentFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEOTHERCHILD: {
          if ("layout/fragment_home_other_child_0".equals(tag)) {
            return new HomeOtherChildFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_other_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new RankFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCHILD: {
          if ("layout/fragment_rank_child_0".equals(tag)) {
            return new RankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new TaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMBANNER: {
          if ("layout/item_custom_banner_0".equals(tag)) {
            return new ItemCustomBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYTITLE: {
          if ("layout/item_history_title_0".equals(tag)) {
            return new ItemHistoryTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMM3U8DONE: {
          if ("layout/item_m3u8_done_0".equals(tag)) {
            return new ItemM3u8BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_m3u8_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMM3U8DOWNLOADING: {
          if ("layout/item_m3u8_downloading_0".equals(tag)) {
            return new M3u8SelectItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_m3u8_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOAD: {
          if ("layout/item_mydownload_0".equals(tag)) {
            return new M3u8DownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mydownload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOADTITLE: {
          if ("layout/item_mydownload_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mydownload_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYSCOREVERTICAL: {
          if ("layout/item_play_score_vertical_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_play_score_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVLEFT: {
          if ("layout/item_tv_left_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVRIGHT: {
          if ("layout/item_tv_right_0".equals(tag)) {
            return new TextLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYOUTUBERECOMMEND: {
          if ("layout/item_youtube_recommend_0".equals(tag)) {
            return new TitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALPLAYER: {
          if ("layout/normal_player_0".equals(tag)) {
            return new PlayDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for normal_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not a key of layoutIdToBindingId, so its local number
    // reads as 0.
    return null;
  }

  /**
   * Returns 0 for a null tag or for one missing from InnerLayoutIdLookup. For example,
   * "layout/item_tv_left_0" yields R.layout.item_tv_left, while "layout/item_tv_left_1" yields 0,
   * since only the _0 suffix is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, which keeps a missing key from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null at once.
   * For a known layout the first view must carry a tag, or RuntimeException is thrown; in every
   * case that does not throw, the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the table from BR ids to property names, with the single entry 0 → "_all". The private
   * constructor keeps it a holder of static data only.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id, covering the same 26 layouts as layoutIdToBindingId.
   * Each key follows the form "layout/" + layout name + "_0" and must stay identical to the string
   * compared in getDataBinder; otherwise getLayoutId and getDataBinder would disagree about the
   * same view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_downloading_0", R.layout.activity_downloading);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_seek_0", R.layout.activity_seek);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_tv_0", R.layout.activity_tv);
      sKeys.put("layout/fragment_film_0", R.layout.fragment_film);
      sKeys.put("layout/fragment_film_list_0", R.layout.fragment_film_list);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_other_child_0", R.layout.fragment_home_other_child);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_child_0", R.layout.fragment_rank_child);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_custom_banner_0", R.layout.item_custom_banner);
      sKeys.put("layout/item_history_title_0", R.layout.item_history_title);
      sKeys.put("layout/item_m3u8_done_0", R.layout.item_m3u8_done);
      sKeys.put("layout/item_m3u8_downloading_0", R.layout.item_m3u8_downloading);
      sKeys.put("layout/item_mydownload_0", R.layout.item_mydownload);
      sKeys.put("layout/item_mydownload_title_0", R.layout.item_mydownload_title);
      sKeys.put("layout/item_play_score_vertical_0", R.layout.item_play_score_vertical);
      sKeys.put("layout/item_tv_left_0", R.layout.item_tv_left);
      sKeys.put("layout/item_tv_right_0", R.layout.item_tv_right);
      sKeys.put("layout/item_youtube_recommend_0", R.layout.item_youtube_recommend);
      sKeys.put("layout/normal_player_0", R.layout.normal_player);
    }

    private InnerLayoutIdLookup() {}
  }
}
