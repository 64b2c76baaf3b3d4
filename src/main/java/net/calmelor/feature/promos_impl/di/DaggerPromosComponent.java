/*
 * Wires the object graph behind PromosFragment. Builder collects an Application and a
 * PromosDependencies, and build creates PromosComponentImpl, whose initialize stores one provider
 * per dependency. Each provider is a SwitchingProvider holding a numeric id, and its get switches
 * on that id to construct the object, reading other providers from the component. The chain runs
 * from view-model factory to view model, use case, repository, API service and network client.
 * Providers wrapped by DoubleCheck keep their first result for the component's lifetime, while
 * unwrapped ones build anew on each get. inject fills a fragment with the view-model factory and
 * section navigator.
 */
package net.calmelor.feature.promos_impl.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.feature.promos_impl.api.PromosStoriesApiService;
import net.calmelor.feature.promos_impl.data.repository.PromoRepository;
import net.calmelor.feature.promos_impl.data.repository.PromoRepositoryImpl;
import net.calmelor.feature.promos_impl.di.modules.PromosModule_Companion_ProvideNetworkClientApiFactory;
import net.calmelor.feature.promos_impl.di.modules.PromosModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.promos_impl.di.modules.PromosModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.promos_impl.di.modules.PromosModule_Companion_ProvideStoriesApiServiceFactory;
import net.calmelor.feature.promos_impl.domain.GetPromosListUseCase;
import net.calmelor.feature.promos_impl.domain.impl.GetPromosListUseCaseImpl;
import net.calmelor.feature.promos_impl.presenter.PromosFragment;
import net.calmelor.feature.promos_impl.presenter.PromosFragment_MembersInjector;
import net.calmelor.feature.promos_impl.presenter.PromosViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPromosComponent {
  private DaggerPromosComponent() {
  }

  public static PromosComponent.Builder builder() {
    return new Builder();
  }

  // Both setters reject null at once, and build rejects a builder where either setter was never
  // called, so both must be set before build.
  private static final class Builder implements PromosComponent.Builder {
    private PromosDependencies promosDependencies;

    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(PromosDependencies dependencies) {
      this.promosDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public PromosComponent build() {
      // Throws if application was never set, before the promosDependencies check runs, so a
      // builder missing both reports only the Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(promosDependencies, PromosDependencies.class);
      return new PromosComponentImpl(promosDependencies, application);
    }
  }

  private static final class PromosComponentImpl implements PromosComponent {
    /**
     * The component passes this self-reference to every SwitchingProvider, which lets get reach
     * the provider fields and promosDependencies.
     */
    private final PromosComponentImpl promosComponentImpl = this;

    /**
     * These fields are assigned once in initialize. SwitchingProvider reads them only inside get,
     * so the order of assignment matters only in that no get may run before initialize finishes.
     */
    Provider<NetworkClientApi> provideNetworkClientApiProvider;

    Provider<PromosStoriesApiService> provideStoriesApiServiceProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<PromoRepositoryImpl> promoRepositoryImplProvider;

    Provider<PromoRepository> bindPromosRepositoryProvider;

    Provider<GetPromosListUseCaseImpl> getPromosListUseCaseImplProvider;

    Provider<GetPromosListUseCase> bindGetStockListUseCaseProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<PromosViewModel> promosViewModelProvider;

    Provider<PromosViewModelFactory> promosViewModelFactoryProvider;

    Provider<ViewModelFactory> bindPromosViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    private final PromosDependencies promosDependencies;

    PromosComponentImpl(PromosDependencies promosDependencies, Application applicationParam) {

      // Set before initialize because cases 5 to 8 of SwitchingProvider read promosDependencies.
      this.promosDependencies = promosDependencies;
      initialize(promosDependencies, applicationParam);

    }

    @SuppressWarnings("unchecked")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Returns a one-entry map from PromosViewModel.class to its provider. The raw cast lets a
      // provider of PromosViewModel serve as a provider of ViewModel. promosViewModelProvider is
      // not cached, so each get through this map builds a new PromosViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PromosViewModel.class, ((javax.inject.Provider) promosViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromosDependencies promosDependencies,
        final Application applicationParam) {
      // DoubleCheck.provider caches the first result. This makes the network client API, stories
      // service, result mapper and section navigator one instance each per component.
      this.provideNetworkClientApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClientApi>(promosComponentImpl, 5));
      this.provideStoriesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromosStoriesApiService>(promosComponentImpl, 4));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(promosComponentImpl, 6));
      // The repository is built by an unwrapped provider, then cached under its PromoRepository
      // binding. The raw cast is needed because a provider of PromoRepositoryImpl is not a
      // provider of PromoRepository. Case 2 reads the cached binding, so the use case gets one
      // shared repository.
      this.promoRepositoryImplProvider = new SwitchingProvider<>(promosComponentImpl, 3);
      this.bindPromosRepositoryProvider = DoubleCheck.provider((Provider) promoRepositoryImplProvider);
      this.getPromosListUseCaseImplProvider = new SwitchingProvider<>(promosComponentImpl, 2);
      this.bindGetStockListUseCaseProvider = DoubleCheck.provider((Provider) getPromosListUseCaseImplProvider);
      // Analytics is not cached here: case 7 fetches it from promosDependencies on each get.
      this.getAnalyticsProvider = new SwitchingProvider<>(promosComponentImpl, 7);
      // The view model and the view-model factory are unscoped. The factory gains caching only
      // through the DoubleCheck wrapper stored in bindPromosViewModelFactoryProvider.
      this.promosViewModelProvider = new SwitchingProvider<>(promosComponentImpl, 1);
      this.promosViewModelFactoryProvider = new SwitchingProvider<>(promosComponentImpl, 0);
      this.bindPromosViewModelFactoryProvider = DoubleCheck.provider((Provider) promosViewModelFactoryProvider);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(promosComponentImpl, 8));
    }

    @Override
    public void inject(PromosFragment promosFragment) {
      injectPromosFragment(promosFragment);
    }

    private PromosFragment injectPromosFragment(PromosFragment instance) {
      // Both providers read here are cached, so every fragment injected by one component receives
      // the same view-model factory and navigator.
      PromosFragment_MembersInjector.injectViewModelFactory(instance, bindPromosViewModelFactoryProvider.get());
      PromosFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PromosComponentImpl promosComponentImpl;

      private final int id;

      SwitchingProvider(PromosComponentImpl promosComponentImpl, int id) {
        this.promosComponentImpl = promosComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids match those assigned in initialize. For example, id 3 builds PromoRepositoryImpl
        // from the cached stories service (id 4) and cached result mapper (id 6). Any other id
        // throws an AssertionError carrying the id.
        switch (id) {
          case 0: // net.calmelor.feature.promos_impl.di.PromosViewModelFactory 
          return (T) new PromosViewModelFactory(promosComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 1: // net.calmelor.feature.promos_impl.presenter.PromosViewModel 
          // The use case is passed as an instance, but analytics is passed as the provider itself,
          // so PromosViewModel decides when to fetch it.
          return (T) new PromosViewModel(promosComponentImpl.bindGetStockListUseCaseProvider.get(), promosComponentImpl.getAnalyticsProvider);

          case 2: // net.calmelor.feature.promos_impl.domain.impl.GetPromosListUseCaseImpl 
          return (T) new GetPromosListUseCaseImpl(promosComponentImpl.bindPromosRepositoryProvider.get());

          case 3: // net.calmelor.feature.promos_impl.data.repository.PromoRepositoryImpl 
          return (T) new PromoRepositoryImpl(promosComponentImpl.provideStoriesApiServiceProvider.get(), promosComponentImpl.provideResultMapperProvider.get());

          case 4: // net.calmelor.feature.promos_impl.api.PromosStoriesApiService 
          return (T) PromosModule_Companion_ProvideStoriesApiServiceFactory.provideStoriesApiService(promosComponentImpl.provideNetworkClientApiProvider.get());

          case 5: // net.calmelor.library.core_network.di.NetworkClientApi 
          // checkNotNullFromComponent fails with a NullPointerException if PromosDependencies
          // returns null, so a missing network API surfaces on first use rather than at build.
          return (T) PromosModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(promosComponentImpl.promosDependencies.getNetworkApi()));

          case 6: // net.calmelor.library.core_common.mapper.ResultMapper 
          return (T) PromosModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(promosComponentImpl.promosDependencies.getCommonApi()));

          case 7: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(promosComponentImpl.promosDependencies.getAnalytics());

          case 8: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) PromosModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(promosComponentImpl.promosDependencies.getNavigationApi()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
