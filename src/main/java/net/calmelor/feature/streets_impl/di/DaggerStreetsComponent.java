/*
 * Builds the streets feature's object graph from an Application and a StreetsDependencies object,
 * then exposes the repository, service, DAO and database APIs and injects three fragment types.
 * Builder.build checks that both inputs were supplied and constructs StreetsComponentImpl, whose
 * constructor wires all providers in initialize before any accessor can run. Every binding goes
 * through a SwitchingProvider that chooses what to build by an integer id. Providers wrapped in
 * DoubleCheck build once per component and return that same object afterwards. The view-model and
 * analytics providers build anew on each get, and fragments receive a fresh
 * StreetsViewModelFactory backed by a class-to-provider map.
 */
package net.calmelor.feature.streets_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.feature.streets_api.StreetsDaoApi;
import net.calmelor.feature.streets_api.StreetsRepository;
import net.calmelor.feature.streets_api.StreetsServiceApi;
import net.calmelor.feature.streets_impl.api.CamsApiService;
import net.calmelor.feature.streets_impl.api.StreetsServiceApiImpl;
import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl;
import net.calmelor.feature.streets_impl.database.StreetsDao;
import net.calmelor.feature.streets_impl.database.StreetsDaoApiImpl;
import net.calmelor.feature.streets_impl.database.StreetsDatabase;
import net.calmelor.feature.streets_impl.database.StreetsDatabaseApiImpl;
import net.calmelor.feature.streets_impl.database.factory.StreetsDatabaseMigrationsFactoryImpl;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideAdvertisingComponentApiFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideCamsApiServiceFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideContextFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideGeoPositionUtilsFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideStreetsDaoFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideStreetsDatabaseFactory;
import net.calmelor.feature.streets_impl.di.module.StreetsModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment;
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment_MembersInjector;
import net.calmelor.feature.streets_impl.presentation.factory.StreetsViewModelFactory;
import net.calmelor.feature.streets_impl.presentation.main.StreetsMainViewModel;
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.impl.BannerInfoStorageImpl;
import net.calmelor.feature.streets_impl.presentation.main.group.StreetsGroupListFragment;
import net.calmelor.feature.streets_impl.presentation.main.group.StreetsGroupListFragment_MembersInjector;
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapFragment;
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapFragment_MembersInjector;
import net.calmelor.feature.streets_impl.presentation.map.StreetsMapViewModel;
import net.calmelor.feature.streets_impl.presentation.search.StreetsSearchViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.search.QuerySearch;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.maps.utils.GeoPositionUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStreetsComponent {
  private DaggerStreetsComponent() {
  }

  // Each call returns a new, empty Builder; both dependencies(...) and application(...) must be
  // called before build(), or build throws.
  public static StreetsComponent.Builder builder() {
    return new Builder();
  }

  private static final class StreetsComponentImpl extends StreetsComponent {
    private final StreetsDependencies streetsDependencies;

    /**
     * Handed to every SwitchingProvider so a provider can reach the sibling provider fields and
     * helper methods when its get() runs.
     */
    private final StreetsComponentImpl streetsComponentImpl = this;

    private Provider<CamsApiService> provideCamsApiServiceProvider;

    private Provider<Context> provideContextProvider;

    private Provider<StreetsDao> provideStreetsDaoProvider;

    private Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    private Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider;

    private Provider<StreetsServiceApiImpl> streetsServiceApiImplProvider;

    private Provider<StreetsDatabaseApiImpl> streetsDatabaseApiImplProvider;

    private Provider<StreetsDaoApiImpl> streetsDaoApiImplProvider;

    private final Application application;

    private Provider<StreetsMainViewModel> streetsMainViewModelProvider;

    private Provider<AnalyticsApi> getAnalyticsProvider;

    private Provider<StreetsSearchViewModel> streetsSearchViewModelProvider;

    private Provider<StreetsMapViewModel> streetsMapViewModelProvider;

    private Provider<GeoPositionUtils> provideGeoPositionUtilsProvider;

    private Provider<AdvertisingComponentApi> provideAdvertisingComponentApiProvider;

    /**
     * Both fields are set before initialize, although providers read them only later, at get()
     * time, never during construction.
     */
    private StreetsComponentImpl(StreetsDependencies streetsDependenciesParam,
        Application applicationParam) {
      this.streetsDependencies = streetsDependenciesParam;
      this.application = applicationParam;
      initialize(streetsDependenciesParam, applicationParam);

    }

    /**
     * Not memoized: each call runs the module's database method with a new migrations factory. It
     * is reached only from the DAO case (id 2) and the database-API case (id 6), each behind
     * DoubleCheck, so it runs at most twice per component.
     */
    private StreetsDatabase streetsDatabase() {
      return StreetsModule_Companion_ProvideStreetsDatabaseFactory.provideStreetsDatabase(provideContextProvider.get(), new StreetsDatabaseMigrationsFactoryImpl());
    }

    /**
     * A new AppConfig is built from the Application on every call; its only use is as input to
     * remoteSettingsConfigManager.
     */
    private AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Unscoped, so the repository and each view model constructed get their own result;
     * checkNotNullFromComponent throws NullPointerException if the dependency's
     * getRemoteConfigManager returns null.
     */
    private RemoteSettingsConfigManager remoteSettingsConfigManager() {
      return StreetsModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(streetsDependencies.getRemoteConfigManager()), appConfig());
    }

    /**
     * Resolves the resource provider from the common API on every call; a null getCommonApi result
     * throws NullPointerException here.
     */
    private ResourceProvider.Extension extension() {
      return StreetsModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(streetsDependencies.getCommonApi()));
    }

    /**
     * Each StreetsMainViewModel construction (id 8) gets its own storage instance, built from the
     * memoized Context.
     */
    private BannerInfoStorageImpl bannerInfoStorageImpl() {
      return new BannerInfoStorageImpl(provideContextProvider.get());
    }

    /**
     * Three entries keyed by view-model class. The raw (Provider) casts let the typed providers
     * sit in a map of Provider<ViewModel>. None of the three is memoized, so every get() on an
     * entry builds a new view model.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(StreetsMainViewModel.class, (Provider) streetsMainViewModelProvider, StreetsSearchViewModel.class, (Provider) streetsSearchViewModelProvider, StreetsMapViewModel.class, (Provider) streetsMapViewModelProvider);
    }

    /**
     * A new factory and map are built for each fragment injection; the view-model providers inside
     * it are still the shared fields.
     */
    private StreetsViewModelFactory streetsViewModelFactory() {
      return new StreetsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Resolved from the navigation API on every injection, with no caching between fragments.
     */
    private SectionNavigator sectionNavigator() {
      return StreetsModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(streetsDependencies.getNavigationApi()));
    }

    /**
     * Assignment order does not follow the ids and need not: a SwitchingProvider reads the other
     * provider fields only when its own get() runs. Every field must be assigned before the first
     * get, which the constructor guarantees. Ids 0–7, 12 and 13 are memoized by DoubleCheck; ids
     * 8–11 are not.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StreetsDependencies streetsDependenciesParam,
        final Application applicationParam) {
      this.provideCamsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CamsApiService>(streetsComponentImpl, 1));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(streetsComponentImpl, 3));
      this.provideStreetsDaoProvider = DoubleCheck.provider(new SwitchingProvider<StreetsDao>(streetsComponentImpl, 2));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(streetsComponentImpl, 4));
      this.streetsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StreetsRepositoryImpl>(streetsComponentImpl, 0));
      this.streetsServiceApiImplProvider = DoubleCheck.provider(new SwitchingProvider<StreetsServiceApiImpl>(streetsComponentImpl, 5));
      this.streetsDatabaseApiImplProvider = DoubleCheck.provider(new SwitchingProvider<StreetsDatabaseApiImpl>(streetsComponentImpl, 6));
      this.streetsDaoApiImplProvider = DoubleCheck.provider(new SwitchingProvider<StreetsDaoApiImpl>(streetsComponentImpl, 7));
      // Left unwrapped because case 9 only returns the dependency's analytics object. The view
      // models receive this provider itself and resolve it lazily.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(streetsComponentImpl, 9);
      this.streetsMainViewModelProvider = new SwitchingProvider<StreetsMainViewModel>(streetsComponentImpl, 8);
      this.streetsSearchViewModelProvider = new SwitchingProvider<StreetsSearchViewModel>(streetsComponentImpl, 10);
      this.streetsMapViewModelProvider = new SwitchingProvider<StreetsMapViewModel>(streetsComponentImpl, 11);
      this.provideGeoPositionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<GeoPositionUtils>(streetsComponentImpl, 12));
      this.provideAdvertisingComponentApiProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingComponentApi>(streetsComponentImpl, 13));
    }

    /**
     * Returns the DAO API memoized by id 7, so repeated calls give the same object; the first call
     * also builds the StreetsDao (id 2) and a database.
     */
    @Override
    public StreetsDaoApi dao() {
      return streetsDaoApiImplProvider.get();
    }

    /**
     * The Clear result is the memoized StreetsDatabaseApiImpl (id 6), which wraps its own
     * streetsDatabase() call.
     */
    @Override
    public Clear database() {
      return streetsDatabaseApiImplProvider.get();
    }

    @Override
    public StreetsServiceApi serviceCams() {
      return streetsServiceApiImplProvider.get();
    }

    /**
     * First access builds the repository (id 0), which pulls the memoized cams service, DAO, user
     * session and a fresh remote-config manager.
     */
    @Override
    public StreetsRepository repository() {
      return streetsRepositoryImplProvider.get();
    }

    /**
     * Java picks among these inject$impl overloads by the argument's compile-time type, so the
     * chosen injector follows the declared type the caller passes.
     */
    @Override
    public void inject$impl(StreetsMapFragment streetsMapFragment) {
      injectStreetsMapFragment(streetsMapFragment);
    }

    @Override
    public void inject$impl(StreetsGroupListFragment streetsGroupListFragment) {
      injectStreetsGroupListFragment(streetsGroupListFragment);
    }

    @Override
    public void inject$impl(BaseStreetFragment baseStreetFragment) {
      injectBaseStreetFragment(baseStreetFragment);
    }

    /**
     * The map fragment gets a fresh view-model factory plus the component-wide GeoPositionUtils
     * (id 12), built once from the Context.
     */
    private StreetsMapFragment injectStreetsMapFragment(StreetsMapFragment instance) {
      StreetsMapFragment_MembersInjector.injectFactory(instance, streetsViewModelFactory());
      StreetsMapFragment_MembersInjector.injectGeoPositionUtils(instance, provideGeoPositionUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the same three members as the base injector, then adds the app-review API;
     * checkNotNullFromComponent throws NullPointerException if getAppReviewFeatureApi returns
     * null.
     */
    private StreetsGroupListFragment injectStreetsGroupListFragment(
        StreetsGroupListFragment instance) {
      BaseStreetFragment_MembersInjector.injectFactory(instance, streetsViewModelFactory());
      BaseStreetFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      BaseStreetFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      StreetsGroupListFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(streetsDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private BaseStreetFragment injectBaseStreetFragment(BaseStreetFragment instance) {
      BaseStreetFragment_MembersInjector.injectFactory(instance, streetsViewModelFactory());
      BaseStreetFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      BaseStreetFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    /**
     * One class serves every binding: the id fixed at construction selects a branch in get(), and
     * the unchecked cast to T relies on each id being paired with its matching type in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final StreetsComponentImpl streetsComponentImpl;

      private final int id;

      SwitchingProvider(StreetsComponentImpl streetsComponentImpl, int id) {
        this.streetsComponentImpl = streetsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: get() on id 0 calls id 1 for the cams service and id 2 for the DAO. Id 2 calls
        // streetsDatabase(), which first resolves the Context via id 3. The chain then continues
        // with id 4 and a new remote-config manager.
        switch (id) {
          case 0: // net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl 
          return (T) new StreetsRepositoryImpl(streetsComponentImpl.provideCamsApiServiceProvider.get(), streetsComponentImpl.provideStreetsDaoProvider.get(), streetsComponentImpl.provideUserSessionFeatureApiProvider.get(), streetsComponentImpl.remoteSettingsConfigManager());

          case 1: // net.calmelor.feature.streets_impl.api.CamsApiService 
          return (T) StreetsModule_Companion_ProvideCamsApiServiceFactory.provideCamsApiService(Preconditions.checkNotNullFromComponent(streetsComponentImpl.streetsDependencies.getNetworkApi()));

          case 2: // net.calmelor.feature.streets_impl.database.StreetsDao 
          return (T) StreetsModule_Companion_ProvideStreetsDaoFactory.provideStreetsDao(streetsComponentImpl.streetsDatabase());

          case 3: // android.content.Context 
          return (T) StreetsModule_Companion_ProvideContextFactory.provideContext(streetsComponentImpl.application);

          case 4: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) StreetsModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(streetsComponentImpl.application);

          case 5: // net.calmelor.feature.streets_impl.api.StreetsServiceApiImpl 
          return (T) new StreetsServiceApiImpl(streetsComponentImpl.provideCamsApiServiceProvider.get());

          case 6: // net.calmelor.feature.streets_impl.database.StreetsDatabaseApiImpl 
          return (T) new StreetsDatabaseApiImpl(streetsComponentImpl.streetsDatabase());

          case 7: // net.calmelor.feature.streets_impl.database.StreetsDaoApiImpl 
          return (T) new StreetsDaoApiImpl(streetsComponentImpl.provideStreetsDaoProvider.get());

          case 8: // net.calmelor.feature.streets_impl.presentation.main.StreetsMainViewModel 
          // The analytics provider field is passed as is, not its value, so the view model decides
          // when to fetch analytics.
          return (T) new StreetsMainViewModel(streetsComponentImpl.streetsRepositoryImplProvider.get(), streetsComponentImpl.getAnalyticsProvider, streetsComponentImpl.extension(), streetsComponentImpl.bannerInfoStorageImpl(), streetsComponentImpl.provideUserSessionFeatureApiProvider.get(), streetsComponentImpl.remoteSettingsConfigManager());

          case 9: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Returns the dependency's analytics object directly; a null result throws
          // NullPointerException instead of reaching a view model.
          return (T) Preconditions.checkNotNullFromComponent(streetsComponentImpl.streetsDependencies.getAnalytics());

          case 10: // net.calmelor.feature.streets_impl.presentation.search.StreetsSearchViewModel 
          // Each search view model gets a new QuerySearch alongside the shared cams service.
          return (T) new StreetsSearchViewModel(streetsComponentImpl.provideCamsApiServiceProvider.get(), streetsComponentImpl.getAnalyticsProvider, new QuerySearch());

          case 11: // net.calmelor.feature.streets_impl.presentation.map.StreetsMapViewModel 
          return (T) new StreetsMapViewModel(streetsComponentImpl.streetsRepositoryImplProvider.get(), streetsComponentImpl.getAnalyticsProvider, streetsComponentImpl.remoteSettingsConfigManager());

          case 12: // net.calmelor.maps.utils.GeoPositionUtils 
          return (T) StreetsModule_Companion_ProvideGeoPositionUtilsFactory.provideGeoPositionUtils(streetsComponentImpl.provideContextProvider.get());

          case 13: // net.calmelor.component.advertising_api.AdvertisingComponentApi 
          return (T) StreetsModule_Companion_ProvideAdvertisingComponentApiFactory.provideAdvertisingComponentApi(streetsComponentImpl.application);

          // Only ids 0–13 are handed out in initialize; any other id fails loudly with
          // AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class Builder implements StreetsComponent.Builder {
    private StreetsDependencies streetsDependencies;

    private Application application;

    @Override
    public Builder dependencies(StreetsDependencies dep) {
      // checkNotNull throws NullPointerException at once, so a null never reaches build.
      this.streetsDependencies = Preconditions.checkNotNull(dep);
      return this;
    }

    @Override
    public Builder application(Application applicationBound) {
      this.application = Preconditions.checkNotNull(applicationBound);
      return this;
    }

    @Override
    public StreetsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called; the Application is checked first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(streetsDependencies, StreetsDependencies.class);
      return new StreetsComponentImpl(streetsDependencies, application);
    }
  }
}
