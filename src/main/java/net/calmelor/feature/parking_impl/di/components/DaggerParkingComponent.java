/*
 * Assembles the parking feature's object graph. A builder collects the Application and the
 * ParkingDependencies, then one component instance wires the database, HTTP configuration,
 * repositories and view models, and injects services and fragments. Each binding is a
 * SwitchingProvider keyed by an integer id whose get() builds the object on demand, reading the
 * component's other providers and helper methods at that moment. Wrapping a provider in
 * DoubleCheck makes it one cached instance per component; unwrapped ids and helper methods build a
 * new object on every request. Fragments receive view models only through the shared
 * ParkingViewModelFactory, which maps each of twelve view model classes to its provider.
 */
package net.calmelor.feature.parking_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.feature.parking_api.ParkingEventReceiver;
import net.calmelor.feature.parking_api.ParkingLastWatched;
import net.calmelor.feature.parking_api.ParkingMonitoringList;
import net.calmelor.feature.parking_api.StopParkingServiceUseCase;
import net.calmelor.feature.parking_impl.core.ParkingLastWatchedImpl;
import net.calmelor.feature.parking_impl.core.ParkingMonitoringListImpl;
import net.calmelor.feature.parking_impl.core.StopParkingServiceUseCaseImpl;
import net.calmelor.feature.parking_impl.core.api.MonitoringRequestConfig;
import net.calmelor.feature.parking_impl.core.api.ParkingTrackApiService;
import net.calmelor.feature.parking_impl.core.api.ParkingTrackRequestConfig;
import net.calmelor.feature.parking_impl.core.api.monitoring.MonitoringApiService;
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.feature.parking_impl.core.db.ParkingDataCleanerImpl;
import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao;
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao;
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao;
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao;
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao;
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao;
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics;
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository;
import net.calmelor.feature.parking_impl.core.repositories.LastParkingRepository;
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingManagementRepository;
import net.calmelor.feature.parking_impl.core.repositories.SettingsRepository;
import net.calmelor.feature.parking_impl.core.repositories.YardListRepository;
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService;
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService_MembersInjector;
import net.calmelor.feature.parking_impl.core.services.StopTrackingService;
import net.calmelor.feature.parking_impl.core.services.StopTrackingService_MembersInjector;
import net.calmelor.feature.parking_impl.core.usecases.lastParking.impl.SetLastWatchParkingUseCaseImpl;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideDatabaseFactory;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideFavoriteParkingDaoFactory;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideMonitoringDaoFactory;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideParkingDaoFactory;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideParkingManagementDaoFactory;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideSettingsDaoFactory;
import net.calmelor.feature.parking_impl.di.modules.DatabaseModule_ProvideYardParkingDaoFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideHttpClientFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideMonitoringHttpModuleFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideMonitoringServiceFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideParkingApiClientFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideTempApiConfigFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideTrackApiServiceFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideTrackHttpModuleFactory;
import net.calmelor.feature.parking_impl.di.modules.MonitoringModule_ProvideUserSessionFeatureApiServiceFactory;
import net.calmelor.feature.parking_impl.di.modules.ParkingInteractionModule_Companion_ProvideContextFactory;
import net.calmelor.feature.parking_impl.di.modules.ParkingInteractionModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.parking_impl.di.modules.ParkingInteractionModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.parking_impl.di.modules.ParkingModule_Companion_ProvideAdvertisingComponentApiFactory;
import net.calmelor.feature.parking_impl.di.modules.ParkingModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.parking_impl.di.modules.ParkingModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.parking_impl.ui.PageParkingFactory;
import net.calmelor.feature.parking_impl.ui.ParkingFragment;
import net.calmelor.feature.parking_impl.ui.ParkingFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.ParkingViewModel;
import net.calmelor.feature.parking_impl.ui.ParkingViewModelFactory;
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment;
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemViewModel;
import net.calmelor.feature.parking_impl.ui.parkingItem.notification.ParkingNotificationFragment;
import net.calmelor.feature.parking_impl.ui.parkingItem.notification.ParkingNotificationFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.parkingItem.notification.ParkingNotificationViewModel;
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingFragment;
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingViewModel;
import net.calmelor.feature.parking_impl.ui.search.ParkingSearchFragment;
import net.calmelor.feature.parking_impl.ui.search.ParkingSearchFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.search.ParkingSearchViewModel;
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsFragment;
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsViewModel;
import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteFragment;
import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteViewModel;
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListFragment;
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListViewModel;
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapFragment;
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapViewModel;
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringFragment;
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringViewModel;
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.list.ParkingListMonitoringFragment;
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.list.ParkingListMonitoringFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.list.ParkingListMonitoringViewModel;
import net.calmelor.feature.parking_impl.ui.utils.ParkingEventUtils;
import net.calmelor.feature.parking_impl.ui.yard.YardParkingListFragment;
import net.calmelor.feature.parking_impl.ui.yard.YardParkingListFragment_MembersInjector;
import net.calmelor.feature.parking_impl.ui.yard.YardParkingListViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.api.TempApiConfig;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer;
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

