/*
 * Each get() call pairs a task supplier with the UI executor; the supplier starts the
 * DelayedTrigger only when it is invoked.
 */
package app.ads.internal;

/**
 * 提供 {@link DelayedTrigger} 任务与 UI 执行器组合的工厂
 */
public final class TokenProvider2 implements Provider2 {
    /**
     * 相关配置
     */
    private final SignalModule signalModule;

    private final Provider3<DelayedTrigger> provider;

    /**
     * 构造方法
     */
    public TokenProvider2(SignalModule signalModule, Provider3<DelayedTrigger> provider) {
        this.signalModule = signalModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a ConfigSupplier, or the cast throws ClassCastException.
        final DelayedTrigger target = ((ConfigSupplier) provider).getValue();
        TaskSupplier taskSupplier = () -> target.startImmediately();
        return new Binding<>(taskSupplier, ThreadPools.uiExecutor);
    }
}
