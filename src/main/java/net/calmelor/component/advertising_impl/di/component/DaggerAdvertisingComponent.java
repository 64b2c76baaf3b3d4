/*
 * Wires the advertising feature's objects on top of an Application and an AdvertisingDependencies
 * object. factory().create checks both arguments and builds AdvertisingComponentImpl, whose
 * initialize creates a lazy SwitchingProvider for each binding; each provider builds its object by
 * numeric id. Most of these providers are wrapped in DoubleCheck, which keeps the first result for
 * the component's lifetime. The view-model getters pull from these providers, so the first request
 * builds the chain from API service to repository to use case and later requests reuse it, while
 * the view models themselves are new on each call.
 */
package net.calmelor.component.advertising_impl.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingBottomSheetProvider;
import net.calmelor.component.advertising_impl.data.api.AdvertisingApiService;
import net.calmelor.component.advertising_impl.data.mapper.AdvertisingMapper;
import net.calmelor.component.advertising_impl.data.repository.AdvertisingRepositoryImpl;
import net.calmelor.component.advertising_impl.di.module.AdvertisingModule_Companion_ProvideAdvertisingApiServiceFactory;
import net.calmelor.component.advertising_impl.di.module.AdvertisingModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.component.advertising_impl.di.module.AdvertisingModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository;
import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCase;
import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCaseImpl;
import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCase;
import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCaseImpl;
import net.calmelor.component.advertising_impl.presentation.banner.AdvertisingBannerViewModel;
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.AdvertisingBottomSheetViewModel;
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.fragment.AdvertisingBottomSheetFragment;
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.provider.AdvertisingBottomSheetProviderImpl;
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingViewModel;
import net.calmelor.component.advertising_impl.presentation.on_boarding.fragment.AdvertisingOnBoardingFragment;
import net.calmelor.component.advertising_impl.presentation.on_boarding.fragment.AdvertisingOnBoardingFragment_MembersInjector;
import net.calmelor.component.advertising_impl.presentation.running_line.RunningLineViewModel;
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAdvertisingComponent {
  private DaggerAdvertisingComponent() {
  }

  // Each call returns a new stateless factory, and every component it creates keeps its own cached
  // instances.
  public static AdvertisingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AdvertisingComponent.Factory {
    @Override
    public AdvertisingComponent create(Application application,
        AdvertisingDependencies advertisingDependencies) {
      // Both arguments are rejected with an exception when null, before any object is built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(advertisingDependencies);
      return new AdvertisingComponentImpl(advertisingDependencies, application);
    }
  }

  // Instances cached through DoubleCheck live as long as this object, so two components never
  // share them.
  private static final class AdvertisingComponentImpl implements AdvertisingComponent {
    private final AdvertisingComponentImpl advertisingComponentImpl = this;

    private final Application application;

    private final AdvertisingDependencies advertisingDependencies;

    /**
     * These fields are package-private and assigned only in initialize. SwitchingProvider reads
     * them at get time, which is why a case may refer to a provider assigned after its own.
     */
    Provider<AdvertisingApiService> provideAdvertisingApiServiceProvider;

    /**
     * This provider is not cached itself; the other cases reach it only through
     * bindAdvertisingRepositoryProvider, whose wrapper makes one repository serve both use cases.
     */
    Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;

    Provider<AdvertisingRepository> bindAdvertisingRepositoryProvider;

    Provider<GetAdvertisingUseCaseImpl> getAdvertisingUseCaseImplProvider;

    Provider<GetAdvertisingUseCase> bindGetAdvertisingUseCaseProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<HideRunningLineUseCaseImpl> hideRunningLineUseCaseImplProvider;

    Provider<HideRunningLineUseCase> bindHideRunningLineUseCaseProvider;

    AdvertisingComponentImpl(AdvertisingDependencies advertisingDependenciesParam,
        Application applicationParam) {
      this.application = applicationParam;
      this.advertisingDependencies = advertisingDependenciesParam;
      // All providers exist once the constructor returns, but none is resolved here, so nothing is
      // fetched from the dependencies yet.
      initialize(advertisingDependenciesParam, applicationParam);
    }

    /**
     * Builds a new mapper on each call. Only case 1 uses it, and that result is cached, so there
     * is one mapper per repository.
     */
    AdvertisingMapper advertisingMapper() {
      return new AdvertisingMapper(new BannerInfoMapper());
    }

    /**
     * Returns a new AppConfig per call, wrapping the stored application; case 3 uses it when the
     * remote config is first built.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdvertisingDependencies advertisingDependenciesParam,
        final Application applicationParam) {
      // Ids 0 to 6 select the case in SwitchingProvider.get, and DoubleCheck.provider caches the
      // first result so the API service is built once.
      this.provideAdvertisingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingApiService>(advertisingComponentImpl, 2));
      this.advertisingRepositoryImplProvider = new SwitchingProvider<>(advertisingComponentImpl, 1);
      // The raw cast lets the implementation provider be wrapped as the repository interface type;
      // the other cases read the cached wrapper, not the raw provider.
      this.bindAdvertisingRepositoryProvider = DoubleCheck.provider((Provider) advertisingRepositoryImplProvider);
      this.getAdvertisingUseCaseImplProvider = new SwitchingProvider<>(advertisingComponentImpl, 0);
      this.bindGetAdvertisingUseCaseProvider = DoubleCheck.provider((Provider) getAdvertisingUseCaseImplProvider);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(advertisingComponentImpl, 3));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(advertisingComponentImpl, 4));
      // Analytics is not wrapped, so each get returns whatever getAnalytics gives at that moment.
      this.getAnalyticsProvider = new SwitchingProvider<>(advertisingComponentImpl, 5);
      this.hideRunningLineUseCaseImplProvider = new SwitchingProvider<>(advertisingComponentImpl, 6);
      this.bindHideRunningLineUseCaseProvider = DoubleCheck.provider((Provider) hideRunningLineUseCaseImplProvider);
    }

    @Override
    public void inject(AdvertisingOnBoardingFragment fragment) {
      injectAdvertisingOnBoardingFragment(fragment);
    }

    @Override
    public void inject(AdvertisingBottomSheetFragment fragment) {
    }

    /**
     * Each call constructs a new view model, but the use case and remote config passed in are the
     * cached single instances.
     */
    @Override
    public AdvertisingViewModel getAdvertisingViewModel() {
      // On the first call, id 0 asks for the repository (id 1), which asks for the API service (id
      // 2) and builds a mapper; later calls reuse the cached use case and skip that chain.
      return new AdvertisingViewModel(bindGetAdvertisingUseCaseProvider.get(), provideRemoteConfigProvider.get());
    }

    @Override
    public RunningLineViewModel getRunningLineViewModel() {
      // The view model receives the analytics provider itself rather than an instance, so it
      // decides when analytics is fetched; the navigator and the hide use case are cached.
      return new RunningLineViewModel(provideSectionNavigatorProvider.get(), getAnalyticsProvider, bindHideRunningLineUseCaseProvider.get());
    }

    @Override
    public AdvertisingBannerViewModel getAdvertisingBannerViewModel() {
      return new AdvertisingBannerViewModel(provideSectionNavigatorProvider.get());
    }

    @Override
    public AdvertisingBottomSheetViewModel getAdvertisingBottomSheetViewModel() {
      return new AdvertisingBottomSheetViewModel(provideSectionNavigatorProvider.get(), getAnalyticsProvider);
    }

    @Override
    public AdvertisingBottomSheetProvider advertisingBottomSheetProvider() {
      return new AdvertisingBottomSheetProviderImpl();
    }

    /**
     * Only the section navigator is injected, and it is the same cached instance that the view
     * models receive.
     */
    private AdvertisingOnBoardingFragment injectAdvertisingOnBoardingFragment(
        AdvertisingOnBoardingFragment instance) {
      AdvertisingOnBoardingFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * Resolves a binding by id on each get, reading the component's fields at that moment. Where
     * caching is wanted, it comes from the DoubleCheck wrapper around this provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AdvertisingComponentImpl advertisingComponentImpl;

      private final int id;

      SwitchingProvider(AdvertisingComponentImpl advertisingComponentImpl, int id) {
        this.advertisingComponentImpl = advertisingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCaseImpl 
          // Case 0 and case 6 both read the cached repository, so both use cases share one
          // repository instance.
          return (T) new GetAdvertisingUseCaseImpl(advertisingComponentImpl.bindAdvertisingRepositoryProvider.get());

          case 1: // net.calmelor.component.advertising_impl.data.repository.AdvertisingRepositoryImpl 
          // Takes the API service from case 2 through its cached provider, plus a new mapper each
          // time this case runs.
          return (T) new AdvertisingRepositoryImpl(advertisingComponentImpl.provideAdvertisingApiServiceProvider.get(), advertisingComponentImpl.advertisingMapper());

          case 2: // net.calmelor.component.advertising_impl.data.api.AdvertisingApiService 
          // checkNotNullFromComponent throws if the dependencies object returns null, so a missing
          // HTTP client fails on first use rather than at create.
          return (T) AdvertisingModule_Companion_ProvideAdvertisingApiServiceFactory.provideAdvertisingApiService(Preconditions.checkNotNullFromComponent(advertisingComponentImpl.advertisingDependencies.getHttpClient()));

          case 3: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) AdvertisingModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(advertisingComponentImpl.advertisingDependencies.getRemoteConfigManager()), advertisingComponentImpl.appConfig());

          case 4: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) AdvertisingModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(advertisingComponentImpl.advertisingDependencies.getNavigationApi()));

          case 5: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(advertisingComponentImpl.advertisingDependencies.getAnalytics());

          case 6: // net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCaseImpl 
          return (T) new HideRunningLineUseCaseImpl(advertisingComponentImpl.bindAdvertisingRepositoryProvider.get());

          // Reached only for ids outside 0 to 6; initialize uses only those seven ids.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
