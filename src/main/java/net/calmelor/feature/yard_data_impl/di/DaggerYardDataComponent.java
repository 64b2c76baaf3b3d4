/*
 * Wires the yard data feature: a builder collects an Application and a YardDataDependencies
 * object, and the component built from them hands out repositories, a snapshot loader and a
 * table-clearing use case. API services, DAOs, the context, result mapper, resource provider,
 * remote settings manager and device info each sit behind a cached provider. Each of those is
 * created on its first use and then shared by every object this component builds. The
 * repositories, the database, AppConfig and AppPreferences are built anew on each request. All
 * cached providers route through one switching provider that picks a factory call by an integer
 * id.
 */
package net.calmelor.feature.yard_data_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoaderImpl;
import net.calmelor.feature.yard_data_api.api.db.ClearAllTablesUseCase;
import net.calmelor.feature.yard_data_api.api.repository.auth.YardAuthRepository;
import net.calmelor.feature.yard_data_api.api.repository.domofon.YardDomofonRepository;
import net.calmelor.feature.yard_data_api.api.repository.elevator.YardElevatorRepository;
import net.calmelor.feature.yard_data_api.api.repository.home_cameras.HomeCamerasRepository;
import net.calmelor.feature.yard_data_api.api.repository.intercom.YardIntercomRepository;
import net.calmelor.feature.yard_data_api.api.repository.main.YardRepository;
import net.calmelor.feature.yard_data_api.api.repository.preloader.IntercomPreloadRepository;
import net.calmelor.feature.yard_data_api.api.repository.smart_home.SmartHomeRepository;
import net.calmelor.feature.yard_data_api.api.repository.update_camera.HomeCameraUpdateRepository;
import net.calmelor.feature.yard_data_api.api.repository.video.YardVideoRepository;
import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService;
import net.calmelor.feature.yard_data_impl.data.api.SokolApiService;
import net.calmelor.feature.yard_data_impl.data.api.TdCrmApiService;
import net.calmelor.feature.yard_data_impl.data.api.VideoAnalyticsApiService;
import net.calmelor.feature.yard_data_impl.data.db.YardDatabaseMigrationFactoryImpl;
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;
import net.calmelor.feature.yard_data_impl.data.db.db.clear.ClearAllTablesUseCaseImpl;
import net.calmelor.feature.yard_data_impl.data.repository.auth.YardAuthRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.domofon.YardDomofonRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.elevator.YardElevatorRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.home_cameras.HomeCamerasRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.intercom.YardIntercomRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.main.YardRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.preloader.IntercomPreloadRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.smart_home.SmartHomeRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.update_camera.HomeCameraUpdateRepositoryImpl;
import net.calmelor.feature.yard_data_impl.data.repository.video.YardVideoRepositoryImpl;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideCameraCurrentVersionEntityDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideCameraNewVersionEntityDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideHomeCameraDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideIntercomVirtualKeyDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideParkingInfoDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideYardAccessDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideYardDatabaseFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideYardElevatorDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideYardIntercomDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.DatabaseModule_Companion_ProvideYardServicesAccessDaoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideContextFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideHomeCameraUpdateApiServiceFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideSokolApiServiceFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideTdCrmApiServiceFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideVideoAnalyticsApiServiceFactory;
import net.calmelor.feature.yard_data_impl.di.modules.YardDataModule_Companion_ProvideYardDataApiServiceFactory;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings("all")
public final class DaggerYardDataComponent {
  /**
   * Holds no state; components are only obtained through builder().
   */
  private DaggerYardDataComponent() {
  }

  /**
   * Each call returns a fresh builder with both inputs unset, so builders never share values.
   */
  public static YardDataComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; the setters may be called in either order, and a repeated
   * call replaces the earlier value.
   */
  private static final class Builder implements YardDataComponent.Builder {
    private YardDataDependencies yardDataDependencies;

    private Application application;

    @Override
    public Builder dependencies(YardDataDependencies yardDataDependencies) {
      // A null argument is rejected here with a NullPointerException, at set time rather than at
      // build().
      this.yardDataDependencies = Preconditions.checkNotNull(yardDataDependencies);
      return this;
    }

