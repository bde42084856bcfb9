package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

/**
 * 原生广告请求构建器接口定义。
 *
 */
public interface NativeAdRequestBuilder {

    /**
     * 设置上下文。
     *
     * @param context Android 上下文
     * @return 构建器实例以支持链式调用
     */
    NativeAdRequestBuilder withContext(Context context);

    /**
     * 设置广告单元 ID。
     *
     * @param adUnitId 广告单元 ID
     * @return 构建器实例以支持链式调用
     */
    NativeAdRequestBuilder withAdUnit(String adUnitId);

    /**
     * 设置请求选项。
     *
     * @param options 选项实例
     * @return 构建器实例以支持链式调用
     */
    NativeAdRequestBuilder withOptions(zzyx options);

    /**
     * 构建原生广告加载器。
     *
     * @return 原生广告加载器
     */
    ResponseProvider build();
}
