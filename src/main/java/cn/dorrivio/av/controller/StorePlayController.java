/*
 * A gesture-enabled video controller builds its overlay from stacked control components and keeps
 * a lock button and a loading bar in step with player callbacks. initView looks up those two
 * views, attaches the lock click handler, enables orientation, seeking and gestures, and then
 * rebuilds the component list. That list is the complete, error, prepare and title views, then
 * live or on-demand bottom controls picked by the static IS_LIVE flag, then the gesture view.
 * Setters for the listener, title and speed reach only components that already exist, so they
 * should be called after initView or changePlayType.
 */
package cn.dorrivio.av.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dorrivio.av.R;
import cn.dorrivio.av.controller.view.AvCompleteView;
import cn.dorrivio.av.controller.view.AvGestureView;
import cn.dorrivio.av.controller.view.AvStoreBottomView;
import cn.dorrivio.av.controller.view.AvTitleView;
import cn.dorrivio.av.play.ControllerClickListener;

import com.yc.video.controller.GestureVideoController;
import com.yc.video.tool.BaseToast;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.CustomErrorView;
import com.yc.video.ui.view.CustomLiveControlView;
import com.yc.video.ui.view.CustomOncePlayView;
import com.yc.video.ui.view.CustomPrepareView;

/**
 * 播放控制器
 */
public class StorePlayController extends GestureVideoController implements View.OnClickListener{
    //点击事件
    public ControllerClickListener controllerClickListener;
    private Context mContext;
    private CustomLiveControlView liveControlView;
    private CustomOncePlayView customOncePlayView;
    private ProgressBar mLoadingProgress;
    private ImageView mLockButton;
    private AvTitleView titleView;
    private ImageView thumb;
    private TextView tvLiveWaitMessage;
    /**
     * Created lazily by changePlayType in on-demand mode only, so it stays null while every switch
     * so far has been to live mode; getBottomView and setSpeed depend on it.
     */
    private AvStoreBottomView vodControlView;
    //播放完成
    public AvCompleteView mAvCompleteView;
    public StorePlayController(Context context) {
        super(context);
    }
    /**
     * Static, so one value is shared by every controller instance. It is read only in
     * changePlayType, so after changing it call changePlayType to apply it.
     */
    public static boolean IS_LIVE = false;
    @Override
    public int getLayoutId() {

        return R.layout.av_video_player_standard;
    }
    @Override
    public void initView(Context context) {
        super.initView(context);
        // The order matters: the context is stored before the default components are built from
        // it, and views are looked up before the listener is attached.
        mContext = context;
        initFindViewById();
        initListener();
        initConfig();
    }

    /**
     * 初始化控件
     */
    private void initFindViewById(){
         mLockButton = findViewById(R.id.lock);
        mLoadingProgress =  findViewById(R.id.loading);
    }

    /**
     * 初始化事件监听
     */
    private void initListener(){
        mLockButton.setOnClickListener(this);
    }

    /**
     * 初始化控制器配置
     */
    private void initConfig(){
        //开启方向切换
        setEnableOrientation(true);
        //设置是否可以拖动进度
        setCanChangePosition(true);
        setEnableInNormal(true);
        //设置是否可以手势
        setGestureEnabled(true);

        // Clearing first means that running initConfig again does not stack a second set of
        // default components.
        removeAllControlComponent();
        addDefaultControlComponent();
    }


    /**
     * 设置添加默认的控件
     */
    public void addDefaultControlComponent() {
        //播放完成
        mAvCompleteView = new AvCompleteView(mContext);
        mAvCompleteView.setVisibility(GONE);
        addControlComponent(mAvCompleteView);
        //播放错误
        CustomErrorView customErrorView = new CustomErrorView(mContext);
        customErrorView.setVisibility(GONE);
        addControlComponent(customErrorView);
        //播放准备
        CustomPrepareView prepareView = new CustomPrepareView(mContext);
        // Kept so callers can load a preview image into the prepare view through getThumb.
        thumb = prepareView.getThumb();
        prepareView.setClickStart();
        addControlComponent(prepareView);
        titleView = new AvTitleView(mContext);
        titleView.setVisibility(VISIBLE);
        addControlComponent(titleView);
        //点播、直播切换
        changePlayType();
        addControlComponent(new AvGestureView(mContext));
    }