    @Override
    public Builder application(Application app) {
      // Same rule as dependencies(): null fails immediately.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public YardDataComponent build() {
      // If either setter was never called, checkBuilderRequirement throws an IllegalStateException
      // naming the missing type, so a component can never hold a null Application or dependencies
      // object.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(yardDataDependencies, YardDataDependencies.class);
      // Every build() produces an independent component with its own cached providers, so two
      // components never share DAOs, services or the mapper.
      return new YardDataComponentImpl(yardDataDependencies, application);
    }
  }

  private static final class YardDataComponentImpl extends YardDataComponent {
    /**
     * Self reference handed to each SwitchingProvider, whose get() reads this component's fields
     * and helper methods through it.
     */
    private final YardDataComponentImpl yardDataComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize() and wraps a SwitchingProvider in
     * DoubleCheck, so the first get() runs the factory and every later get() returns that same
     * instance for the life of this component.
     */
    Provider<YardApiService> provideYardDataApiServiceProvider;

    Provider<Context> provideContextProvider;

    Provider<YardIntercomDao> provideYardIntercomDaoProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<YardElevatorDao> provideYardElevatorDaoProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    Provider<IntercomVirtualKeyDao> provideIntercomVirtualKeyDaoProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<TdCrmApiService> provideTdCrmApiServiceProvider;

    Provider<YardAccessDao> provideYardAccessDaoProvider;

    Provider<YardServicesAccessDao> provideYardServicesAccessDaoProvider;

    Provider<HomeCameraApiService> provideHomeCameraUpdateApiServiceProvider;

    Provider<VideoAnalyticsApiService> provideVideoAnalyticsApiServiceProvider;

    Provider<HomeCameraDao> provideHomeCameraDaoProvider;

    Provider<ParkingInfoDao> provideParkingInfoDaoProvider;

    Provider<CameraCurrentVersionDao> provideCameraCurrentVersionEntityDaoProvider;

    Provider<CameraNewVersionDao> provideCameraNewVersionEntityDaoProvider;

    Provider<SokolApiService> provideSokolApiServiceProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    /**
     * Source for the Context provider, AppConfig and the three API services that take the
     * Application directly (ids 8, 11 and 12).
     */
    private final Application application;

    /**
     * Outside feature APIs are read from this object on every use rather than being cached here,
     * and each read is null-checked at that moment.
     */
    private final YardDataDependencies yardDataDependencies;

    YardDataComponentImpl(YardDataDependencies yardDataDependencies,
        Application applicationParam) {

      this.yardDataDependencies = yardDataDependencies;
      this.application = applicationParam;
      // Must run inside the constructor: until initialize() assigns them, every provider field is
      // null and any accessor would throw.
      initialize(yardDataDependencies, applicationParam);

    }

    /**
     * Not cached: each call asks the database factory again, with a new migration factory. It runs
     * once per DAO provider, on that provider's first get(), and on every
     * clearAllTablesUseCaseImpl() call; whether these calls share one database is up to
     * provideYardDatabase.
     */
    YardDatabase yardDatabase() {
      return DatabaseModule_Companion_ProvideYardDatabaseFactory.provideYardDatabase(provideContextProvider.get(), new YardDatabaseMigrationFactoryImpl());
    }

    IntercomPreloadRepositoryImpl intercomPreloadRepositoryImpl() {
      // The streets feature API is fetched from the dependencies on each call; if it returns null,
      // checkNotNullFromComponent throws a NullPointerException and no repository is built.
      return new IntercomPreloadRepositoryImpl(provideYardDataApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getStreetsFeatureApi()), provideYardIntercomDaoProvider.get(), provideResultMapperProvider.get());
    }

    AppConfig appConfig() {
      // A new AppConfig per call, but its only caller is provider id 5, which is cached, so in
      // practice one is built per component.
      return new AppConfig(application);
    }

