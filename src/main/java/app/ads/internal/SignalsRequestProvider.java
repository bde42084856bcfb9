/*
 * Supplies the signal collectors and task pipeline that AdRequestService uses for a request.
 * Per-request values such as app id, package, name list and client version come from an
 * AdResponseInfo, while context and executors come from a ModuleFactory. The constructor wires a
 * provider for each signal source, plus stage listeners that feed the pipeline.
 * createRequestSignalCollector hands those source providers to a factory as lazy handles, while
 * createSignalCollector builds each source directly instead. getTaskPipeline returns the pipeline
 * from the cached provider built last in the constructor.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsRequestProvider extends SignalsProvider {
  public final ModuleFactory component;
  /**
   * IntegerProvider, AppIdProvider and StringSupplier each take this object, so client version,
   * app id and request name all derive from it.
   */
  private final AdResponseInfo responseInfo;
  private final Provider3<Integer> clientVersionProvider;
  private final Provider3<DeviceSignalSource> deviceSignalSourceProvider;
  private final Provider3<String> appIdProvider;
  private final Provider3<AppContextSignalSource> appContextSignalSourceProvider;
  private final Provider3<EnvironmentSignalSource> environmentSignalSourceProvider;
  private final Provider3<ContextInfoSignalSource> contextInfoSignalSourceProvider;
  private final Provider3<AppIdSignalSource> appIdSignalSourceProvider;
  private final Provider3<ScheduledContextSignalSource> scheduledSignalSourceProvider;
  private final Provider3<ExecutorSignalSource> executorSignalSourceProvider;
  private final Provider3<String> requestNameProvider;
  private final Provider3<StageListener> gmsSignalsListenerProvider;
  private final Provider3<StageListener> buildUrlListenerProvider;
  private final Provider3<StageListener> httpListenerProvider;
  private final Provider3<StageListener> preProcessListenerProvider;
  private final Provider3<Map<TaskStage, StageListener>> stageListenerMapProvider;
  private final Provider3<Set<Binding<TaskListener<TaskStage>>>> stageListenerSetProvider;
  private final Provider3<Set<Binding<TaskListener<TaskStage>>>> listenerSetProvider;
  private final Provider3 taskListenerProvider;
  private final Provider3<TaskPipeline> taskPipelineProvider;

  /**
   * Providers are created leaf first because each constructor takes the ones it depends on. Client
   * version and app id come before the sources that use them, the four stage listeners before the
   * map, the map before the listener set, and that set before the task listener and pipeline.
   * Context and scheduled-executor providers are fetched from the module factory again for each
   * source.
   */
  public SignalsRequestProvider(ModuleFactory moduleFactory, AdResponseInfo responseInfo, ComponentBuilder builder) {
    super();
    this.component = moduleFactory;
    this.responseInfo = responseInfo;
    clientVersionProvider = new IntegerProvider(responseInfo);
    DeviceInfoHelperFactory deviceHelperFactory = DeviceInfoHelperModule.provideFactory();
    Provider3 appContextProvider = ModuleFactory.contextHolderOf(moduleFactory);
    Provider3 scheduledExecutorProvider = ModuleFactory.scheduledExecutorProviderOf(moduleFactory);
    TaskExecutorProvider executorProvider = TaskExecutorProvider.instance();
    // clientVersionProvider is shared with the environment source provider below, so both sources
    // get their version from the same responseInfo value.
    deviceSignalSourceProvider = new DeviceSignalSourceProvider(deviceHelperFactory, appContextProvider, scheduledExecutorProvider, (Provider3) executorProvider, clientVersionProvider);
    appIdProvider = new AppIdProvider(responseInfo);
    AppContextHelperFactory appContextHelperFactory = AppContextHelperModule.provideFactory();
    Provider3 appContextProvider2 = ModuleFactory.contextHolderOf(moduleFactory);
    TaskExecutorProvider executorProvider2 = TaskExecutorProvider.instance();
    appContextSignalSourceProvider = new AppContextSignalSourceProvider(appContextHelperFactory, appContextProvider2, appIdProvider, executorProvider2);
    DeviceInfoHelperFactory deviceHelperFactory2 = DeviceInfoHelperModule.provideFactory();
    Provider3 appContextProvider3 = ModuleFactory.contextHolderOf(moduleFactory);
    Provider3 environmentProvider = ModuleFactory.getSignalEnvironmentProvider(moduleFactory);
    Provider3 scheduledExecutorProvider2 = ModuleFactory.scheduledExecutorProviderOf(moduleFactory);
    TaskExecutorProvider executorProvider3 = TaskExecutorProvider.instance();
    environmentSignalSourceProvider = new EnvironmentSignalSourceProvider(deviceHelperFactory2, clientVersionProvider, appContextProvider3, environmentProvider, scheduledExecutorProvider2, (Provider3) executorProvider3);
    ContextHelperFactory contextHelperFactory = ContextHelperModule.provideFactory();
    TaskExecutorProvider executorProvider4 = TaskExecutorProvider.instance();
    Provider3 appContextProvider4 = ModuleFactory.contextHolderOf(moduleFactory);
    contextInfoSignalSourceProvider = new ContextInfoSignalSourceProvider(contextHelperFactory, executorProvider4, appContextProvider4);
    RequestHelperFactory requestHelperFactory = RequestHelperModule.provideFactory();
    TaskExecutorProvider executorProvider5 = TaskExecutorProvider.instance();
    appIdSignalSourceProvider = new AppIdSignalSourceProvider(requestHelperFactory, executorProvider5, appIdProvider);
    ScheduledHelperFactory scheduledHelperFactory = ScheduledHelperModule.provideFactory();
    Provider3 scheduledExecutorProvider3 = ModuleFactory.scheduledExecutorProviderOf(moduleFactory);
    Provider3 appContextProvider5 = ModuleFactory.contextHolderOf(moduleFactory);
    scheduledSignalSourceProvider = new ScheduledContextSignalSourceProvider(scheduledHelperFactory, scheduledExecutorProvider3, appContextProvider5);
    TaskExecutorProvider executorProvider6 = TaskExecutorProvider.instance();
    executorSignalSourceProvider = new ExecutorSignalSourceProvider(executorProvider6);
    // The request name from responseInfo feeds only the stage listener set built below.
    requestNameProvider = new StringSupplier(responseInfo);
    gmsSignalsListenerProvider = Providers.cached(GmsSignalsListenerFactory.instance());
    buildUrlListenerProvider = Providers.cached(BuildUrlListenerFactory.instance());
    httpListenerProvider = Providers.cached(HttpListenerFactory.instance());
    preProcessListenerProvider = Providers.cached(PreProcessListenerFactory.instance());
    // The map holds exactly four entries: GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS. Stages
    // that AdRequestService also uses, such as GET_SIGNALS, JS_SIGNALS and GET_URL_AND_CACHE_KEY,
    // get no listener from this map.
    MapProviderBuilder mapBuilder = MapProviderFactory.builder(4);
    mapBuilder.put(TaskStage.GMS_SIGNALS, gmsSignalsListenerProvider);
    mapBuilder.put(TaskStage.BUILD_URL, buildUrlListenerProvider);
    mapBuilder.put(TaskStage.HTTP, httpListenerProvider);
    mapBuilder.put(TaskStage.PRE_PROCESS, preProcessListenerProvider);
    stageListenerMapProvider = mapBuilder.build();
    Provider3 appContextProvider6 = ModuleFactory.contextHolderOf(moduleFactory);
    TaskExecutorProvider executorProvider7 = TaskExecutorProvider.instance();
    stageListenerSetProvider = Providers.cached(new StageListenerSetProvider(requestNameProvider, appContextProvider6, (Provider3) executorProvider7, stageListenerMapProvider));
    SetBuilder setBuilder = Providers.builder(0, 1);
    setBuilder.addCollectionProvider(stageListenerSetProvider);
    // The built set's contents come only from the stage listener set added as a collection just
    // above.
    listenerSetProvider = setBuilder.build();
    taskListenerProvider = new TaskListenerProvider(listenerSetProvider);
    TaskExecutorProvider executorProvider8 = TaskExecutorProvider.instance();
    Provider3 scheduledExecutorProvider4 = ModuleFactory.scheduledExecutorProviderOf(moduleFactory);
    // AdRequestService chains all of its stages on the pipeline this provider returns, which
    // combines the task executor, a scheduled executor and the task listener built above.
    taskPipelineProvider = Providers.cached(new TaskPipelineProvider(executorProvider8, scheduledExecutorProvider4, taskListenerProvider));
  }

  /**
   * The default executor and the name list from responseInfo both pass Checks.checkNotNull before
   * the source is built; the last constructor argument is always null.
   */
  private final NameListSignalSource createNameListSignalSource() {
    NameListHelper helper = new NameListHelper();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    List<String> names = responseInfo.getNameList();
    Checks.checkNotNull(names);
    return new NameListSignalSource(helper, executor, names, null);
  }

  /**
   * The package name is null-checked, but the PackageInfo goes through as returned; the client
   * version argument comes from responseInfo.getSlot.
   */
  private final PackageSignalSource createPackageSignalSource() {
    DeviceInfoHelper helper = new DeviceInfoHelper();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    String packageName = responseInfo.getPackageName();
    Checks.checkNotNull(packageName);
    PackageInfo info = responseInfo.getPackageInfo();
    int clientVersion = responseInfo.getSlot();
    return new PackageSignalSource(helper, executor, packageName, info, clientVersion, null);
  }

  @Override
  public final SignalCollector3<JSONObject> createSignalCollector() {
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    RequestHelper requestHelper = new RequestHelper();
    Checks.checkNotNull(executor);
    String appId = responseInfo.getAppId();
    Checks.checkNotNull(appId);
    AppIdSignalSource appIdSource = new AppIdSignalSource(requestHelper, executor, appId, null);
    ScheduledExecutorService service = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    TimedSignalSource appIdTimed = new TimedSignalSource<>(appIdSource, 0L, service);
    ScheduledHelper scheduledHelper = new ScheduledHelper();
    ScheduledExecutorService service1 = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    Context context = (Context) ModuleFactory.contextHolderOf(component).get();
    Checks.checkNotNull(context);
    ScheduledContextSignalSource scheduledSource = new ScheduledContextSignalSource(scheduledHelper, service1, context, null);
    ScheduledExecutorService service2 = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    SignalKeys<Long> timeoutFlag = Flags.scheduledSignalTimeout;
    // The timeout flag is read from ConfigManager on every call, so a changed value applies to the
    // next collector built.
    long timeout = ConfigManager.getInstance().get(timeoutFlag).longValue();
    TimedSignalSource scheduledTimed = new TimedSignalSource<>(scheduledSource, timeout, service2);
    DeviceInfoHelper deviceHelper = new DeviceInfoHelper();
    Context context1 = (Context) ModuleFactory.contextHolderOf(component).get();
    Checks.checkNotNull(context1);
    ScheduledExecutorService service3 = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    Checks.checkNotNull(executor);
    int clientVersion = responseInfo.getSlot();
    DeviceSignalSource deviceSource = new DeviceSignalSource(deviceHelper, context1, service3, executor, clientVersion, null);
    ScheduledExecutorService service4 = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    TimedSignalSource deviceTimed = new TimedSignalSource<>(deviceSource, 0L, service4);
    Checks.checkNotNull(executor);
    ExecutorSignalSource executorSource = new ExecutorSignalSource(executor);
    ScheduledExecutorService service5 = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    TimedSignalSource executorTimed = new TimedSignalSource<>(executorSource, 0L, service5);
    FutureSource staticSource = StaticSignalSource.create();
    Context context2 = (Context) ModuleFactory.contextHolderOf(component).get();
    Checks.checkNotNull(context2);
    String appId2 = responseInfo.getAppId();
    Checks.checkNotNull(appId2);
    Checks.checkNotNull(executor);
    AppContextSignalSource appContextSource = new AppContextSignalSource(null, context2, appId2, executor);
    // Slots 0 to 3 are built here, and slot 4 comes from the module factory's extra source
    // provider. The array is passed as the trailing argument of ImmutableItemSet.of.
    FutureSource[] sources = new FutureSource[5];
    ContextHelper contextHelper = new ContextHelper();
    Checks.checkNotNull(executor);
    Context context3 = (Context) ModuleFactory.contextHolderOf(component).get();
    Checks.checkNotNull(context3);
    sources[0] = new ContextInfoSignalSource(contextHelper, executor, context3, null);
    sources[1] = createNameListSignalSource();
    sources[2] = createPackageSignalSource();
    DeviceInfoHelper deviceHelper2 = new DeviceInfoHelper();
    int clientVersion2 = responseInfo.getSlot();
    Context context4 = (Context) ModuleFactory.contextHolderOf(component).get();
    Checks.checkNotNull(context4);
    SignalEnvironment environment = (SignalEnvironment) ModuleFactory.getSignalEnvironmentProvider(component).get();
    ScheduledExecutorService service6 = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get();
    Checks.checkNotNull(executor);
    sources[3] = new EnvironmentSignalSource(deviceHelper2, clientVersion2, context4, environment, service6, executor, null);
    sources[4] = (FutureSource) ModuleFactory.getExtraSignalSourceProvider(component).get();
    ImmutableItemSet sourceSet = ImmutableItemSet.of(appIdTimed, scheduledTimed, deviceTimed, executorTimed, staticSource, appContextSource, sources);
    return new SignalCollector3<>(executor, sourceSet);
  }

  @Override
  public final SignalCollector3<JSONObject> createRequestSignalCollector() {
    RequestHelper requestHelper = new RequestHelper();
    Object extraSource = ModuleFactory.getExtraSignalSourceProvider(component).get();
    PackageSignalSource packageSource = createPackageSignalSource();
    NameListSignalSource nameListSource = createNameListSignalSource();
    LazyValue deviceSource = Providers.lazy(deviceSignalSourceProvider);
    LazyValue appContextSource = Providers.lazy(appContextSignalSourceProvider);
    LazyValue environmentSource = Providers.lazy(environmentSignalSourceProvider);
    LazyValue contextInfoSource = Providers.lazy(contextInfoSignalSourceProvider);
    LazyValue appIdSource = Providers.lazy(appIdSignalSourceProvider);
    LazyValue scheduledSource = Providers.lazy(scheduledSignalSourceProvider);
    LazyValue executorSource = Providers.lazy(executorSignalSourceProvider);
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    return RequestSignalCollectorFactory.create(requestHelper, extraSource, packageSource, nameListSource, deviceSource, appContextSource, environmentSource, contextInfoSource, appIdSource, scheduledSource, executorSource, executor,
        (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(component).get());
  }

  @Override
  public final TaskPipeline getTaskPipeline() {
    return taskPipelineProvider.get();
  }
}
