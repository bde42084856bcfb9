package ads.core.infra.di;

/**
 * 标记类型，用作 ConsentCallbackRelay 构造器的参数
 */
public final class ConsentModuleMarker {}
