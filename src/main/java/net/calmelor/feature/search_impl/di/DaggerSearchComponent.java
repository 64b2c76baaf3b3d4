/*
 * Wires the search feature's objects for Dagger. The builder collects an Application and a
 * SearchDependencies object, and build() creates a component that supplies the placeholder use
 * case, the placeholder storage and the fields of a SearchFragment. A single SwitchingProvider
 * class serves every binding and picks what to construct by an integer id. Most bindings are
 * wrapped in DoubleCheck, so the first get() builds the object and later calls reuse it. Network,
 * analytics, remote settings and navigation services are read from SearchDependencies only when a
 * binding needs them, not at build time.
 */
package net.calmelor.feature.search_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.feature.search_api.data.mmkv.PlaceholdersStorage;
import net.calmelor.feature.search_api.domain.GetPlaceholdersListUseCase;
import net.calmelor.feature.search_impl.api.SearchApiService;
import net.calmelor.feature.search_impl.data.mmkv.PlaceholdersStorageImpl;
import net.calmelor.feature.search_impl.data.repositories.SearchRepository;
import net.calmelor.feature.search_impl.data.repositories.SearchRepositoryImpl;
import net.calmelor.feature.search_impl.di.modules.SearchModule_Companion_ProvideContextFactory;
import net.calmelor.feature.search_impl.di.modules.SearchModule_Companion_ProvideNetworkClientApiFactory;
import net.calmelor.feature.search_impl.di.modules.SearchModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.search_impl.di.modules.SearchModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.search_impl.di.modules.SearchModule_Companion_ProvideSearchApiServiceFactory;
import net.calmelor.feature.search_impl.di.modules.SearchModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.search_impl.domain.GetSearchHintsUseCase;
import net.calmelor.feature.search_impl.domain.SearchServicesUseCase;
import net.calmelor.feature.search_impl.domain.impl.GetPlaceholdersListUseCaseImpl;
import net.calmelor.feature.search_impl.domain.impl.GetSearchHintsUseCaseImpl;
import net.calmelor.feature.search_impl.domain.impl.SearchServicesUseCaseImpl;
import net.calmelor.feature.search_impl.presentation.SearchFragment;
import net.calmelor.feature.search_impl.presentation.SearchFragment_MembersInjector;
import net.calmelor.feature.search_impl.presentation.SearchViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Each setter rejects null at once and returns the
   * builder so calls can be chained.
   */
  private static final class Builder implements SearchComponent.Builder {
    private Application application;

    private SearchDependencies searchDependencies;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(SearchDependencies dependencies) {
      this.searchDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SearchComponent build() {
      // build() fails if either input was never set, so both application() and dependencies() must
      // be called first. The setters may come in any order, and a repeated call keeps the last
      // value.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(searchDependencies, SearchDependencies.class);
      return new SearchComponentImpl(searchDependencies, application);
    }
  }

  /**
   * Keeps one provider field per binding. The fields are non-final and filled by initialize()
   * because SwitchingProvider instances read them through the component reference only when get()
   * runs.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchDependencies searchDependencies;

    private final Application application;

    private final SearchComponentImpl searchComponentImpl = this;

    Provider<ViewModelFactory> bindSearchViewModelFactoryProvider;

    Provider<SearchRepository> bindSearchRepositoryProvider;

    Provider<GetPlaceholdersListUseCase> bindGetPlaceholdersListUseCaseProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<NetworkClientApi> provideNetworkClientApiProvider;

    Provider<SearchApiService> provideSearchApiServiceProvider;

    Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    Provider<GetPlaceholdersListUseCaseImpl> getPlaceholdersListUseCaseImplProvider;

    Provider<PlaceholdersStorage> bindPlaceholdersStorageProvider;

    Provider<Context> provideContextProvider;

    Provider<PlaceholdersStorageImpl> placeholdersStorageImplProvider;

    Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SearchServicesUseCaseImpl> searchServicesUseCaseImplProvider;

    Provider<SearchServicesUseCase> bindSearchServicesUseCaseProvider;

    Provider<GetSearchHintsUseCaseImpl> getSearchHintsUseCaseImplProvider;

    Provider<GetSearchHintsUseCase> bindGetSearchHintsUseCaseProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    SearchComponentImpl(SearchDependencies searchDependencies, Application application) {
      this.searchDependencies = searchDependencies;
      this.application = application;
      // Runs before build() returns the component, so every provider field is assigned before any
      // interface method can call get().
      initialize(searchDependencies, application);
    }

    /**
     * Makes a new AppConfig on every call. Only id 12 uses it, and that binding is cached by
     * DoubleCheck, so one AppConfig is made for the single remote settings manager.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps SearchViewModel to its unwrapped provider, so each get() on the mapped provider
      // constructs a new SearchViewModel. The raw cast lets that provider stand in as a provider
      // of ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SearchViewModel.class, (Provider) searchViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchDependencies searchDependencies,
        final Application application) {
      // SwitchingProvider looks up other fields only inside get(), so the order of these
      // assignments does not matter as long as all of them finish before initialize() returns. A
      // DoubleCheck wrapper makes the first get() build and cache the object. Unwrapped bindings,
      // such as ids 8 and 11, construct or fetch anew on every call.
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(searchComponentImpl, 2));
      this.provideNetworkClientApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClientApi>(searchComponentImpl, 4));
      this.provideSearchApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchApiService>(searchComponentImpl, 3));
      this.searchRepositoryImplProvider = new SwitchingProvider<>(searchComponentImpl, 1);
      // The impl provider itself is unwrapped. This DoubleCheck wrapper is what lets the use cases
      // at ids 0, 9 and 10 share one repository.
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
      this.getPlaceholdersListUseCaseImplProvider = new SwitchingProvider<>(searchComponentImpl, 0);
      this.bindGetPlaceholdersListUseCaseProvider = DoubleCheck.provider((Provider) getPlaceholdersListUseCaseImplProvider);
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(searchComponentImpl, 6));
      this.placeholdersStorageImplProvider = new SwitchingProvider<>(searchComponentImpl, 5);
      this.bindPlaceholdersStorageProvider = DoubleCheck.provider((Provider) placeholdersStorageImplProvider);
      this.searchServicesUseCaseImplProvider = new SwitchingProvider<>(searchComponentImpl, 9);
      this.bindSearchServicesUseCaseProvider = DoubleCheck.provider((Provider) searchServicesUseCaseImplProvider);
      this.getSearchHintsUseCaseImplProvider = new SwitchingProvider<>(searchComponentImpl, 10);
      this.bindGetSearchHintsUseCaseProvider = DoubleCheck.provider((Provider) getSearchHintsUseCaseImplProvider);
      // Left unwrapped, so each get() calls getAnalytics() on the dependencies again and checks
      // the result for null.
      this.getAnalyticsProvider = new SwitchingProvider<>(searchComponentImpl, 11);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(searchComponentImpl, 12));
      // Left unwrapped, so each request through the view model map builds a new SearchViewModel.
      // Its use cases, storage and remote settings are still the cached instances.
      this.searchViewModelProvider = new SwitchingProvider<>(searchComponentImpl, 8);
      this.searchViewModelFactoryProvider = new SwitchingProvider<>(searchComponentImpl, 7);
      this.bindSearchViewModelFactoryProvider = DoubleCheck.provider((Provider) searchViewModelFactoryProvider);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(searchComponentImpl, 13));
    }

    @Override
    public GetPlaceholdersListUseCase placeholdersUseCase() {
      // The first call runs the build chain traced at SwitchingProvider. Later calls return the
      // same use case object.
      return bindGetPlaceholdersListUseCaseProvider.get();
    }

    @Override
    public PlaceholdersStorage getPlaceHoldersStorage() {
      return bindPlaceholdersStorageProvider.get();
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Sets only the view model factory and the section navigator. Both come from cached providers,
     * so every fragment injected by this component receives the same two objects.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModelFactory(instance, bindSearchViewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One provider class for every binding: get() switches on id and builds that binding's object,
     * fetching its inputs from the component's other provider fields. For example, the first
     * placeholdersUseCase() call reaches id 0. Id 0 asks bindSearchRepositoryProvider for id 1,
     * which needs id 2 for the result mapper and id 3 for the API service, and id 3 first needs id
     * 4 for the network client.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SearchComponentImpl searchComponentImpl;

      /**
       * Must match a case in get(). Any other value throws AssertionError when get() is called,
       * not at construction.
       */
      private final int id;

      SwitchingProvider(SearchComponentImpl searchComponentImpl, int id) {
        this.searchComponentImpl = searchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.search_impl.domain.impl.GetPlaceholdersListUseCaseImpl 
          return (T) new GetPlaceholdersListUseCaseImpl(searchComponentImpl.bindSearchRepositoryProvider.get());

          case 1: // net.calmelor.feature.search_impl.data.repositories.SearchRepositoryImpl 
          return (T) new SearchRepositoryImpl(searchComponentImpl.provideResultMapperProvider.get(), searchComponentImpl.provideSearchApiServiceProvider.get());

          case 2: // net.calmelor.library.core_common.mapper.ResultMapper 
          // checkNotNullFromComponent throws NullPointerException if the dependencies return null,
          // so a missing common API is reported the first time the mapper is needed.
          return (T) SearchModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(searchComponentImpl.searchDependencies.getCommonApi()));

          case 3: // net.calmelor.feature.search_impl.api.SearchApiService 
          return (T) SearchModule_Companion_ProvideSearchApiServiceFactory.provideSearchApiService(searchComponentImpl.provideNetworkClientApiProvider.get());

          case 4: // net.calmelor.library.core_network.di.NetworkClientApi 
          return (T) SearchModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(searchComponentImpl.searchDependencies.getNetworkApi()));

          case 5: // net.calmelor.feature.search_impl.data.mmkv.PlaceholdersStorageImpl 
          return (T) new PlaceholdersStorageImpl(searchComponentImpl.provideContextProvider.get());

          case 6: // android.content.Context 
          // Passes the Application to the module method. Id 6 is cached, so within one component
          // the storage at id 5 always receives the same Context.
          return (T) SearchModule_Companion_ProvideContextFactory.provideContext(searchComponentImpl.application);

          case 7: // net.calmelor.feature.search_impl.di.SearchViewModelFactory 
          // Reads the view model map at construction. Id 7 is reached only through a cached
          // wrapper, so the map is built once per component.
          return (T) new SearchViewModelFactory(searchComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 8: // net.calmelor.feature.search_impl.presentation.SearchViewModel 
          // Passes the analytics provider itself rather than an AnalyticsApi, so each get() on it
          // inside the view model repeats the lookup in id 11.
          return (T) new SearchViewModel(searchComponentImpl.bindSearchServicesUseCaseProvider.get(), searchComponentImpl.bindPlaceholdersStorageProvider.get(), searchComponentImpl.bindGetSearchHintsUseCaseProvider.get(), searchComponentImpl.getAnalyticsProvider, searchComponentImpl.provideRemoteConfigProvider.get());

          case 9: // net.calmelor.feature.search_impl.domain.impl.SearchServicesUseCaseImpl 
          return (T) new SearchServicesUseCaseImpl(searchComponentImpl.bindSearchRepositoryProvider.get());

          case 10: // net.calmelor.feature.search_impl.domain.impl.GetSearchHintsUseCaseImpl 
          return (T) new GetSearchHintsUseCaseImpl(searchComponentImpl.bindSearchRepositoryProvider.get());

          case 11: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.<AnalyticsApi>checkNotNullFromComponent(searchComponentImpl.searchDependencies.getAnalytics());

          case 12: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) SearchModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(searchComponentImpl.searchDependencies.getRemoteSettingsApia()), searchComponentImpl.appConfig());

          case 13: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) SearchModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(searchComponentImpl.searchDependencies.getNavigationApi()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
