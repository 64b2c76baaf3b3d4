/*
 * Builds and wires the services library's object graph from an Application and a
 * ServicesLibraryDependencies bundle, which enter through factory().create(...). Most
 * collaborators sit behind per-component DoubleCheck providers, so each is built lazily on its
 * first get() and then reused by every consumer for the life of that component instance.
 * AppConfig, the home-screen and app-services use cases, the public API service, the bonus storage
 * and handler, and the exposed mapper are instead produced by a fresh call on each request. Each
 * cached provider wraps a SwitchingProvider whose integer id picks a construction branch, and that
 * branch pulls its inputs from the component's other providers or from the external dependencies.
 * A request such as getServicesToShowProvider() therefore cascades down to both databases. All
 * provider fields must be assigned before any get() runs, and the constructor guarantees this by
 * calling initialize() before returning.
 */
package net.calmelor.library.services_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl;
import net.calmelor.library.services_api.FavoriteServicesRepository;
import net.calmelor.library.services_api.PossibleFavoritesServicesInteractor;
import net.calmelor.library.services_api.PrivateSectorBonusHandler;
import net.calmelor.library.services_api.ServicesInteractor;
import net.calmelor.library.services_api.ServicesToShowProvider;
import net.calmelor.library.services_api.ServicesWithNotificationsMapper;
import net.calmelor.library.services_api.SetupFavoritesServicesInteractor;
import net.calmelor.library.services_api.SmartServiceCityInteractor;
import net.calmelor.library.services_api.SmartServicePersonalInteractor;
import net.calmelor.library.services_impl.data.api.PublicApiService;
import net.calmelor.library.services_impl.data.db.ServicesDao;
import net.calmelor.library.services_impl.data.db.ServicesDatabase;
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDao;
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDataBase;
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesMigrationFactoryImpl;
import net.calmelor.library.services_impl.data.db.factory.ServicesDatabaseMigrationsFactoryImpl;
import net.calmelor.library.services_impl.data.storage.bonus.PrivateSectorBonusInfoStorageImpl;
import net.calmelor.library.services_impl.domain.bonus.PrivateSectorBonusHandlerImpl;
import net.calmelor.library.services_impl.domain.mapper.ServicesWithNotificationsMapperImpl;
import net.calmelor.library.services_impl.domain.usecase.PriorityServicesRepository;
import net.calmelor.library.services_impl.domain.usecase.ServicesRepository;
import net.calmelor.library.services_impl.domain.usecase.impl.CityServicesConstructor;
import net.calmelor.library.services_impl.domain.usecase.impl.FavoriteServicesRepositoryImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.PersonalServicesConstructor;
import net.calmelor.library.services_impl.domain.usecase.impl.ServicesInteractorImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.ServicesToShowProviderImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetCityServicesListUseCaseImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetHomeScreenServicesListUseCaseImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetPersonalServicesListUseCaseImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.natives.GetNativeServicesScenarioImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.total.GetTotalAppServicesScenarioImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.DefaultFavoritesServicesConstructor;
import net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.SetupFavoritesServicesInteractorImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.interactors.PossibleFavoritesServicesInteractorImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.interactors.SmartServiceCityInteractorImpl;
import net.calmelor.library.services_impl.domain.usecase.impl.interactors.SmartServicePersonalInteractorImpl;

/**
 * Serves only as the entry point to the component factory, so it cannot be instantiated.
 */
public final class DaggerServicesLibraryComponent {
  private DaggerServicesLibraryComponent() {
  }

  /**
   * Each call returns a new stateless factory, and each create() on it yields an independent graph
   * with its own cached instances.
   */
  public static ServicesLibraryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ServicesLibraryComponent.Factory {
    @Override
    public ServicesLibraryComponent create(Application application,
        ServicesLibraryDependencies servicesLibraryDependencies) {
      // A null application or dependencies bundle fails here with a NullPointerException, before
      // any provider exists.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(servicesLibraryDependencies);
      // Argument order differs from create(): the dependencies come first and the application
      // second.
      return new ServicesLibraryComponentImpl(servicesLibraryDependencies, application);
    }
  }

