/*
 * Assembles the synchronization feature's object graph from an Application and a
 * SynchronizationDependencies supplied through the builder, which refuses to build if either is
 * missing. The component creates every provider in initialize, and each delegates to
 * SwitchingProvider, which picks a binding by integer id and reads the component's fields only
 * when get is called. Bindings wrapped in DoubleCheck or SingleCheck are built once per component,
 * while helper methods such as dataSynchronizer build a new object on each call. The component
 * hands out the synchronizer, the worker factory use case and fragment field injection.
 */
package net.calmelor.feature.synchronization_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.synchronization_api.Synchronizer;
import net.calmelor.feature.synchronization_api.WorkerFactoryUseCase;
import net.calmelor.feature.synchronization_impl.api.SynchronizationApiService;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideCallFeatureApiFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideClearCacheFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideContextFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_ProvideUserSessionNetworkFeatureApiFactory;
import net.calmelor.feature.synchronization_impl.di.module.SynchronizationModule_Companion_SynchronizationApiService$implFactory;
import net.calmelor.feature.synchronization_impl.domain.RemoteConfigStateHolder;
import net.calmelor.feature.synchronization_impl.domain.repository.impl.SynchronizationRepositoryImpl;
import net.calmelor.feature.synchronization_impl.domain.usecases.impl.GetLaunchScreenUseCaseImpl;
import net.calmelor.feature.synchronization_impl.domain.usecases.impl.ValidationTokenUseCaseImpl;
import net.calmelor.feature.synchronization_impl.domain.usecases.impl.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.synchronization_impl.presentation.SynchronizationFragment;
import net.calmelor.feature.synchronization_impl.presentation.SynchronizationFragment_MembersInjector;
import net.calmelor.feature.synchronization_impl.presentation.SynchronizationViewModel;
import net.calmelor.feature.synchronization_impl.presentation.factory.SynchronizationViewModelFactory;
import net.calmelor.feature.synchronization_impl.synchronizer.impl.DataSynchronizer;
import net.calmelor.feature.synchronization_impl.workers.MigrationFactory;
import net.calmelor.feature.synchronization_impl.workers.SynchronizationWorker;
import net.calmelor.feature.synchronization_impl.workers.SynchronizationWorkerFactory;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class DaggerSynchronizationComponent {
  private DaggerSynchronizationComponent() {
  }

  /**
   * Each call returns a new, empty builder; both dependencies and application must be set on it
   * before build.
   */
  public static SynchronizationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SynchronizationComponent.Builder {
    private SynchronizationDependencies synchronizationDependencies;

    private Application application;

    @Override
    public Builder dependencies(SynchronizationDependencies dependencies) {
      // A null argument throws NullPointerException at once, so build only has to detect a setter
      // that was never called; calling a setter twice keeps the last value.
      this.synchronizationDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public SynchronizationComponent build() {
      // Each check throws IllegalStateException naming the missing class, so a forgotten setter
      // fails here rather than later inside a provider.
      Preconditions.checkBuilderRequirement(synchronizationDependencies, SynchronizationDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SynchronizationComponentImpl(synchronizationDependencies, application);
    }
  }

  private static final class SynchronizationComponentImpl extends SynchronizationComponent {
    /**
     * Self reference handed to every SwitchingProvider so it can read this component's fields and
     * helper methods when resolved.
     */
    private final SynchronizationComponentImpl synchronizationComponentImpl = this;

    Provider<UserSessionNetworkFeatureApi> provideUserSessionNetworkFeatureApiProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<CallFeatureApi> provideCallFeatureApiProvider;

    Provider<Context> provideContextProvider;

    Provider<SynchronizationWorker.Factory> factoryProvider;

    Provider<SynchronizationWorkerFactory> synchronizationWorkerFactoryProvider;

    Provider<WorkerFactory> bindWorkerFactoryProvider;

    Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;

    Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;

    Provider<SynchronizationApiService> synchronizationApiService$implProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<SynchronizationViewModel> synchronizationViewModelProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    private final SynchronizationDependencies synchronizationDependencies;

    private final Application application;

    SynchronizationComponentImpl(SynchronizationDependencies synchronizationDependencies,
        Application applicationParam) {
      this.application = applicationParam;
      this.synchronizationDependencies = synchronizationDependencies;
      // The fields are assigned before initialize; initialize only creates provider objects, and
      // those read application and dependencies lazily, so any later get sees them set.
      initialize(synchronizationDependencies, applicationParam);
    }

    /**
     * A new AppConfig on each call; only binding 1 uses it, and DoubleCheck runs that binding
     * once, so one is made per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Builds a new clear-cache function on each call from the memoized Context; dataSynchronizer
     * is its only caller.
     */
    Function0<Unit> namedFunction0OfUnit() {
      return SynchronizationModule_Companion_ProvideClearCacheFactory.provideClearCache(provideContextProvider.get());
    }

    /**
     * Not scoped: each call creates a new DataSynchronizer, so getSynchronizer and every worker
     * built by binding 7 get their own, though the network, remote config and call APIs inside are
     * shared DoubleCheck instances.
     */
    DataSynchronizer dataSynchronizer() {
      return new DataSynchronizer(provideUserSessionNetworkFeatureApiProvider.get(), provideRemoteConfigProvider.get(), getAnalyticsProvider.get(), provideCallFeatureApiProvider.get(), namedFunction0OfUnit());
    }

    /**
     * Single-entry map keyed by SynchronizationWorker.class; the raw Provider cast fits the typed
     * factory provider to the map's value type, and lookups receive the SingleCheck-wrapped
     * factory. A new map is built per call, but only binding 6 calls this, and that binding runs
     * once.
     */
    @SuppressWarnings("unchecked")
    Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerMakerOf(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(SynchronizationWorker.class, (Provider) factoryProvider);
    }

    /**
     * Wraps a new MigrationFactory on each call; binding 6 is the sole caller.
     */
    WorkerMigrationExecutor workerMigrationExecutor() {
      return SynchronizationModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());
    }

    /**
     * Each call makes a new repository around the shared API service and result mapper, so every
     * validation use case gets its own.
     */
    SynchronizationRepositoryImpl synchronizationRepositoryImpl() {
      return new SynchronizationRepositoryImpl(synchronizationApiService$implProvider.get(), provideResultMapperProvider.get());
    }

    /**
     * Fresh per view model, because binding 8 calls this each time it builds a
     * SynchronizationViewModel.
     */
    ValidationTokenUseCaseImpl validationTokenUseCaseImpl() {
      return new ValidationTokenUseCaseImpl(synchronizationRepositoryImpl());
    }

    GetLaunchScreenUseCaseImpl getLaunchScreenUseCaseImpl() {
      return new GetLaunchScreenUseCaseImpl(provideRemoteConfigProvider.get());
    }

    /**
     * Single-entry map from SynchronizationViewModel.class to an unscoped provider, so each lookup
     * through the factory builds a new view model; the raw cast fits the typed provider to the
     * map's value type.
     */
    @SuppressWarnings("unchecked")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SynchronizationViewModel.class, (Provider) synchronizationViewModelProvider);
    }

    /**
     * Built anew, with a new map, for each fragment injection.
     */
    SynchronizationViewModelFactory synchronizationViewModelFactory() {
      return new SynchronizationViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SynchronizationDependencies synchronizationDependencies,
        final Application applicationParam) {
      // DoubleCheck makes each wrapped binding a per-component singleton, created under a lock on
      // the first get.
      this.provideUserSessionNetworkFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionNetworkFeatureApi>(synchronizationComponentImpl, 0));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(synchronizationComponentImpl, 1));
      // Left unwrapped: every get of this provider calls getAnalytics on the dependencies again.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(synchronizationComponentImpl, 2);
      this.provideCallFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<CallFeatureApi>(synchronizationComponentImpl, 3));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(synchronizationComponentImpl, 4));
      // SingleCheck keeps the factory once created but takes no lock, so concurrent first calls
      // may each run binding 7.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<SynchronizationWorker.Factory>(synchronizationComponentImpl, 7));
      this.synchronizationWorkerFactoryProvider = new SwitchingProvider<SynchronizationWorkerFactory>(synchronizationComponentImpl, 6);
      // The raw provider must be assigned before it is wrapped, since DoubleCheck.provider rejects
      // null, and the same holds for the use case pair below. Binding 5 reads the wrapped
      // provider, so one SynchronizationWorkerFactory exists per component; a get on the raw
      // provider would build another.
      this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) synchronizationWorkerFactoryProvider);
      this.workerFactoryUseCaseImplProvider = new SwitchingProvider<WorkerFactoryUseCaseImpl>(synchronizationComponentImpl, 5);
      this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) workerFactoryUseCaseImplProvider);
      this.synchronizationApiService$implProvider = DoubleCheck.provider(new SwitchingProvider<SynchronizationApiService>(synchronizationComponentImpl, 9));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(synchronizationComponentImpl, 10));
      // Unwrapped, so each get builds a new SynchronizationViewModel; the view model map hands out
      // this provider.
      this.synchronizationViewModelProvider = new SwitchingProvider<SynchronizationViewModel>(synchronizationComponentImpl, 8);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(synchronizationComponentImpl, 11));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(synchronizationComponentImpl, 12));
    }

    @Override
    public Synchronizer getSynchronizer() {
      // Returns a new DataSynchronizer on every call rather than a cached one.
      return dataSynchronizer();
    }

    @Override
    public WorkerFactoryUseCase getWorkerFactory() {
      // DoubleCheck makes every call return the same use case, which holds the single
      // SynchronizationWorkerFactory; the first call runs binding 5, which in turn runs binding 6.
      return bindWorkerFactoryUseCaseProvider.get();
    }

    @Override
    public void inject$impl(SynchronizationFragment fragment) {
      // The returned fragment is ignored; injection works by changing the argument's fields.
      injectSynchronizationFragment(fragment);
    }

    private SynchronizationFragment injectSynchronizationFragment(SynchronizationFragment instance) {
      // A new view model factory is set per injection, while the resource provider and navigator
      // are the component's shared instances.
      SynchronizationFragment_MembersInjector.injectFactory(instance, synchronizationViewModelFactory());
      SynchronizationFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      SynchronizationFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // The logout API is fetched from the dependencies on each injection; a null result throws
      // NullPointerException through checkNotNullFromComponent.
      SynchronizationFragment_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(synchronizationDependencies.getLogoutFeatureApi()));
      return instance;
    }

    /**
     * Defers each binding's construction to get, chosen by id, so providers can refer to one
     * another whatever order initialize assigns them in.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SynchronizationComponentImpl synchronizationComponentImpl;

      private final int id;

      SwitchingProvider(SynchronizationComponentImpl synchronizationComponentImpl, int id) {
        this.synchronizationComponentImpl = synchronizationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 12 are valid; for example, the first getWorkerFactory call runs id 5, whose
        // bindWorkerFactoryProvider.get runs id 6, which builds the worker map holding the id 7
        // provider without calling it.
        switch (id) {
          case 0: // net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi 
          return (T) SynchronizationModule_Companion_ProvideUserSessionNetworkFeatureApiFactory.provideUserSessionNetworkFeatureApi(synchronizationComponentImpl.application);

          case 1: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Runs once per component because provideRemoteConfigProvider is DoubleCheck-wrapped; a
          // null remote config API from the dependencies throws NullPointerException here.
          return (T) SynchronizationModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getRemoteConfigApi()), synchronizationComponentImpl.appConfig());

          case 2: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getAnalytics());

          case 3: // net.calmelor.feature.call_api.CallFeatureApi 
          return (T) SynchronizationModule_Companion_ProvideCallFeatureApiFactory.provideCallFeatureApi(synchronizationComponentImpl.application);

          case 4: // android.content.Context 
          return (T) SynchronizationModule_Companion_ProvideContextFactory.provideContext(synchronizationComponentImpl.application);

          case 5: // net.calmelor.feature.synchronization_impl.domain.usecases.impl.WorkerFactoryUseCaseImpl 
          // Reads the wrapped worker factory at call time, which works because no get can happen
          // before initialize has assigned it.
          return (T) new WorkerFactoryUseCaseImpl(synchronizationComponentImpl.bindWorkerFactoryProvider.get());

          case 6: // net.calmelor.feature.synchronization_impl.workers.SynchronizationWorkerFactory 
          return (T) new SynchronizationWorkerFactory(synchronizationComponentImpl.mapOfClassOfAndProviderOfWorkerMakerOf(), synchronizationComponentImpl.workerMigrationExecutor());

          case 7: // net.calmelor.feature.synchronization_impl.workers.SynchronizationWorker.Factory 
          // One anonymous factory per component through SingleCheck; each make builds a worker
          // with a new DataSynchronizer, a new RemoteConfigStateHolder and the notifications API
          // fetched from the dependencies on that call.
          return (T) new SynchronizationWorker.Factory() {
            @Override
            public SynchronizationWorker make(Context context, WorkerParameters workerParams) {
              return new SynchronizationWorker(workerParams, context, synchronizationComponentImpl.dataSynchronizer(), new RemoteConfigStateHolder(), Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getNotificationsFeatureApi()));
            }};

          case 8: // net.calmelor.feature.synchronization_impl.presentation.SynchronizationViewModel 
          // Passes the analytics provider itself rather than a value, so the view model decides
          // when getAnalytics runs; the validation and launch screen use cases are new for each
          // view model.
          return (T) new SynchronizationViewModel(synchronizationComponentImpl.validationTokenUseCaseImpl(), synchronizationComponentImpl.getAnalyticsProvider, synchronizationComponentImpl.getLaunchScreenUseCaseImpl(), synchronizationComponentImpl.provideRemoteConfigProvider.get());

          case 9: // net.calmelor.feature.synchronization_impl.api.SynchronizationApiService 
          return (T) SynchronizationModule_Companion_SynchronizationApiService$implFactory.synchronizationApiService$impl(Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getHttpClientFactory()));

          case 10: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Bindings 10 and 11 both read getCommonApi, each only once thanks to their DoubleCheck
          // wrappers.
          return (T) SynchronizationModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getCommonApi()));

          case 11: // net.calmelor.common.ResourceProvider.Extension 
          return (T) SynchronizationModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getCommonApi()));

          case 12: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) SynchronizationModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(synchronizationComponentImpl.synchronizationDependencies.getNavigationApi()));

          // Reached only for an id outside 0 to 12; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
