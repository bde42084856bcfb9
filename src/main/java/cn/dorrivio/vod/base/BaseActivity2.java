package cn.dorrivio.vod.base;

import android.os.Bundle;

import com.lanlato.base.BaseCoreActivity;

/**
 * A screen built from one layout: onCreate sets getLayoutId, then runs initView and initListener,
 * in that order, so listeners may use the views that initView found.
 */
public abstract class BaseActivity2 extends BaseCoreActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initListener();
    }

    public void initView() {
    }

    public void initListener() {
    }
}