  private static final class ServicesLibraryComponentImpl implements ServicesLibraryComponent {
    /**
     * Self-reference passed into every SwitchingProvider, so a branch can read the component's
     * other provider fields when it runs.
     */
    private final ServicesLibraryComponentImpl servicesLibraryComponentImpl = this;

    /**
     * Source for the Context provider (id 12) and for every AppConfig this component builds.
     */
    private final Application application;

    /**
     * External bundle queried on demand for the remote settings, network client, user session,
     * notifications and home chat APIs; each lookup is null-checked at the point of use.
     */
    private final ServicesLibraryDependencies servicesLibraryDependencies;

    /**
     * Every provider field below holds a DoubleCheck-wrapped SwitchingProvider, so its first get()
     * builds and caches the instance and later calls return that same object.
     */
    Provider<SetupFavoritesServicesInteractorImpl> setupFavoritesServicesInteractorImplProvider;

    Provider<PossibleFavoritesServicesInteractorImpl> possibleFavoritesServicesInteractorImplProvider;

    Provider<DefaultFavoritesServicesConstructor> defaultFavoritesServicesConstructorProvider;

    /**
     * Shared by the home-screen, personal and city list use cases, so all of them see one
     * RemoteSettingsConfigManager.
     */
    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    Provider<GetNativeServicesScenarioImpl> getNativeServicesScenarioImplProvider;

    /**
     * One instance is shared by the default favorites, personal and city constructors (ids 2, 7
     * and 10).
     */
    Provider<GetTotalAppServicesScenarioImpl> getTotalAppServicesScenarioImplProvider;

    Provider<SmartServicePersonalInteractorImpl> smartServicePersonalInteractorImplProvider;

    Provider<PersonalServicesConstructor> personalServicesConstructorProvider;

    Provider<GetPersonalServicesListUseCaseImpl> getPersonalServicesListUseCaseImplProvider;

    Provider<SmartServiceCityInteractorImpl> smartServiceCityInteractorImplProvider;

    Provider<CityServicesConstructor> cityServicesConstructorProvider;

    Provider<GetCityServicesListUseCaseImpl> getCityServicesListUseCaseImplProvider;

    /**
     * Cached Context used by both databases and by each bonus storage the component builds.
     */
    Provider<Context> provideContextProvider;

    Provider<ServicesToShowProviderImpl> servicesToShowProviderImplProvider;

    Provider<ServicesInteractorImpl> servicesInteractorImplProvider;

    Provider<ServicesRepository> servicesRepositoryProvider;

    Provider<ApiServicesDataBase> provideApiServicesDatabaseProvider;

    Provider<ApiServicesDao> provideApiServicesDaoProvider;

    Provider<PriorityServicesRepository> priorityServicesRepositoryProvider;

    Provider<FavoriteServicesRepositoryImpl> favoriteServicesRepositoryImplProvider;

    Provider<ServicesDao> provideServicesDaoProvider;

    Provider<ServicesDatabase> provideDatabaseProvider;

    /**
     * Fields are assigned before initialize() runs, but providers read them only inside get(),
     * which cannot happen until the constructor returns.
     */
    ServicesLibraryComponentImpl(ServicesLibraryDependencies servicesLibraryDependenciesParam,
        Application applicationParam) {

      this.application = applicationParam;
      this.servicesLibraryDependencies = servicesLibraryDependenciesParam;
      initialize(servicesLibraryDependenciesParam, applicationParam);

    }