    YardElevatorRepositoryImpl yardElevatorRepositoryImpl() {
      // The elevator DAO and remote settings manager come from cached providers, so every elevator
      // repository built here shares them.
      return new YardElevatorRepositoryImpl(provideYardDataApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getUserSessionFeatureApi()), provideYardElevatorDaoProvider.get(), provideRemoteSettingsConfigManagerProvider.get());
    }

    YardIntercomRepositoryImpl yardIntercomRepositoryImpl() {
      // Gets the same cached YardIntercomDao instance that the preload and main repositories
      // receive, plus the virtual key DAO and a TdCrm service built from the Application.
      return new YardIntercomRepositoryImpl(provideYardDataApiServiceProvider.get(), provideYardIntercomDaoProvider.get(), provideIntercomVirtualKeyDaoProvider.get(), provideResourceProvider.get(), provideResultMapperProvider.get(), provideTdCrmApiServiceProvider.get());
    }

    YardVideoRepositoryImpl yardVideoRepositoryImpl() {
      // Needs no HTTP service; reads access data through the two cached access DAOs that the auth
      // repository also uses.
      return new YardVideoRepositoryImpl(Preconditions.checkNotNullFromComponent(yardDataDependencies.getStreetsFeatureApi()), provideYardAccessDaoProvider.get(), provideYardServicesAccessDaoProvider.get(), provideRemoteSettingsConfigManagerProvider.get());
    }

    HomeCamerasRepositoryImpl homeCamerasRepositoryImpl() {
      // Combines two Application-based API services with the streets API and the cached camera
      // DAO.
      return new HomeCamerasRepositoryImpl(provideHomeCameraUpdateApiServiceProvider.get(), provideVideoAnalyticsApiServiceProvider.get(), provideResultMapperProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getStreetsFeatureApi()), provideHomeCameraDaoProvider.get(), provideRemoteSettingsConfigManagerProvider.get());
    }

    YardDomofonRepositoryImpl yardDomofonRepositoryImpl() {
      return new YardDomofonRepositoryImpl(provideYardDataApiServiceProvider.get(), provideResultMapperProvider.get());
    }

    AppPreferences appPreferences() {
      // A new AppPreferences per call, so each auth repository gets its own instance built over
      // the shared context.
      return new AppPreferences(provideContextProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getUserSessionFeatureApi()));
    }

    YardAuthRepositoryImpl yardAuthRepositoryImpl() {
      // appPreferences() is called inline, so building an auth repository also re-reads and
      // null-checks the user session API.
      return new YardAuthRepositoryImpl(provideYardDataApiServiceProvider.get(), provideYardAccessDaoProvider.get(), provideYardServicesAccessDaoProvider.get(), provideResultMapperProvider.get(), appPreferences());
    }

    YardRepositoryImpl yardRepositoryImpl() {
      // Depends on two outside APIs, user session and user session network, both fetched and
      // null-checked on every call.
      return new YardRepositoryImpl(provideYardDataApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getUserSessionFeatureApi()), provideYardIntercomDaoProvider.get(), provideParkingInfoDaoProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getUserSessionNetworkFeatureApi()), provideResultMapperProvider.get());
    }

    HomeCameraUpdateRepositoryImpl homeCameraUpdateRepositoryImpl() {
      // Uses the two camera version DAOs, which no other object built here receives.
      return new HomeCameraUpdateRepositoryImpl(provideHomeCameraUpdateApiServiceProvider.get(), provideCameraCurrentVersionEntityDaoProvider.get(), provideCameraNewVersionEntityDaoProvider.get(), provideResultMapperProvider.get());
    }

    ClearAllTablesUseCaseImpl clearAllTablesUseCaseImpl() {
      // Because yardDatabase() is not cached, each use case built here receives the result of a
      // fresh factory call rather than an instance held by this component.
      return new ClearAllTablesUseCaseImpl(yardDatabase());
    }

    YardSnapshotLoaderImpl yardSnapshotLoaderImpl() {
      // Takes only the shared context and resource provider, with no database or network access
      // from this component.
      return new YardSnapshotLoaderImpl(provideContextProvider.get(), provideResourceProvider.get());
    }

    SmartHomeRepositoryImpl smartHomeRepositoryImpl() {
      // Uses both HTTP-based services, ids 0 and 17, which are built from the same getHttpClient()
      // value when first requested.
      return new SmartHomeRepositoryImpl(provideYardDataApiServiceProvider.get(), provideSokolApiServiceProvider.get(), provideDeviceInfoProvider.get(), Preconditions.checkNotNullFromComponent(yardDataDependencies.getUserSessionFeatureApi()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final YardDataDependencies yardDataDependencies,
        final Application applicationParam) {
      // Assignment order does not have to follow the ids (id 2 is set before id 1, for example)
      // because a SwitchingProvider reads fields only inside get(), and initialize() assigns every
      // field before the constructor returns. Each generic type argument has to match the type its
      // id's case returns, or the unchecked cast in get() surfaces as a ClassCastException at the
      // caller.
      this.provideYardDataApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<YardApiService>(yardDataComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(yardDataComponentImpl, 2));
      this.provideYardIntercomDaoProvider = DoubleCheck.provider(new SwitchingProvider<YardIntercomDao>(yardDataComponentImpl, 1));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(yardDataComponentImpl, 3));
      this.provideYardElevatorDaoProvider = DoubleCheck.provider(new SwitchingProvider<YardElevatorDao>(yardDataComponentImpl, 4));
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(yardDataComponentImpl, 5));
      this.provideIntercomVirtualKeyDaoProvider = DoubleCheck.provider(new SwitchingProvider<IntercomVirtualKeyDao>(yardDataComponentImpl, 6));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(yardDataComponentImpl, 7));
      this.provideTdCrmApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TdCrmApiService>(yardDataComponentImpl, 8));
      this.provideYardAccessDaoProvider = DoubleCheck.provider(new SwitchingProvider<YardAccessDao>(yardDataComponentImpl, 9));
      this.provideYardServicesAccessDaoProvider = DoubleCheck.provider(new SwitchingProvider<YardServicesAccessDao>(yardDataComponentImpl, 10));
      this.provideHomeCameraUpdateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeCameraApiService>(yardDataComponentImpl, 11));
      this.provideVideoAnalyticsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoAnalyticsApiService>(yardDataComponentImpl, 12));
      this.provideHomeCameraDaoProvider = DoubleCheck.provider(new SwitchingProvider<HomeCameraDao>(yardDataComponentImpl, 13));
      this.provideParkingInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<ParkingInfoDao>(yardDataComponentImpl, 14));
      this.provideCameraCurrentVersionEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<CameraCurrentVersionDao>(yardDataComponentImpl, 15));
      this.provideCameraNewVersionEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<CameraNewVersionDao>(yardDataComponentImpl, 16));
      this.provideSokolApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SokolApiService>(yardDataComponentImpl, 17));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(yardDataComponentImpl, 18));
    }

    /**
     * Like every accessor below, this returns a newly built repository on each call; only its
     * dependencies are shared, so a caller that needs one instance must keep the result.
     */
    @Override
    public IntercomPreloadRepository yardPreloadRepository() {
      return intercomPreloadRepositoryImpl();
    }

    @Override
    public YardElevatorRepository yardElevatorRepository() {
      return yardElevatorRepositoryImpl();
    }

    @Override
    public YardIntercomRepository yardIntercomRepository() {
      return yardIntercomRepositoryImpl();
    }

    @Override
    public YardVideoRepository yardVideoRepository() {
      return yardVideoRepositoryImpl();
    }

    @Override
    public HomeCamerasRepository homeCamerasRepository() {
      return homeCamerasRepositoryImpl();
    }

    @Override
    public YardDomofonRepository domofonRepository() {
      return yardDomofonRepositoryImpl();
    }

    @Override
    public YardAuthRepository yardAuthRepository() {
      return yardAuthRepositoryImpl();
    }

    @Override
    public YardRepository yardMainRepository() {
      return yardRepositoryImpl();
    }

    @Override
    public HomeCameraUpdateRepository homeCameraUpdateRepository() {
      return homeCameraUpdateRepositoryImpl();
    }

    @Override
    public ClearAllTablesUseCase clearAllTables() {
      return clearAllTablesUseCaseImpl();
    }

    @Override
    public YardSnapshotLoader snapshotLoader() {
      return yardSnapshotLoaderImpl();
    }

    @Override
    public SmartHomeRepository smartHomeRepository() {
      return smartHomeRepositoryImpl();
    }

    /**
     * Turns an integer id into one factory call, which lets every cached dependency be held by
     * this single class. It is wrapped in DoubleCheck by initialize(), so get() here runs at most
     * once per id per component through those fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final YardDataComponentImpl yardDataComponentImpl;

      /**
       * Fixed at construction; it selects the case in get() and must lie in 0 to 18.
       */
      private final int id;

      SwitchingProvider(YardDataComponentImpl yardDataComponentImpl, int id) {
        this.yardDataComponentImpl = yardDataComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies resolve recursively through the component. For example, id 1 calls
        // yardDatabase(), which calls provideContextProvider.get(), which runs id 2 once and
        // caches the Application-derived context before the DAO is extracted.
        switch (id) {
          case 0: // net.calmelor.feature.yard_data_impl.data.YardApiService 
          // A null HTTP client from the dependencies causes a NullPointerException here on first
          // use, not when the component is built.
          return (T) YardDataModule_Companion_ProvideYardDataApiServiceFactory.provideYardDataApiService(Preconditions.checkNotNullFromComponent(yardDataComponentImpl.yardDataDependencies.getHttpClient()));

          case 1: // net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao 
          // This DAO and the other eight DAO cases each trigger their own yardDatabase() call the
          // first time they are requested.
          return (T) DatabaseModule_Companion_ProvideYardIntercomDaoFactory.provideYardIntercomDao(yardDataComponentImpl.yardDatabase());

          case 2: // android.content.Context 
          return (T) YardDataModule_Companion_ProvideContextFactory.provideContext(yardDataComponentImpl.application);

          case 3: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Ids 3, 7 and 18 all draw on getCommonApi(), each reading it independently on its first
          // use.
          return (T) YardDataModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(yardDataComponentImpl.yardDataDependencies.getCommonApi()));

          case 4: // net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao 
          return (T) DatabaseModule_Companion_ProvideYardElevatorDaoFactory.provideYardElevatorDao(yardDataComponentImpl.yardDatabase());

          case 5: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Combines the remote settings API from the dependencies with a new AppConfig; since
          // this provider is cached, that AppConfig is built once.
          return (T) YardDataModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(yardDataComponentImpl.yardDataDependencies.getRemoteSettingsApi()), yardDataComponentImpl.appConfig());

          case 6: // net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao 
          return (T) DatabaseModule_Companion_ProvideIntercomVirtualKeyDaoFactory.provideIntercomVirtualKeyDao(yardDataComponentImpl.yardDatabase());

          case 7: // net.calmelor.common.ResourceProvider.Extension 
          return (T) YardDataModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(yardDataComponentImpl.yardDataDependencies.getCommonApi()));

          case 8: // net.calmelor.feature.yard_data_impl.data.api.TdCrmApiService 
          // Built from the Application alone, with no HTTP client from the dependencies, unlike
          // ids 0 and 17.
          return (T) YardDataModule_Companion_ProvideTdCrmApiServiceFactory.provideTdCrmApiService(yardDataComponentImpl.application);

          case 9: // net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao 
          return (T) DatabaseModule_Companion_ProvideYardAccessDaoFactory.provideYardAccessDao(yardDataComponentImpl.yardDatabase());

          case 10: // net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao 
          return (T) DatabaseModule_Companion_ProvideYardServicesAccessDaoFactory.provideYardServicesAccessDao(yardDataComponentImpl.yardDatabase());

          case 11: // net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService 
          return (T) YardDataModule_Companion_ProvideHomeCameraUpdateApiServiceFactory.provideHomeCameraUpdateApiService(yardDataComponentImpl.application);

          case 12: // net.calmelor.feature.yard_data_impl.data.api.VideoAnalyticsApiService 
          return (T) YardDataModule_Companion_ProvideVideoAnalyticsApiServiceFactory.provideVideoAnalyticsApiService(yardDataComponentImpl.application);

          case 13: // net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao 
          return (T) DatabaseModule_Companion_ProvideHomeCameraDaoFactory.provideHomeCameraDao(yardDataComponentImpl.yardDatabase());

          case 14: // net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao 
          return (T) DatabaseModule_Companion_ProvideParkingInfoDaoFactory.provideParkingInfoDao(yardDataComponentImpl.yardDatabase());

          case 15: // net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao 
          return (T) DatabaseModule_Companion_ProvideCameraCurrentVersionEntityDaoFactory.provideCameraCurrentVersionEntityDao(yardDataComponentImpl.yardDatabase());

          case 16: // net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao 
          return (T) DatabaseModule_Companion_ProvideCameraNewVersionEntityDaoFactory.provideCameraNewVersionEntityDao(yardDataComponentImpl.yardDatabase());

          case 17: // net.calmelor.feature.yard_data_impl.data.api.SokolApiService 
          // Reads the same getHttpClient() dependency as id 0, fetched again on this provider's
          // first use.
          return (T) YardDataModule_Companion_ProvideSokolApiServiceFactory.provideSokolApiService(Preconditions.checkNotNullFromComponent(yardDataComponentImpl.yardDataDependencies.getHttpClient()));

          case 18: // net.calmelor.analytics.DeviceInfo 
          return (T) YardDataModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(yardDataComponentImpl.yardDataDependencies.getCommonApi()));

          // Reached only for an id outside 0 to 18; initialize() uses exactly those ids, so this
          // signals a mismatched id rather than a runtime condition.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