    public AvStoreBottomView getBottomView(){
        return vodControlView;
    }
    /**
     * 切换状态
     */
    public void changePlayType(){
        if (IS_LIVE) {
            if (liveControlView == null){
                liveControlView = new CustomLiveControlView(mContext);
            }
            // Each component instance is reused across switches. Removing it before adding it
            // again keeps repeated calls from registering it twice.
            removeControlComponent(liveControlView);
            addControlComponent(liveControlView);
            if (customOncePlayView == null){
                customOncePlayView = new CustomOncePlayView(mContext);
                // Assigned only when the once-play view is first created, so getTvLiveWaitMessage
                // returns null until live mode has been entered once.
                tvLiveWaitMessage = customOncePlayView.getTvMessage();;
            }
            removeControlComponent(customOncePlayView);
            addControlComponent(customOncePlayView);
            if (vodControlView != null){
                removeControlComponent(vodControlView);
            }
        }else {
            if (vodControlView == null){
                vodControlView = new AvStoreBottomView(mContext);
                // Bottom progress is turned on only once, when the view is first created, not on
                // every switch.
                vodControlView.showBottomProgress(true);
            }
            removeControlComponent(vodControlView);
            addControlComponent(vodControlView);
            if (liveControlView != null){
                removeControlComponent(liveControlView);
            }
            if (customOncePlayView != null){
                removeControlComponent(customOncePlayView);
            }

        }
        // This overrides the true set in initConfig, so seeking is allowed only in on-demand mode.
        setCanChangePosition(!IS_LIVE);
    }

    /**
     * The listener is passed only to the bottom and complete views that exist right now. A bottom
     * view created later by changePlayType does not receive it, so call this after choosing the
     * mode.
     */
    public void setControllerClickListener(ControllerClickListener clickListener) {
        this.controllerClickListener = clickListener;
        if (vodControlView != null) {
            vodControlView.setControllerClickListener(clickListener);
        }
        if (mAvCompleteView != null) {
            mAvCompleteView.setControllerClickListener(clickListener);
        }

    }

    public void setTitle(String title){
        // Does nothing until addDefaultControlComponent has created the title view.
        if (titleView != null){
            titleView.setTitle(title);
        }
    }
    /**
     * 销毁方法
     */
    @Override
    public void destroy() {

    }

    public ImageView getThumb() {
        return thumb;
    }



    public TextView getTvLiveWaitMessage() {
        return tvLiveWaitMessage;
    }



