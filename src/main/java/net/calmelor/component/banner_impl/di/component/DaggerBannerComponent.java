/*
 * Wires the banner feature's objects from an Application and a BannerDependencies instance.
 * create() checks both and builds BannerComponentImpl, whose constructor sets up five
 * SwitchingProviders. Each view-model getter then assembles new use cases and repositories, taking
 * the API services, remote config and resource provider from memoized providers. Analytics is
 * instead read from the dependencies whenever it is asked for.
 */
package net.calmelor.component.banner_impl.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.banner_impl.data.api.SellingBannerApiService;
import net.calmelor.component.banner_impl.data.api.StartBannerApiServices;
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper;
import net.calmelor.component.banner_impl.data.repository.SellingBannerRepositoryImpl;
import net.calmelor.component.banner_impl.data.repository.StartBannerRepositoryImpl;
import net.calmelor.component.banner_impl.di.module.BannerModule_Companion_ProvideBannerApiServiceFactory;
import net.calmelor.component.banner_impl.di.module.BannerModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.component.banner_impl.di.module.BannerModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.component.banner_impl.di.module.BannerModule_Companion_ProvideStartBannerApiServicesFactory;
import net.calmelor.component.banner_impl.domain.usecases.CloseSellingBannerUseCaseImpl;
import net.calmelor.component.banner_impl.domain.usecases.CloseStartBannerUseCaseImpl;
import net.calmelor.component.banner_impl.domain.usecases.GetSellingBannerListInfoUseCaseImpl;
import net.calmelor.component.banner_impl.domain.usecases.GetStartBannerUseCaseImpl;
import net.calmelor.component.banner_impl.presentation.selling.SellingBannerViewModel;
import net.calmelor.component.banner_impl.presentation.start_screen.StartScreenBannerViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class DaggerBannerComponent {
  private DaggerBannerComponent() {
  }

  public static BannerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BannerComponent.Factory {
    @Override
    public BannerComponent create(Application application, BannerDependencies dependencies) {
      // Both arguments are checked for null here, so later lookups on bannerDependencies and
      // application inside the providers can rely on them being present.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(dependencies);
      return new BannerComponentImpl(dependencies, application);
    }
  }

  private static final class BannerComponentImpl implements BannerComponent {
    private final BannerDependencies bannerDependencies;

    private final Application application;

    /**
     * This field initializer runs before the constructor body, so the reference is already set
     * when initialize() hands it to the SwitchingProviders.
     */
    private final BannerComponentImpl bannerComponentImpl = this;

    /**
     * These provider fields are null until initialize() runs from the constructor; all of them
     * except this analytics one are wrapped in DoubleCheck.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<SellingBannerApiService> provideBannerApiServiceProvider;

    Provider<StartBannerApiServices> provideStartBannerApiServicesProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    BannerComponentImpl(BannerDependencies bannerDependenciesParam,
        Application applicationParam) {
      this.bannerDependencies = bannerDependenciesParam;
      this.application = applicationParam;
      initialize(bannerDependenciesParam, applicationParam);
    }

    /**
     * A new repository and a new BannerInfoMapper are built on every call; only the API service
     * underneath is shared, because its provider is memoized.
     */
    SellingBannerRepositoryImpl sellingBannerRepositoryImpl() {
      return new SellingBannerRepositoryImpl(provideBannerApiServiceProvider.get(), new BannerInfoMapper());
    }

    GetSellingBannerListInfoUseCaseImpl getSellingBannerListInfoUseCaseImpl() {
      // The use case receives its own mapper, distinct from the one inside the repository built by
      // the same call.
      return new GetSellingBannerListInfoUseCaseImpl(sellingBannerRepositoryImpl(), provideRemoteConfigProvider.get(), new BannerInfoMapper());
    }

    CloseSellingBannerUseCaseImpl closeSellingBannerUseCaseImpl() {
      // Builds a second, separate selling repository, so the close use case and the list use case
      // never hold the same repository object, though both reach the same memoized API service.
      return new CloseSellingBannerUseCaseImpl(sellingBannerRepositoryImpl());
    }

    StartBannerRepositoryImpl startBannerRepositoryImpl() {
      return new StartBannerRepositoryImpl(provideStartBannerApiServicesProvider.get());
    }

    GetStartBannerUseCaseImpl getStartBannerUseCaseImpl() {
      return new GetStartBannerUseCaseImpl(startBannerRepositoryImpl());
    }

    CloseStartBannerUseCaseImpl closeStartBannerUseCaseImpl() {
      return new CloseStartBannerUseCaseImpl(startBannerRepositoryImpl());
    }

    AppConfig appConfig() {
      // A new AppConfig is made per call; here it is called only from the memoized remote-config
      // case, so it runs once per component.
      return new AppConfig(application);
    }

    private void initialize(final BannerDependencies bannerDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck calls the wrapped SwitchingProvider only on the first get() and returns that
      // cached result afterwards. As a result, each API service, the remote config and the
      // resource provider exist once per component.
      this.provideBannerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SellingBannerApiService>(bannerComponentImpl, 0));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(bannerComponentImpl, 1));
      // Left unwrapped, so each get() reads getAnalytics() from the dependencies again rather than
      // caching the first answer.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(bannerComponentImpl, 2);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(bannerComponentImpl, 3));
      this.provideStartBannerApiServicesProvider = DoubleCheck.provider(new SwitchingProvider<StartBannerApiServices>(bannerComponentImpl, 4));
    }

    @Override
    public SellingBannerViewModel getSellingBannerViewModel() {
      // The analytics provider is passed unresolved, whereas the resource provider is resolved
      // now; each call returns a new view model with new use cases.
      return new SellingBannerViewModel(getSellingBannerListInfoUseCaseImpl(), closeSellingBannerUseCaseImpl(), getAnalyticsProvider, provideResourceProvider.get());
    }

    @Override
    public StartScreenBannerViewModel getStartScreenBannerViewModel() {
      return new StartScreenBannerViewModel(getStartBannerUseCaseImpl(), closeStartBannerUseCaseImpl());
    }

    /**
     * Resolves one binding per instance, chosen by id; the ids given in initialize() must match
     * the case labels below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BannerComponentImpl bannerComponentImpl;

      private final int id;

      SwitchingProvider(BannerComponentImpl bannerComponentImpl, int id) {
        this.bannerComponentImpl = bannerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 1 builds the remote config from the dependencies' manager plus a fresh
        // AppConfig, and an id outside 0 to 4 throws AssertionError.
        switch (id) {
          case 0: // net.calmelor.component.banner_impl.data.api.SellingBannerApiService 
          // checkNotNullFromComponent throws a NullPointerException if the dependency returns
          // null, so a missing client fails at first use rather than at construction.
          return (T) BannerModule_Companion_ProvideBannerApiServiceFactory.provideBannerApiService(Preconditions.checkNotNullFromComponent(bannerComponentImpl.bannerDependencies.getHttpClient()));

          case 1: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) BannerModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(bannerComponentImpl.bannerDependencies.getRemoteConfigManager()), bannerComponentImpl.appConfig());

          case 2: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(bannerComponentImpl.bannerDependencies.getAnalytics());

          case 3: // net.calmelor.common.ResourceProvider.Extension 
          return (T) BannerModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(bannerComponentImpl.bannerDependencies.getCommonApi()));

          case 4: // net.calmelor.component.banner_impl.data.api.StartBannerApiServices 
          return (T) BannerModule_Companion_ProvideStartBannerApiServicesFactory.provideStartBannerApiServices(Preconditions.checkNotNullFromComponent(bannerComponentImpl.bannerDependencies.getHttpClient()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