import okhttp3.OkHttpClient;

/**
 * Suppresses the warnings from the raw Provider casts used below to expose implementation
 * providers under interface types and to store typed providers in the view model map.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class DaggerParkingComponent {
  // Never instantiated; components are obtained only through builder().
  private DaggerParkingComponent() {
  }

  // Returns a fresh Builder on each call, and each component it builds has its own cached
  // database, HTTP client and other single instances.
  public static ParkingComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build(). Both setters reject null at once and return the
  // same builder, so calls chain in any order.
  private static final class Builder implements ParkingComponent.Builder {
    /**
     * Stays null until application() is called, and build() refuses to proceed while it is null.
     */
    private Application application;

    /**
     * Stays null until dependencies() is called, and build() refuses to proceed while it is null.
     */
    private ParkingDependencies parkingDependencies;

    @Override
    public Builder dependencies(ParkingDependencies dependencies) {
      // checkNotNull throws NullPointerException here, so a null argument fails at the call site
      // rather than later inside build() or a provider.
      this.parkingDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // Same immediate null rejection as dependencies(). Calling it twice keeps only the last
      // Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ParkingComponent build() {
      // Both requirement checks run before any construction. A missing value throws
      // IllegalStateException naming the missing class, so no half-built component is returned.
      Preconditions.checkBuilderRequirement(parkingDependencies, ParkingDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Modules are created new for each component, so two components never share the module
      // instances passed to the factory methods.
      return new ParkingComponentImpl(new DatabaseModule(), new MonitoringModule(), parkingDependencies, application);
    }
  }

  // Owns every provider field and serves both the exposed accessors and the inject$impl methods.
  // Every DoubleCheck-cached object lives exactly as long as this instance.
  private static final class ParkingComponentImpl extends ParkingComponent {
    /**
     * Source of the external services: analytics, network, common, remote settings and navigation.
     * It is read lazily by SwitchingProvider cases 2, 5, 26, 28, 33 and 34.
     */
    private final ParkingDependencies parkingDependencies;

    /**
     * Feeds the Context (case 1), the user session API (case 17), the advertising API (case 35)
     * and every AppConfig built by appConfig().
     */
    private final Application application;

    /**
     * Self-reference handed to each SwitchingProvider, so its get() can reach this component's
     * fields and helper methods whenever it is eventually called.
     */
    private final ParkingComponentImpl parkingComponentImpl = this;

    /**
     * Cached Context, shared by the database factory, ParkingEventUtils and every
     * StopParkingServiceUseCaseImpl.
     */
    Provider<Context> provideContextProvider;

    /**
     * Not cached: every get() asks ParkingDependencies.getAnalytics() again. The provider object
     * itself, not an instance, is passed to ParkingEventUtils and ParkingViewModel.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * Raw, uncached ParkingEventUtils provider. It serves only as the delegate of
     * bindParkingReceiverProvider, which supplies the cached instance.
     */
    Provider<ParkingEventUtils> parkingEventUtilsProvider;

    /**
     * Exposes the single cached ParkingEventUtils under the ParkingEventReceiver type returned by
     * receiver().
     */
    Provider<ParkingEventReceiver> bindParkingReceiverProvider;

    /**
     * One OkHttpClient per component. The monitoring, track and temp API configurations are all
     * built on it.
     */
    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<MonitoringRequestConfig> provideMonitoringHttpModuleProvider;

    /**
     * One database per component. Every DAO provider, StopTrackingService and
     * ParkingDataCleanerImpl draw from this same instance.
     */
    Provider<ParkingDatabase> provideDatabaseProvider;

    Provider<ParkingManagementDao> provideParkingManagementDaoProvider;

    Provider<MonitoringDao> provideMonitoringDaoProvider;

    /**
     * Cached, so monitoringList() returns the same object every time, holding the
     * MonitoringRepository created on its first request.
     */
    Provider<ParkingMonitoringListImpl> parkingMonitoringListImplProvider;

    Provider<ParkingDao> provideParkingDaoProvider;

    Provider<TempApiConfig> provideTempApiConfigProvider;

    /**
     * Uncached delegate; lastWatched() reaches it only through the cached
     * bindParkingLastWatchedProvider, so it runs once.
     */
    Provider<ParkingLastWatchedImpl> parkingLastWatchedImplProvider;

    Provider<ParkingLastWatched> bindParkingLastWatchedProvider;

    Provider<ParkingDataCleanerImpl> parkingDataCleanerImplProvider;

    Provider<Clear> bindParkingDataCleanerProvider;

    Provider<FavoriteParkingDao> provideFavoriteParkingDaoProvider;

    Provider<ParkingTrackRequestConfig> provideTrackHttpModuleProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiServiceProvider;

    /**
     * View model providers like this one are not cached. Each get() builds a new view model with
     * newly created repositories; only the DAOs, HTTP client and other DoubleCheck-wrapped objects
     * beneath are shared.
     */
    Provider<ParkingItemViewModel> parkingItemViewModelProvider;

    Provider<ParkingSearchViewModel> parkingSearchViewModelProvider;

    Provider<SettingsDao> provideSettingsDaoProvider;

    Provider<ParkingSettingsViewModel> parkingSettingsViewModelProvider;

    Provider<ParkingFavoriteViewModel> parkingFavoriteViewModelProvider;

    Provider<ParkingListViewModel> parkingListViewModelProvider;

    Provider<ParkingMapViewModel> parkingMapViewModelProvider;

    Provider<ParkingListMonitoringViewModel> parkingListMonitoringViewModelProvider;

    /**
     * Cached DeviceInfo built from the common dependency. Only ParkingMonitoringViewModel uses it.
     */
    Provider<DeviceInfo> provideResultMapperProvider;

    Provider<ParkingMonitoringViewModel> parkingMonitoringViewModelProvider;

    /**
     * Cached, built from the remote settings dependency plus a new AppConfig. Only
     * ParkingViewModel uses it.
     */
    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<ParkingViewModel> parkingViewModelProvider;

    Provider<ParkingNotificationViewModel> parkingNotificationViewModelProvider;

    Provider<ParkingOnboardingViewModel> parkingOnboardingViewModelProvider;

    Provider<YardParkingDao> provideYardParkingDaoProvider;

    Provider<YardParkingListViewModel> yardParkingListViewModelProvider;

    /**
     * Cached, so every fragment injected by this component shares one factory and one view model
     * map. Both are built on the first fragment injection.
     */
    Provider<ParkingViewModelFactory> parkingViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<AdvertisingComponentApi> provideAdvertisingComponentApiProvider;

    /**
     * Passed as the receiver of every MonitoringModule factory call: in the helper methods and in
     * SwitchingProvider cases 4, 5, 11, 16 and 17.
     */
    private final MonitoringModule monitoringModule;

    /**
     * Passed to every DatabaseModule factory call, in SwitchingProvider cases 6, 7, 8, 10, 15, 20
     * and 32.
     */
    private final DatabaseModule databaseModule;

    ParkingComponentImpl(DatabaseModule databaseModuleParam,
        MonitoringModule monitoringModuleParam, ParkingDependencies parkingDependenciesParam,
        Application applicationParam) {
      // Plain fields are stored first, though nothing reads them until some provider's get() runs,
      // which cannot happen before this constructor returns.
      this.application = applicationParam;
      this.parkingDependencies = parkingDependenciesParam;
      this.monitoringModule = monitoringModuleParam;
      this.databaseModule = databaseModuleParam;
      // Both initialize methods only create provider objects and never call get(), so no object is
      // built during construction. The first real construction happens on the first accessor or
      // injection call.
      initialize(databaseModuleParam, monitoringModuleParam, parkingDependenciesParam, applicationParam);
      initialize2(databaseModuleParam, monitoringModuleParam, parkingDependenciesParam, applicationParam);
    }

    @SuppressWarnings("unchecked")
    MonitoringApiService monitoringApiService() {
      // Not cached: builds a new MonitoringApiService on each call from the cached
      // MonitoringRequestConfig. It is reached through monitoringRepository().
      return MonitoringModule_ProvideMonitoringServiceFactory.provideMonitoringService(monitoringModule, provideMonitoringHttpModuleProvider.get());
    }

    @SuppressWarnings("unchecked")
    MonitoringRepository monitoringRepository() {
      // A new repository per call, combining a new API service with two DAOs that come from the
      // one shared database. It is used by ParkingMonitoringListImpl and four view models.
      return new MonitoringRepository(monitoringApiService(), provideParkingManagementDaoProvider.get(), provideMonitoringDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    LastParkingRepository lastParkingRepository() {
      // New per call over the shared ParkingDao. It is used by ParkingLastWatchedImpl and
      // SetLastWatchParkingUseCaseImpl.
      return new LastParkingRepository(provideParkingDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    ParkingApiClient parkingApiClient() {
      // Each call creates a new client from the cached TempApiConfig, which wraps the shared
      // OkHttpClient. Several repositories and GeoFollowParkingService therefore each hold their
      // own client.
      return MonitoringModule_ProvideParkingApiClientFactory.provideParkingApiClient(monitoringModule, provideTempApiConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    StopParkingServiceUseCaseImpl stopParkingServiceUseCaseImpl() {
      // Each call returns a new use case, and all of them are bound to the same cached Context.
      return new StopParkingServiceUseCaseImpl(provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    LocalNotificationSender localNotificationSender() {
      // The intent builder and channel initializer are created new with no arguments, so each
      // GeoFollowParkingService injection gets its own sender.
      return new LocalNotificationSender(new NotificationIntentBuilder(), new NotificationChannelInitializer());
    }

    @SuppressWarnings("unchecked")
    ParkingManagementRepository parkingManagementRepository() {
      // New per call over the shared ParkingManagementDao. Only ParkingItemViewModel uses it.
      return new ParkingManagementRepository(provideParkingManagementDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    ParkingListRepository parkingListRepository() {
      // Combines the shared ParkingDao with a new ParkingApiClient. It is used by the item, list,
      // map, monitoring, notification and main view models.
      return new ParkingListRepository(provideParkingDaoProvider.get(), parkingApiClient());
    }

    @SuppressWarnings("unchecked")
    FavoriteRepository favoriteRepository() {
      // Reads two shared DAOs, favorites and parking management, plus its own new API client.
      return new FavoriteRepository(provideFavoriteParkingDaoProvider.get(), provideParkingManagementDaoProvider.get(), parkingApiClient());
    }

    @SuppressWarnings("unchecked")
    ParkingTrackApiService parkingTrackApiService() {
      // New per call from the cached ParkingTrackRequestConfig; consumed only by
      // parkingScreenAnalytics().
      return MonitoringModule_ProvideTrackApiServiceFactory.provideTrackApiService(monitoringModule, provideTrackHttpModuleProvider.get());
    }

    @SuppressWarnings("unchecked")
    AppConfig appConfig() {
      // A new AppConfig per call over the same Application, used by screen analytics and by the
      // remote config provider.
      return new AppConfig(application);
    }

    @SuppressWarnings("unchecked")
    ParkingScreenAnalytics parkingScreenAnalytics() {
      // Each call builds its own track service and AppConfig, so every view model that records
      // screen events holds a separate analytics object.
      return new ParkingScreenAnalytics(parkingTrackApiService(), appConfig());
    }

    @SuppressWarnings("unchecked")
    SetLastWatchParkingUseCaseImpl setLastWatchParkingUseCaseImpl() {
      // Wraps a new LastParkingRepository; passed only to ParkingItemViewModel.
      return new SetLastWatchParkingUseCaseImpl(lastParkingRepository());
    }

    @SuppressWarnings("unchecked")
    SettingsRepository settingsRepository() {
      // New per call over the shared SettingsDao; used by the settings and main view models.
      return new SettingsRepository(provideSettingsDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    YardListRepository yardListRepository() {
      // Pairs the shared YardParkingDao with its own API client; only the yard list view model
      // uses it.
      return new YardListRepository(provideYardParkingDaoProvider.get(), parkingApiClient());
    }

    @SuppressWarnings("unchecked")
    ImmutableMap mapOfClassOfAndProviderOfViewModelBuilder() {
      // Twelve entries, matching the expected size given to the builder. Keys must be distinct,
      // because build() throws IllegalArgumentException on a duplicate key. The values are
      // providers, so a lookup followed by get() builds a new instance. For example,
      // ParkingListViewModel.class maps to id 22, giving new ParkingListViewModel(new
      // ParkingListRepository(shared ParkingDao, new ParkingApiClient)).
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(ParkingItemViewModel.class, ((javax.inject.Provider) (parkingItemViewModelProvider)))
      .put(ParkingSearchViewModel.class, ((javax.inject.Provider) (parkingSearchViewModelProvider)))
      .put(ParkingSettingsViewModel.class, ((javax.inject.Provider) (parkingSettingsViewModelProvider)))
      .put(ParkingFavoriteViewModel.class, ((javax.inject.Provider) (parkingFavoriteViewModelProvider)))
      .put(ParkingListViewModel.class, ((javax.inject.Provider) (parkingListViewModelProvider)))
      .put(ParkingMapViewModel.class, ((javax.inject.Provider) (parkingMapViewModelProvider)))
      .put(ParkingListMonitoringViewModel.class, ((javax.inject.Provider) (parkingListMonitoringViewModelProvider)))
      .put(ParkingMonitoringViewModel.class, ((javax.inject.Provider) (parkingMonitoringViewModelProvider)))
      .put(ParkingViewModel.class, ((javax.inject.Provider) (parkingViewModelProvider)))
      .put(ParkingNotificationViewModel.class, ((javax.inject.Provider) (parkingNotificationViewModelProvider)))
      .put(ParkingOnboardingViewModel.class, ((javax.inject.Provider) (parkingOnboardingViewModelProvider)))
      .put(YardParkingListViewModel.class, ((javax.inject.Provider) (yardParkingListViewModelProvider)))
      .build();
    }

    @SuppressWarnings("unchecked")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Returns the raw ImmutableMap under its typed Map interface. It is called once per
      // component, from case 13, when the cached factory is first requested.
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModuleParam,
        final MonitoringModule monitoringModuleParam,
        final ParkingDependencies parkingDependenciesParam, final Application applicationParam) {
      // Wrapped in DoubleCheck, so the context factory runs at most once per component however
      // many bindings need a Context.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(parkingComponentImpl, 1));
      // Unwrapped, so each get() goes back to ParkingDependencies.getAnalytics().
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(parkingComponentImpl, 2);
      // Must be assigned before the next line, because DoubleCheck.provider captures this provider
      // object itself; reversing the two lines would hand DoubleCheck a null delegate.
      this.parkingEventUtilsProvider = new SwitchingProvider<ParkingEventUtils>(parkingComponentImpl, 0);
      this.bindParkingReceiverProvider = DoubleCheck.provider((Provider) parkingEventUtilsProvider);
      // Order among the other assignments does not matter, because SwitchingProvider reads fields
      // only inside get(), after both initialize methods finish. Here id 5 is assigned before id
      // 4, which depends on it, but either order would work.
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(parkingComponentImpl, 5));
      this.provideMonitoringHttpModuleProvider = DoubleCheck.provider(new SwitchingProvider<MonitoringRequestConfig>(parkingComponentImpl, 4));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ParkingDatabase>(parkingComponentImpl, 7));
      this.provideParkingManagementDaoProvider = DoubleCheck.provider(new SwitchingProvider<ParkingManagementDao>(parkingComponentImpl, 6));
      this.provideMonitoringDaoProvider = DoubleCheck.provider(new SwitchingProvider<MonitoringDao>(parkingComponentImpl, 8));
      this.parkingMonitoringListImplProvider = DoubleCheck.provider(new SwitchingProvider<ParkingMonitoringListImpl>(parkingComponentImpl, 3));
      this.provideParkingDaoProvider = DoubleCheck.provider(new SwitchingProvider<ParkingDao>(parkingComponentImpl, 10));
      this.provideTempApiConfigProvider = DoubleCheck.provider(new SwitchingProvider<TempApiConfig>(parkingComponentImpl, 11));
      // Same rule as the event utils pair: each raw delegate is assigned before the DoubleCheck
      // wrapper that captures it.
      this.parkingLastWatchedImplProvider = new SwitchingProvider<ParkingLastWatchedImpl>(parkingComponentImpl, 9);
      this.bindParkingLastWatchedProvider = DoubleCheck.provider((Provider) parkingLastWatchedImplProvider);
      this.parkingDataCleanerImplProvider = new SwitchingProvider<ParkingDataCleanerImpl>(parkingComponentImpl, 12);
      this.bindParkingDataCleanerProvider = DoubleCheck.provider((Provider) parkingDataCleanerImplProvider);
      this.provideFavoriteParkingDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteParkingDao>(parkingComponentImpl, 15));
      this.provideTrackHttpModuleProvider = DoubleCheck.provider(new SwitchingProvider<ParkingTrackRequestConfig>(parkingComponentImpl, 16));
      this.provideUserSessionFeatureApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(parkingComponentImpl, 17));
      // View model providers from here on stay unwrapped, so each lookup through the factory map
      // builds a new view model.
      this.parkingItemViewModelProvider = new SwitchingProvider<ParkingItemViewModel>(parkingComponentImpl, 14);
      this.parkingSearchViewModelProvider = new SwitchingProvider<ParkingSearchViewModel>(parkingComponentImpl, 18);
      this.provideSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SettingsDao>(parkingComponentImpl, 20));
      this.parkingSettingsViewModelProvider = new SwitchingProvider<ParkingSettingsViewModel>(parkingComponentImpl, 19);
      this.parkingFavoriteViewModelProvider = new SwitchingProvider<ParkingFavoriteViewModel>(parkingComponentImpl, 21);
      this.parkingListViewModelProvider = new SwitchingProvider<ParkingListViewModel>(parkingComponentImpl, 22);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final DatabaseModule databaseModuleParam,
        final MonitoringModule monitoringModuleParam,
        final ParkingDependencies parkingDependenciesParam, final Application applicationParam) {
      // Continues the assignments. Like initialize, it never calls get(), so nothing is
      // constructed here.
      this.parkingMapViewModelProvider = new SwitchingProvider<ParkingMapViewModel>(parkingComponentImpl, 23);
      this.parkingListMonitoringViewModelProvider = new SwitchingProvider<ParkingListMonitoringViewModel>(parkingComponentImpl, 24);
      // Id 26 is cached while id 25, which consumes it, is not, so repeated
      // ParkingMonitoringViewModel instances share one DeviceInfo.
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(parkingComponentImpl, 26));
      this.parkingMonitoringViewModelProvider = new SwitchingProvider<ParkingMonitoringViewModel>(parkingComponentImpl, 25);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(parkingComponentImpl, 28));
      this.parkingViewModelProvider = new SwitchingProvider<ParkingViewModel>(parkingComponentImpl, 27);
      this.parkingNotificationViewModelProvider = new SwitchingProvider<ParkingNotificationViewModel>(parkingComponentImpl, 29);
      this.parkingOnboardingViewModelProvider = new SwitchingProvider<ParkingOnboardingViewModel>(parkingComponentImpl, 30);
      this.provideYardParkingDaoProvider = DoubleCheck.provider(new SwitchingProvider<YardParkingDao>(parkingComponentImpl, 32));
      this.yardParkingListViewModelProvider = new SwitchingProvider<YardParkingListViewModel>(parkingComponentImpl, 31);
      // Its map reads view model providers assigned in both initialize methods. That is sound only
      // because the map is first built on this provider's first get(), after construction.
      this.parkingViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ParkingViewModelFactory>(parkingComponentImpl, 13));
      // The navigator, resource provider and advertising API are each cached, so all fragments
      // injected by this component receive the same instances.
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(parkingComponentImpl, 33));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(parkingComponentImpl, 34));
      this.provideAdvertisingComponentApiProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingComponentApi>(parkingComponentImpl, 35));
    }

    @Override
    public ParkingEventReceiver receiver() {
      // Returns the same ParkingEventUtils on every call. It is created on the first call from the
      // cached Context and the analytics provider.
      return bindParkingReceiverProvider.get();
    }

    @Override
    public ParkingMonitoringList monitoringList() {
      // On the first call, DoubleCheck for id 3 is empty, so case 3 calls monitoringRepository()
      // and then monitoringApiService(). That gets id 4, which gets id 5, which reads
      // getNetworkApi(). The same call opens the database through ids 6, 7 and 8. Later calls
      // return the cached object.
      return parkingMonitoringListImplProvider.get();
    }

    @Override
    public ParkingLastWatched lastWatched() {
      // Cached through bindParkingLastWatchedProvider; the underlying object gets its repository
      // and API client once, on first request.
      return bindParkingLastWatchedProvider.get();
    }

    @Override
    public StopParkingServiceUseCase stopParkingService() {
      // Unlike the other accessors, this is not cached: every call returns a new use case
      // instance.
      return stopParkingServiceUseCaseImpl();
    }

    @Override
    public Clear parkingDataCleaner() {
      // Returns the same cleaner on every call; it wraps the component's single database.
      return bindParkingDataCleanerProvider.get();
    }

    @Override
    public void inject$impl(GeoFollowParkingService service) {
      // Fills fields of a service the caller already created. The service receives its own new API
      // client and notification sender rather than shared ones.
      injectGeoFollowParkingService(service);
    }

    private GeoFollowParkingService injectGeoFollowParkingService(GeoFollowParkingService instance) {
      GeoFollowParkingService_MembersInjector.injectApiClient(instance, parkingApiClient());
      GeoFollowParkingService_MembersInjector.injectLocalNotificationSender(instance, localNotificationSender());
      return instance;
    }

    @Override
    public void inject$impl(StopTrackingService service) {
      injectStopTrackingService(service);
    }

    private StopTrackingService injectStopTrackingService(StopTrackingService instance) {
      // Receives the whole shared database rather than a DAO. It is the same instance that backs
      // every DAO in this component.
      StopTrackingService_MembersInjector.injectParkingDatabase(instance, provideDatabaseProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingFragment fragment) {
      injectParkingFragment(fragment);
    }

    private ParkingFragment injectParkingFragment(ParkingFragment instance) {
      // The fragment gets the shared view model factory and a new PageParkingFactory per
      // injection. The navigator, resource provider and advertising API are the component's cached
      // instances.
      ParkingFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      ParkingFragment_MembersInjector.injectPagesFactory(instance, new PageParkingFactory());
      ParkingFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ParkingFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      ParkingFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingItemFragment fragment) {
      injectParkingItemFragment(fragment);
    }

    private ParkingItemFragment injectParkingItemFragment(ParkingItemFragment instance) {
      // As with every fragment here, the factory is the shared cached one, so all fragments
      // resolve view models through the same class-to-provider map.
      ParkingItemFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingOnboardingFragment fragment) {
      injectParkingOnboardingFragment(fragment);
    }

    private ParkingOnboardingFragment injectParkingOnboardingFragment(
        ParkingOnboardingFragment instance) {
      ParkingOnboardingFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingFavoriteFragment fragment) {
      injectParkingFavoriteFragment(fragment);
    }

    private ParkingFavoriteFragment injectParkingFavoriteFragment(
        ParkingFavoriteFragment instance) {
      // Besides the factory, the favorites screen gets the cached navigator and resource provider.
      ParkingFavoriteFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      ParkingFavoriteFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ParkingFavoriteFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingListFragment fragment) {
      injectParkingListFragment(fragment);
    }

    private ParkingListFragment injectParkingListFragment(ParkingListFragment instance) {
      // The list and map screens get the cached navigator but not the resource provider.
      ParkingListFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      ParkingListFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingMapFragment fragment) {
      injectParkingMapFragment(fragment);
    }

    private ParkingMapFragment injectParkingMapFragment(ParkingMapFragment instance) {
      ParkingMapFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      ParkingMapFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingMonitoringFragment fragment) {
      injectParkingMonitoringFragment(fragment);
    }

    private ParkingMonitoringFragment injectParkingMonitoringFragment(
        ParkingMonitoringFragment instance) {
      ParkingMonitoringFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingListMonitoringFragment fragment) {
      injectParkingListMonitoringFragment(fragment);
    }

    private ParkingListMonitoringFragment injectParkingListMonitoringFragment(
        ParkingListMonitoringFragment instance) {
      // Needs only the factory; its view model comes from provider id 24 when looked up.
      ParkingListMonitoringFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(YardParkingListFragment fragment) {
      injectYardParkingListFragment(fragment);
    }

    private YardParkingListFragment injectYardParkingListFragment(YardParkingListFragment instance) {
      YardParkingListFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingNotificationFragment fragment) {
      injectParkingNotificationFragment(fragment);
    }

    private ParkingNotificationFragment injectParkingNotificationFragment(
        ParkingNotificationFragment instance) {
      ParkingNotificationFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingSettingsFragment fragment) {
      injectParkingSettingsFragment(fragment);
    }

    private ParkingSettingsFragment injectParkingSettingsFragment(ParkingSettingsFragment instance) {
      ParkingSettingsFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject$impl(ParkingSearchFragment fragment) {
      injectParkingSearchFragment(fragment);
    }

    private ParkingSearchFragment injectParkingSearchFragment(ParkingSearchFragment instance) {
      ParkingSearchFragment_MembersInjector.injectFactory(instance, parkingViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One provider class serves every binding: the id picks which object get() builds, so each id
     * must match a case label below. Each get() constructs a new object; caching comes only from
     * the DoubleCheck wrappers in the initialize methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ParkingComponentImpl parkingComponentImpl;

      /**
       * Fixed at construction. Ids 0 to 35 each have a case.
       */
      private final int id;

      SwitchingProvider(ParkingComponentImpl parkingComponentImpl, int id) {
        this.parkingComponentImpl = parkingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read other providers at call time, so building one object may construct its
        // dependencies first. Case 13, for example, builds the view model map but no view model.
        switch (id) {
          case 0: // net.calmelor.feature.parking_impl.ui.utils.ParkingEventUtils 
          // Passes the analytics Provider rather than calling get(), so getAnalytics() is not
          // called while building ParkingEventUtils.
          return (T) new ParkingEventUtils(parkingComponentImpl.provideContextProvider.get(), parkingComponentImpl.getAnalyticsProvider);

          case 1: // android.content.Context 
          return (T) ParkingInteractionModule_Companion_ProvideContextFactory.provideContext(parkingComponentImpl.application);

          case 2: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // checkNotNullFromComponent throws NullPointerException if the dependency returns null,
          // so a missing analytics API surfaces at this get() rather than later inside a consumer.
          return (T) Preconditions.checkNotNullFromComponent(parkingComponentImpl.parkingDependencies.getAnalytics());

          case 3: // net.calmelor.feature.parking_impl.core.ParkingMonitoringListImpl 
          return (T) new ParkingMonitoringListImpl(parkingComponentImpl.monitoringRepository());

          case 4: // net.calmelor.feature.parking_impl.core.api.MonitoringRequestConfig 
          return (T) MonitoringModule_ProvideMonitoringHttpModuleFactory.provideMonitoringHttpModule(parkingComponentImpl.monitoringModule, parkingComponentImpl.provideHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // The network API is null-checked before MonitoringModule builds the client. This runs
          // once, because id 5 is cached.
          return (T) MonitoringModule_ProvideHttpClientFactory.provideHttpClient(parkingComponentImpl.monitoringModule, Preconditions.checkNotNullFromComponent(parkingComponentImpl.parkingDependencies.getNetworkApi()));

          case 6: // net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao 
          return (T) DatabaseModule_ProvideParkingManagementDaoFactory.provideParkingManagementDao(parkingComponentImpl.databaseModule, parkingComponentImpl.provideDatabaseProvider.get());

          case 7: // net.calmelor.feature.parking_impl.core.db.ParkingDatabase 
          // Opens the database from the cached Context. DAO cases 6, 8, 10, 15, 20 and 32 all go
          // through the cached id 7, so they share this one database.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(parkingComponentImpl.databaseModule, parkingComponentImpl.provideContextProvider.get());

          case 8: // net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao 
          return (T) DatabaseModule_ProvideMonitoringDaoFactory.provideMonitoringDao(parkingComponentImpl.databaseModule, parkingComponentImpl.provideDatabaseProvider.get());

          case 9: // net.calmelor.feature.parking_impl.core.ParkingLastWatchedImpl 
          // Builds a new repository and API client each time it runs, though the DoubleCheck
          // wrapper means it runs once per component.
          return (T) new ParkingLastWatchedImpl(parkingComponentImpl.lastParkingRepository(), parkingComponentImpl.parkingApiClient());

          case 10: // net.calmelor.feature.parking_impl.core.db.parking.ParkingDao 
          return (T) DatabaseModule_ProvideParkingDaoFactory.provideParkingDao(parkingComponentImpl.databaseModule, parkingComponentImpl.provideDatabaseProvider.get());

          case 11: // net.calmelor.library.core_common.api.TempApiConfig 
          return (T) MonitoringModule_ProvideTempApiConfigFactory.provideTempApiConfig(parkingComponentImpl.monitoringModule, parkingComponentImpl.provideHttpClientProvider.get());

          case 12: // net.calmelor.feature.parking_impl.core.db.ParkingDataCleanerImpl 
          return (T) new ParkingDataCleanerImpl(parkingComponentImpl.provideDatabaseProvider.get());

          case 13: // net.calmelor.feature.parking_impl.ui.ParkingViewModelFactory 
          // Builds the twelve-entry provider map. No view model is created until the factory looks
          // one up.
          return (T) new ParkingViewModelFactory(parkingComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 14: // net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemViewModel 
          // Seven arguments: six built new on this call and one cached user session API.
          // parkingListRepository() and favoriteRepository() each create their own
          // ParkingApiClient.
          return (T) new ParkingItemViewModel(parkingComponentImpl.parkingManagementRepository(), parkingComponentImpl.parkingListRepository(), parkingComponentImpl.monitoringRepository(), parkingComponentImpl.favoriteRepository(), parkingComponentImpl.parkingScreenAnalytics(), parkingComponentImpl.setLastWatchParkingUseCaseImpl(), parkingComponentImpl.provideUserSessionFeatureApiServiceProvider.get());

          case 15: // net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao 
          return (T) DatabaseModule_ProvideFavoriteParkingDaoFactory.provideFavoriteParkingDao(parkingComponentImpl.databaseModule, parkingComponentImpl.provideDatabaseProvider.get());

          case 16: // net.calmelor.feature.parking_impl.core.api.ParkingTrackRequestConfig 
          return (T) MonitoringModule_ProvideTrackHttpModuleFactory.provideTrackHttpModule(parkingComponentImpl.monitoringModule, parkingComponentImpl.provideHttpClientProvider.get());

          case 17: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Built from the Application and cached, so the item and monitoring view models share
          // it.
          return (T) MonitoringModule_ProvideUserSessionFeatureApiServiceFactory.provideUserSessionFeatureApiService(parkingComponentImpl.monitoringModule, parkingComponentImpl.application);

          case 18: // net.calmelor.feature.parking_impl.ui.search.ParkingSearchViewModel 
          return (T) new ParkingSearchViewModel(parkingComponentImpl.parkingApiClient(), parkingComponentImpl.parkingScreenAnalytics());

          case 19: // net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsViewModel 
          return (T) new ParkingSettingsViewModel(parkingComponentImpl.settingsRepository(), parkingComponentImpl.parkingScreenAnalytics());

          case 20: // net.calmelor.feature.parking_impl.core.db.settings.SettingsDao 
          return (T) DatabaseModule_ProvideSettingsDaoFactory.provideSettingsDao(parkingComponentImpl.databaseModule, parkingComponentImpl.provideDatabaseProvider.get());

          case 21: // net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteViewModel 
          return (T) new ParkingFavoriteViewModel(parkingComponentImpl.favoriteRepository());

          case 22: // net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListViewModel 
          return (T) new ParkingListViewModel(parkingComponentImpl.parkingListRepository());

          case 23: // net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapViewModel 
          return (T) new ParkingMapViewModel(parkingComponentImpl.parkingListRepository(), parkingComponentImpl.favoriteRepository());

          case 24: // net.calmelor.feature.parking_impl.ui.tabs.monitoring.list.ParkingListMonitoringViewModel 
          return (T) new ParkingListMonitoringViewModel(parkingComponentImpl.monitoringRepository());

          case 25: // net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringViewModel 
          return (T) new ParkingMonitoringViewModel(parkingComponentImpl.parkingListRepository(), parkingComponentImpl.monitoringRepository(), parkingComponentImpl.provideUserSessionFeatureApiServiceProvider.get(), parkingComponentImpl.provideResultMapperProvider.get());

          case 26: // net.calmelor.analytics.DeviceInfo 
          // The common dependency is null-checked here and again in case 34, which reads the same
          // getter.
          return (T) ParkingModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(parkingComponentImpl.parkingDependencies.getCommon()));

          case 27: // net.calmelor.feature.parking_impl.ui.ParkingViewModel 
          // Mixes the cached remote config, the uncached analytics provider object and four newly
          // built collaborators.
          return (T) new ParkingViewModel(parkingComponentImpl.provideRemoteConfigProvider.get(), parkingComponentImpl.getAnalyticsProvider, parkingComponentImpl.settingsRepository(), parkingComponentImpl.parkingListRepository(), parkingComponentImpl.favoriteRepository(), parkingComponentImpl.parkingScreenAnalytics());

          case 28: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Both arguments are evaluated before the factory call: the null-checked remote settings
          // API and a new AppConfig.
          return (T) ParkingInteractionModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(parkingComponentImpl.parkingDependencies.getRemoteSettingsApi()), parkingComponentImpl.appConfig());

          case 29: // net.calmelor.feature.parking_impl.ui.parkingItem.notification.ParkingNotificationViewModel 
          return (T) new ParkingNotificationViewModel(parkingComponentImpl.parkingListRepository());

          case 30: // net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingViewModel 
          return (T) new ParkingOnboardingViewModel(parkingComponentImpl.parkingScreenAnalytics());

          case 31: // net.calmelor.feature.parking_impl.ui.yard.YardParkingListViewModel 
          // Pairs yard data with a new monitoring repository built over the shared DAOs.
          return (T) new YardParkingListViewModel(parkingComponentImpl.yardListRepository(), parkingComponentImpl.monitoringRepository());

          case 32: // net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao 
          return (T) DatabaseModule_ProvideYardParkingDaoFactory.provideYardParkingDao(parkingComponentImpl.databaseModule, parkingComponentImpl.provideDatabaseProvider.get());

          case 33: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) ParkingInteractionModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(parkingComponentImpl.parkingDependencies.getNavigationApi()));

          case 34: // net.calmelor.common.ResourceProvider.Extension 
          return (T) ParkingModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(parkingComponentImpl.parkingDependencies.getCommon()));

          case 35: // net.calmelor.component.advertising_api.AdvertisingComponentApi 
          // Uses the Application directly rather than a dependency getter, so no null check is
          // applied here.
          return (T) ParkingModule_Companion_ProvideAdvertisingComponentApiFactory.provideAdvertisingComponentApi(parkingComponentImpl.application);

          // Reached only if a SwitchingProvider is created with an id outside 0 to 35. The error
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