    /**
     * Builds a new AppConfig on every call, so each consumer (ids 3, 5 and 18) receives its own
     * object.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Uncached: each call builds a new use case, though all of them share the cached
     * RemoteSettingsConfigManager.
     */
    GetHomeScreenServicesListUseCaseImpl getHomeScreenServicesListUseCaseImpl() {
      return new GetHomeScreenServicesListUseCaseImpl(provideRemoteSettingsConfigManagerProvider.get());
    }

    /**
     * Re-fetches the remote settings API from the dependencies on each call and throws
     * NullPointerException if it returns null.
     */
    GetAppServicesUseCaseImpl getAppServicesUseCaseImpl() {
      return new GetAppServicesUseCaseImpl(Preconditions.checkNotNullFromComponent(servicesLibraryDependencies.getRemoteSettingsApi()));
    }

    /**
     * Calls the module method on every request with the network client API taken from the
     * dependencies, so no provider here caches the result.
     */
    PublicApiService publicApiService() {
      return SectorBonusModule_Companion_ProvidePublicApiServiceFactory.providePublicApiService(Preconditions.checkNotNullFromComponent(servicesLibraryDependencies.getNetworkClientApi()));
    }

    /**
     * Builds a new storage each call, all backed by the single cached Context.
     */
    PrivateSectorBonusInfoStorageImpl privateSectorBonusInfoStorageImpl() {
      return new PrivateSectorBonusInfoStorageImpl(provideContextProvider.get());
    }

    /**
     * Backs getPrivateSectorBonusHandler(), so every request gets a new handler with its own
     * storage and a fresh API service call.
     */
    PrivateSectorBonusHandlerImpl privateSectorBonusHandlerImpl() {
      return new PrivateSectorBonusHandlerImpl(publicApiService(), privateSectorBonusInfoStorageImpl());
    }

