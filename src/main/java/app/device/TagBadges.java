package app.device;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.AppConfigBean;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\f\u0010\rJ-\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\bR(\u0010\u000b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00020\u00060\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\n\u00a8\u0006\u000e", d2 = {"LOooO0o/OooO00o/OooO0O0/OooOOoo/OooOOOO;", "", "", "pos", "", "text", "LOooOO0O/o0000O0;", "OooO00o", "(ILjava/lang/String;)LOooOO0O/o0000O0;", "", "Ljava/util/List;", "styleList", "<init>", "()V", "app_manyiRelease"}, k = 1, mv = {1, 4, 0})
public final class TagBadges {
    public static final TagBadges instance = new TagBadges();
    private static final List<Pair<String,Integer>> styleList = new ArrayList<>();

    static {
        styleList.add(new Pair<>("1080P", R.drawable.shape_tip_bg_blue));
        styleList.add(new Pair<>("热播", R.drawable.shape_tip_bg_red));
        styleList.add(new Pair<>("抢先", R.drawable.shape_tip_bg_purple));
        styleList.add(new Pair<>("VIP", R.drawable.shape_tip_bg_orange));
        styleList.add(new Pair<>("经典", R.drawable.shape_tip_bg_green));
    }

    private TagBadges() {
    }

    @kotlin.jvm.JvmStatic
    @NotNull
    public static final Pair<String,Integer> getTagBadge(int pos, @Nullable String text) {
        AppConfigBean appConfigBean = App.tagConfig;
        Integer valueOf = Integer.valueOf(R.drawable.shape_tip_bg_green);
        Integer valueOf2 = Integer.valueOf(R.drawable.shape_tip_bg_red);
        Integer valueOf3 = Integer.valueOf(R.drawable.shape_tip_bg_purple);
        Integer valueOf4 = Integer.valueOf(R.drawable.shape_tip_bg_orange);
        Integer valueOf5 = Integer.valueOf(R.drawable.shape_tip_bg_blue);
        if (appConfigBean != null) {
            if (Intrinsics.areEqual(appConfigBean.getImg(),"1")) {
                if (text == null || StringUtils.isEmpty(text)) {
                    int i2 = pos % 5;
                    return i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? styleList.get(4) : styleList.get(4) : styleList.get(3) : styleList.get(2) : styleList.get(1) : styleList.get(0);
                }
                switch (text) {
                    case "1080P":
                        return new Pair<>("1080P", valueOf5);
                    case "VIP":
                        return new Pair<>("VIP", valueOf4);
                    case "热播":
                        return new Pair<>("热播", valueOf2);
                    case "抢先":
                        return new Pair<>("抢先", valueOf3);
                    case "经典":
                        return new Pair<>("经典", valueOf);
                    default:
                        return new Pair<>(text, valueOf4);
                }
            }
        }
        if (text != null && !StringUtils.isEmpty(text)) {
            switch (text) {
                case "1080P":
                    return new Pair<>("1080P", valueOf5);
                case "VIP":
                    return new Pair<>("VIP", valueOf4);
                case "热播":
                    return new Pair<>("热播", valueOf2);
                case "抢先":
                    return new Pair<>("抢先", valueOf3);
                case "经典":
                    return new Pair<>("经典", valueOf);
                default:
                    return new Pair<>(text, valueOf4);
            }
        }
        return new Pair<>("", valueOf4);
    }
}