    /**
     * 锁屏状态改变
     *
     * @param isLocked 是否锁住了屏幕
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            // The button's selected state mirrors the lock state, and the toast text comes from
            // string resources.
            mLockButton.setSelected(true);
            BaseToast.showRoundRectToast(mContext.getResources().getString(R.string.locked));
        } else {
            mLockButton.setSelected(false);
            BaseToast.showRoundRectToast(mContext.getResources().getString(R.string.unlocked));
        }
    }

    /**
     * 播放状态改变
     *
     * @param playState 播放状态
     */
    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Only states 1 and 6 show the loading bar, and the other listed states hide it. State 0
        // also clears the lock selection, while state 5 hides the lock button and deselects it.
        // Unlisted values change nothing here.
        switch (playState) {
            case 0:
                mLockButton.setSelected(false);
                mLoadingProgress.setVisibility(GONE);
                break;
            case 1:
            case 6:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            case -1:
            case 2:
            case 3:
            case 4:
            case 7:
                mLoadingProgress.setVisibility(GONE);
                break;
            case 5:
                mLoadingProgress.setVisibility(GONE);
                mLockButton.setVisibility(GONE);
                mLockButton.setSelected(false);
                break;
        }
    }


    /**
     * 播放器状态改变
     *
     * @param playerState 播放器状态：竖屏、全屏
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            // State 1001 stretches the controller to fill its parent and hides the lock button.
            // State 1002 shows the lock button only while the controls are showing.
            case 1001:
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                setLayoutParams(params);
                mLockButton.setVisibility(GONE);
                break;
            case 1002:
                if (isShowing()) {
                    mLockButton.setVisibility(VISIBLE);
                } else {
                    mLockButton.setVisibility(GONE);
                }
                break;
        }
        // On a screen with a cutout, the lock button gets side margins of 24dp in pixels. In
        // landscape the cutout height is added to those margins. For example, at density 3 with an
        // 80px cutout the margins are 72 + 80 = 152px on each side. Other orientations leave the
        // margins unchanged.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int dp24 = PlayerUtils.dp2px(getContext(), 24);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                FrameLayout.LayoutParams lockLp = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                lockLp.setMargins(dp24, 0, dp24, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams lockLp = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                lockLp.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                FrameLayout.LayoutParams lockLp = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                lockLp.setMargins(dp24, 0, dp24, 0);
            }
        }
    }

    /**
     * 控制栏显示状态，包括底栏、顶栏、锁屏按钮等，所有显示在屏幕上的内容
     *
     * @param isVisible 是否显示
     * @param anim      显示和隐藏动画
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The lock button follows the control bars only in full screen. Outside full screen its
        // visibility is left as the player-state callbacks set it.
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                // The button is only shown and animated when it is currently GONE, so a visible
                // button does not restart its animation.
                if (mLockButton.getVisibility() == GONE) {
                    mLockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        mLockButton.startAnimation(anim);
                    }
                }
            } else {
                mLockButton.setVisibility(GONE);
                if (anim != null) {
                    mLockButton.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
    }

    @Override
    public boolean onBackPressed() {
        // The checks run in priority order. While locked, back only reveals the controls and is
        // consumed. Otherwise back leaves full screen if active. Otherwise it finishes the hosting
        // activity and then returns the superclass result.
        if (isLocked()) {
            show();//锁定状态下显示控制栏
            BaseToast.showRoundRectToast(mContext.getResources().getString(R.string.lock_tip));
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (PlayerUtils.isActivityLiving(activity)) {
            activity.finish();
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lock) {
            // Only the lock button is handled here, because it is the only view this controller
            // registers as a click target.
            mControlWrapper.toggleLockState();
        }
    }
    /**
     * Nothing happens when no on-demand bottom view exists, and speed must be non-null because it
     * is lowercased. For example, "1.25X" becomes "1.25x", which sets playback to 1.25f and shows
     * the av_speed_4 label. Strings that match no case change nothing.
     */
    public void setSpeed(String speed){
        if (vodControlView != null){
            switch (speed.toLowerCase()){
                case "0.5x":
                    mControlWrapper.setSpeed(0.5f);
                    vodControlView.setSpeed(getResources().getString(R.string.av_speed_1));
                    break;
                case "0.75x":
                    mControlWrapper.setSpeed(0.75f);
                    vodControlView.setSpeed(getResources().getString(R.string.av_speed_2));
                    break;
                case "1.0x 正常":
                    mControlWrapper.setSpeed(1.0f);
                    vodControlView.setSpeed(getResources().getString(R.string.av_speed_3));
                    break;
                case "1.25x":
                    mControlWrapper.setSpeed(1.25f);
                    vodControlView.setSpeed(getResources().getString(R.string.av_speed_4));
                    break;
                case "1.5x":
                    mControlWrapper.setSpeed(1.5f);
                    vodControlView.setSpeed(getResources().getString(R.string.av_speed_5));
                    break;
                case "2.0x":
                    mControlWrapper.setSpeed(2.0f);
                    vodControlView.setSpeed(getResources().getString(R.string.av_speed_6));
                    break;
            }
        }

    }


}