    /**
     * Only assigns providers and builds nothing, so the assignment order does not matter; for
     * example, id 5 is set before id 4 and the DAO before its database, and each get() still
     * resolves lazily.
     */
    private void initialize(final ServicesLibraryDependencies servicesLibraryDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck.provider adds thread-safe, compute-once caching on top of the
      // SwitchingProvider, which by itself builds a new object on every get().
      this.setupFavoritesServicesInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<SetupFavoritesServicesInteractorImpl>(servicesLibraryComponentImpl, 0));
      this.possibleFavoritesServicesInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<PossibleFavoritesServicesInteractorImpl>(servicesLibraryComponentImpl, 1));
      this.defaultFavoritesServicesConstructorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFavoritesServicesConstructor>(servicesLibraryComponentImpl, 2));
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(servicesLibraryComponentImpl, 3));
      this.getNativeServicesScenarioImplProvider = DoubleCheck.provider(new SwitchingProvider<GetNativeServicesScenarioImpl>(servicesLibraryComponentImpl, 5));
      this.getTotalAppServicesScenarioImplProvider = DoubleCheck.provider(new SwitchingProvider<GetTotalAppServicesScenarioImpl>(servicesLibraryComponentImpl, 4));
      this.smartServicePersonalInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<SmartServicePersonalInteractorImpl>(servicesLibraryComponentImpl, 6));
      this.personalServicesConstructorProvider = DoubleCheck.provider(new SwitchingProvider<PersonalServicesConstructor>(servicesLibraryComponentImpl, 7));
      this.getPersonalServicesListUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<GetPersonalServicesListUseCaseImpl>(servicesLibraryComponentImpl, 8));
      this.smartServiceCityInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<SmartServiceCityInteractorImpl>(servicesLibraryComponentImpl, 9));
      this.cityServicesConstructorProvider = DoubleCheck.provider(new SwitchingProvider<CityServicesConstructor>(servicesLibraryComponentImpl, 10));
      this.getCityServicesListUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<GetCityServicesListUseCaseImpl>(servicesLibraryComponentImpl, 11));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(servicesLibraryComponentImpl, 12));
      this.servicesToShowProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ServicesToShowProviderImpl>(servicesLibraryComponentImpl, 13));
      this.servicesInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<ServicesInteractorImpl>(servicesLibraryComponentImpl, 14));
      this.servicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServicesRepository>(servicesLibraryComponentImpl, 15));
      // The DAO provider may be assigned before the database provider because case 16 reads
      // provideApiServicesDatabaseProvider only when it is first invoked.
      this.provideApiServicesDaoProvider = DoubleCheck.provider(new SwitchingProvider<ApiServicesDao>(servicesLibraryComponentImpl, 16));
      this.provideApiServicesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ApiServicesDataBase>(servicesLibraryComponentImpl, 17));
      this.priorityServicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PriorityServicesRepository>(servicesLibraryComponentImpl, 18));
      this.favoriteServicesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteServicesRepositoryImpl>(servicesLibraryComponentImpl, 19));
      this.provideServicesDaoProvider = DoubleCheck.provider(new SwitchingProvider<ServicesDao>(servicesLibraryComponentImpl, 20));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ServicesDatabase>(servicesLibraryComponentImpl, 21));
    }

    /**
     * Returns the cached interactor, which has no constructor inputs (case 0).
     */
    @Override
    public SetupFavoritesServicesInteractor setupFavoriteServices() {
      return setupFavoritesServicesInteractorImplProvider.get();
    }

    /**
     * First call builds the default favorites constructor chain down to the native services
     * scenario (ids 1, 2, 4 and 5).
     */
    @Override
    public PossibleFavoritesServicesInteractor possibleFavoriteServices() {
      return possibleFavoritesServicesInteractorImplProvider.get();
    }

    @Override
    public SmartServicePersonalInteractor personalServices() {
      return smartServicePersonalInteractorImplProvider.get();
    }

    @Override
    public SmartServiceCityInteractor cityServices() {
      return smartServiceCityInteractorImplProvider.get();
    }

    /**
     * Not cached: delegates to privateSectorBonusHandlerImpl(), so two calls return two handlers.
     */
    @Override
    public PrivateSectorBonusHandler getPrivateSectorBonusHandler() {
      return privateSectorBonusHandlerImpl();
    }

    /**
     * Each call returns a new mapper, separate from the mappers built inside the personal and city
     * interactors.
     */
    @Override
    public ServicesWithNotificationsMapper mapper() {
      return new ServicesWithNotificationsMapperImpl();
    }

    /**
     * First call triggers ids 13, 14, 15, 16, 17 and 12, and then 18, 19, 20 and 21, before the
     * provider is returned.
     */
    @Override
    public ServicesToShowProvider getServicesToShowProvider() {
      return servicesToShowProviderImplProvider.get();
    }

    /**
     * Returns the same repository instance that ServicesToShowProviderImpl received, because both
     * read the cached provider for id 19.
     */
    @Override
    public FavoriteServicesRepository getFavoriteServicesRepository() {
      return favoriteServicesRepositoryImplProvider.get();
    }

    /**
     * Returns the same interactor instance that is injected into ServicesToShowProviderImpl (id
     * 14).
     */
    @Override
    public ServicesInteractor getServicesInteractor() {
      return servicesInteractorImplProvider.get();
    }

    /**
     * A single class that builds every cached type: the id fixed at construction picks which
     * branch get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ServicesLibraryComponentImpl servicesLibraryComponentImpl;

      /**
       * Must match a case label below; 0 to 21 are handled and any other value fails in get().
       */
      private final int id;

      SwitchingProvider(ServicesLibraryComponentImpl servicesLibraryComponentImpl, int id) {
        this.servicesLibraryComponentImpl = servicesLibraryComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast holds only because each field in initialize() pairs its generic type
       * with the id whose branch returns that type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.SetupFavoritesServicesInteractorImpl 
          return (T) new SetupFavoritesServicesInteractorImpl();

          case 1: // net.calmelor.library.services_impl.domain.usecase.impl.interactors.PossibleFavoritesServicesInteractorImpl 
          // Reads a cached provider rather than building inline, so the default favorites
          // constructor is created once and shared.
          return (T) new PossibleFavoritesServicesInteractorImpl(servicesLibraryComponentImpl.defaultFavoritesServicesConstructorProvider.get());

          case 2: // net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.DefaultFavoritesServicesConstructor 
          // Mixes an uncached home-screen use case with the shared total-services scenario.
          return (T) new DefaultFavoritesServicesConstructor(servicesLibraryComponentImpl.getHomeScreenServicesListUseCaseImpl(), servicesLibraryComponentImpl.getTotalAppServicesScenarioImplProvider.get());

          case 3: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Both the remote settings API and a new AppConfig are passed in; a null API from the
          // dependencies throws NullPointerException here.
          return (T) ServicesLibraryModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getRemoteSettingsApi()), servicesLibraryComponentImpl.appConfig());

          case 4: // net.calmelor.library.services_impl.domain.usecase.impl.allservices.total.GetTotalAppServicesScenarioImpl 
          // Wraps the cached native scenario (id 5), so building id 4 first forces id 5.
          return (T) new GetTotalAppServicesScenarioImpl(servicesLibraryComponentImpl.getNativeServicesScenarioImplProvider.get());

          case 5: // net.calmelor.library.services_impl.domain.usecase.impl.allservices.natives.GetNativeServicesScenarioImpl 
          // Each native scenario gets its own app-services use case and AppConfig, but this branch
          // runs only once per component because of the DoubleCheck wrapper.
          return (T) new GetNativeServicesScenarioImpl(servicesLibraryComponentImpl.getAppServicesUseCaseImpl(), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getUserSessionFeatureApi()), servicesLibraryComponentImpl.appConfig());

          case 6: // net.calmelor.library.services_impl.domain.usecase.impl.interactors.SmartServicePersonalInteractorImpl 
          // Personal services interactor combines the cached personal constructor with the
          // notifications API and its own mapper instance.
          return (T) new SmartServicePersonalInteractorImpl(servicesLibraryComponentImpl.personalServicesConstructorProvider.get(), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getNotificationsFeatureApi()), new ServicesWithNotificationsMapperImpl());

          case 7: // net.calmelor.library.services_impl.domain.usecase.impl.PersonalServicesConstructor 
          // Personal list use case plus the shared total scenario; the city branch (case 10)
          // follows the same shape.
          return (T) new PersonalServicesConstructor(servicesLibraryComponentImpl.getPersonalServicesListUseCaseImplProvider.get(), servicesLibraryComponentImpl.getTotalAppServicesScenarioImplProvider.get());

          case 8: // net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetPersonalServicesListUseCaseImpl 
          // Same RemoteSettingsConfigManager as case 11 and the home-screen use case.
          return (T) new GetPersonalServicesListUseCaseImpl(servicesLibraryComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 9: // net.calmelor.library.services_impl.domain.usecase.impl.interactors.SmartServiceCityInteractorImpl 
          // City counterpart of case 6, with a separate mapper instance.
          return (T) new SmartServiceCityInteractorImpl(servicesLibraryComponentImpl.cityServicesConstructorProvider.get(), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getNotificationsFeatureApi()), new ServicesWithNotificationsMapperImpl());

          case 10: // net.calmelor.library.services_impl.domain.usecase.impl.CityServicesConstructor 
          return (T) new CityServicesConstructor(servicesLibraryComponentImpl.getCityServicesListUseCaseImplProvider.get(), servicesLibraryComponentImpl.getTotalAppServicesScenarioImplProvider.get());

          case 11: // net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetCityServicesListUseCaseImpl 
          return (T) new GetCityServicesListUseCaseImpl(servicesLibraryComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 12: // android.content.Context 
          // Application is passed to the module method; the resulting Context is cached and reused
          // by both databases and the bonus storage.
          return (T) ServicesLibraryModule_Companion_ProvideContextFactory.provideContext(servicesLibraryComponentImpl.application);

          case 13: // net.calmelor.library.services_impl.domain.usecase.impl.ServicesToShowProviderImpl 
          // Depends on ids 14 and 19 plus the user session API, so it sits at the top of the
          // deepest chain in this component.
          return (T) new ServicesToShowProviderImpl(servicesLibraryComponentImpl.servicesInteractorImplProvider.get(), servicesLibraryComponentImpl.favoriteServicesRepositoryImplProvider.get(), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getUserSessionFeatureApi()));

          case 14: // net.calmelor.library.services_impl.domain.usecase.impl.ServicesInteractorImpl 
          // Combines the API-backed repository, the priority repository and the user session API,
          // all resolved when this branch first runs.
          return (T) new ServicesInteractorImpl(servicesLibraryComponentImpl.servicesRepositoryProvider.get(), servicesLibraryComponentImpl.priorityServicesRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getUserSessionFeatureApi()));

          case 15: // net.calmelor.library.services_impl.domain.usecase.ServicesRepository 
          // Combines a fresh public API service call with the cached API services DAO.
          return (T) new ServicesRepository(servicesLibraryComponentImpl.publicApiService(), servicesLibraryComponentImpl.provideApiServicesDaoProvider.get());

          case 16: // net.calmelor.library.services_impl.data.db.api_services.ApiServicesDao 
          // DAO is taken from the cached database (id 17), so every consumer shares one database
          // instance.
          return (T) ServicesLibraryModule_Companion_ProvideApiServicesDaoFactory.provideApiServicesDao(servicesLibraryComponentImpl.provideApiServicesDatabaseProvider.get());

          case 17: // net.calmelor.library.services_impl.data.db.api_services.ApiServicesDataBase 
          // Needs the cached Context and a new migrations factory, created only on the single run
          // of this branch.
          return (T) ServicesLibraryModule_Companion_ProvideApiServicesDatabaseFactory.provideApiServicesDatabase(servicesLibraryComponentImpl.provideContextProvider.get(), new ApiServicesMigrationFactoryImpl());

          case 18: // net.calmelor.library.services_impl.domain.usecase.PriorityServicesRepository 
          // Pulls three APIs from the dependencies; any of them returning null throws
          // NullPointerException before the repository is built.
          return (T) new PriorityServicesRepository(Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getRemoteSettingsApi()), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getUserSessionFeatureApi()), Preconditions.checkNotNullFromComponent(servicesLibraryComponentImpl.servicesLibraryDependencies.getHomeChatFeatureApi()), servicesLibraryComponentImpl.appConfig());

          case 19: // net.calmelor.library.services_impl.domain.usecase.impl.FavoriteServicesRepositoryImpl 
          // Reads only the local services DAO, so building the favorites repository opens the
          // services database but not the API services one.
          return (T) new FavoriteServicesRepositoryImpl(servicesLibraryComponentImpl.provideServicesDaoProvider.get());

          case 20: // net.calmelor.library.services_impl.data.db.ServicesDao 
          // Obtains the DAO from the cached ServicesDatabase (id 21).
          return (T) ServicesLibraryModule_Companion_ProvideServicesDaoFactory.provideServicesDao(servicesLibraryComponentImpl.provideDatabaseProvider.get());

          case 21: // net.calmelor.library.services_impl.data.db.ServicesDatabase 
          // Built once with the cached Context and a new ServicesDatabaseMigrationsFactoryImpl,
          // constructed directly rather than through its separate factory.
          return (T) ServicesLibraryModule_Companion_ProvideDatabaseFactory.provideDatabase(servicesLibraryComponentImpl.provideContextProvider.get(), new ServicesDatabaseMigrationsFactoryImpl());

          // Reached only for an id with no branch, which initialize() never assigns; the error
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
