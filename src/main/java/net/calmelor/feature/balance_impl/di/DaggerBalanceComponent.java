/*
 * Wires the balance feature's object graph from an Application and a BalanceDependencies object.
 * The Builder checks that both are set. BalanceComponentImpl then creates one SwitchingProvider
 * per binding in initialize. Each provider builds its object only when get() is called, by
 * switching on its numeric id and pulling its inputs from sibling providers on the same component.
 * Most providers are wrapped in DoubleCheck, so their object is made once per component and
 * reused. Outside code reaches the graph through recommendedUseCase(), paymentWebViewJS() and the
 * fragment injection method.
 */
package net.calmelor.feature.balance_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.balance_api.domain.GetRecommendedUseCase;
import net.calmelor.feature.balance_api.js.PayWebViewJS;
import net.calmelor.feature.balance_impl.api.BalanceApiService;
import net.calmelor.feature.balance_impl.data.repository.impl.BalanceLocalStorage;
import net.calmelor.feature.balance_impl.data.repository.impl.BalanceNewRepositoryImpl;
import net.calmelor.feature.balance_impl.database.BalanceDao;
import net.calmelor.feature.balance_impl.database.BalanceDatabase;
import net.calmelor.feature.balance_impl.database.BalanceMigrationsFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideBalanceApiServiceFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideBalanceDBFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideBalanceDaoFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideContextFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvidePersonalAccountFeatureApiFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.balance_impl.di.module.BalanceModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.balance_impl.domain.BalanceScenarioImpl;
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetActivatedDateUseCaseImpl;
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetBalanceHistoryUseCaseImpl;
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetBalanceStatusUseCaseImpl;
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetPromisedUseCaseImpl;
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetRecommendedUseCaseImpl;
import net.calmelor.feature.balance_impl.presenter.BalanceFragment;
import net.calmelor.feature.balance_impl.presenter.BalanceFragment_MembersInjector;
import net.calmelor.feature.balance_impl.presenter.BalanceViewModel;
import net.calmelor.feature.balance_impl.presenter.BalanceViewModelFactory;
import net.calmelor.feature.balance_impl.presenter.PayWebViewJSImpl;
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class DaggerBalanceComponent {
  private DaggerBalanceComponent() {}

  /**
   * Each call returns a fresh builder, so separate components get separate cached objects such as
   * the database and the repository.
   */
  public static BalanceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once with a NullPointerException. Calling a setter twice keeps the
   * last value.
   */
  private static final class Builder implements BalanceComponent.Builder {
    private Application application;

    private BalanceDependencies balanceDependencies;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(BalanceDependencies dependencies) {
      this.balanceDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public BalanceComponent build() {
      // A setter that was never called leaves its field null. build() then fails here with an
      // IllegalStateException naming the missing type, rather than later inside a provider.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(balanceDependencies, BalanceDependencies.class);
      return new BalanceComponentImpl(balanceDependencies, application);
    }
  }

  private static final class BalanceComponentImpl extends BalanceComponent {
    /**
     * Self-reference handed to every SwitchingProvider so that the providers can read the fields
     * below.
     */
    private final BalanceComponentImpl balanceComponentImpl = this;

    private final BalanceDependencies balanceDependencies;

    private final Application application;

    /**
     * Assigned once in initialize and read only when a SwitchingProvider runs, so no object in the
     * graph exists until something asks for it.
     */
    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<BalanceApiService> provideBalanceApiServiceProvider;

    Provider<Context> provideContextProvider;

    Provider<BalanceDatabase> provideBalanceDBProvider;

    Provider<BalanceDao> provideBalanceDaoProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<BalanceNewRepositoryImpl> balanceNewRepositoryImplProvider;

    Provider<GetRecommendedUseCaseImpl> getRecommendedUseCaseImplProvider;

    Provider<PersonalAccountFeatureApi> providePersonalAccountFeatureApiProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() calls balanceDependencies.getAnalytics() again
     * instead of keeping the first result.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<GetPromisedUseCaseImpl> getPromisedUseCaseImplProvider;

    Provider<GetBalanceHistoryUseCaseImpl> getBalanceHistoryUseCaseImplProvider;

    Provider<GetBalanceStatusUseCaseImpl> getBalanceStatusUseCaseImplProvider;

    Provider<BalanceScenarioImpl> balanceScenarioImplProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    /**
     * Also unwrapped, so each get() builds a new BalanceViewModel. Its scenario, config, resources
     * and account API are still the cached shared instances.
     */
    Provider<BalanceViewModel> balanceViewModelProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    BalanceComponentImpl(BalanceDependencies balanceDependenciesParam,
        Application applicationParam) {
      this.balanceDependencies = balanceDependenciesParam;
      this.application = applicationParam;
      // The providers must exist before any public method runs, and calling initialize here
      // ensures that.
      initialize(balanceDependenciesParam, applicationParam);
    }

    /**
     * Creates a new storage around the cached DAO on each call. Its only caller is provider id 1,
     * which is DoubleCheck-wrapped, so one storage exists per component.
     */
    BalanceLocalStorage balanceLocalStorage() {
      return new BalanceLocalStorage(provideBalanceDaoProvider.get());
    }

    PayWebViewJSImpl payWebViewJSImpl() {
      // Each paymentWebViewJS() call gets a new bridge, but all bridges share the one cached
      // repository. Analytics is passed as the provider itself rather than a resolved instance.
      return new PayWebViewJSImpl(getAnalyticsProvider, balanceNewRepositoryImplProvider.get());
    }

    GetActivatedDateUseCaseImpl getActivatedDateUseCaseImpl() {
      // Built fresh on each call. The user session API from dependencies must be non-null, or
      // checkNotNullFromComponent throws a NullPointerException. Only provider id 10 calls this,
      // so it runs once per scenario.
      return new GetActivatedDateUseCaseImpl(Preconditions.checkNotNullFromComponent(balanceDependencies.getUserSessionFeatureApi()));
    }

    AppConfig appConfig() {
      return new AppConfig(application);
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A single-entry map keyed by BalanceViewModel.class. The raw cast lets the
      // Provider<BalanceViewModel> field stand where a javax.inject.Provider<ViewModel> is
      // expected, because generic types do not widen. The provider is unscoped, so each lookup
      // through this map builds a new view model.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(BalanceViewModel.class, (Provider) balanceViewModelProvider);
    }

    BalanceViewModelFactory balanceViewModelFactory() {
      // A new factory and map are made on every injection. Building the factory does not build a
      // view model; that happens only when the map's provider is called.
      return new BalanceViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final BalanceDependencies balanceDependenciesParam,
        final Application applicationParam) {
      // The order of assignment here does not matter, because SwitchingProvider reads fields only
      // inside get() and no get() runs before initialize returns. Ids do not follow field order:
      // id 2 is the resource provider and id 0 is the recommended use case. DoubleCheck computes
      // its value once and locks, so concurrent first calls still see one instance.
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(balanceComponentImpl, 2));
      this.provideBalanceApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BalanceApiService>(balanceComponentImpl, 3));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(balanceComponentImpl, 6));
      this.provideBalanceDBProvider = DoubleCheck.provider(new SwitchingProvider<BalanceDatabase>(balanceComponentImpl, 5));
      this.provideBalanceDaoProvider = DoubleCheck.provider(new SwitchingProvider<BalanceDao>(balanceComponentImpl, 4));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(balanceComponentImpl, 7));
      this.balanceNewRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BalanceNewRepositoryImpl>(balanceComponentImpl, 1));
      this.getRecommendedUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<GetRecommendedUseCaseImpl>(balanceComponentImpl, 0));
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(balanceComponentImpl, 8);
      this.getPromisedUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<GetPromisedUseCaseImpl>(balanceComponentImpl, 11));
      this.getBalanceHistoryUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<GetBalanceHistoryUseCaseImpl>(balanceComponentImpl, 12));
      this.getBalanceStatusUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<GetBalanceStatusUseCaseImpl>(balanceComponentImpl, 13));
      this.balanceScenarioImplProvider = DoubleCheck.provider(new SwitchingProvider<BalanceScenarioImpl>(balanceComponentImpl, 10));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(balanceComponentImpl, 14));
      this.providePersonalAccountFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<PersonalAccountFeatureApi>(balanceComponentImpl, 15));
      this.balanceViewModelProvider = new SwitchingProvider<BalanceViewModel>(balanceComponentImpl, 9);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(balanceComponentImpl, 16));
    }

    @Override
    public GetRecommendedUseCase recommendedUseCase() {
      // On a first call, provider 0 asks for 1. Provider 1 asks for 2 and 3, for the local storage
      // (4, then 5, then 6) and for 7, which builds the whole repository chain. A second call
      // returns the cached use case without touching any of them.
      return getRecommendedUseCaseImplProvider.get();
    }

    @Override
    public PayWebViewJS paymentWebViewJS() {
      return payWebViewJSImpl();
    }

    @Override
    public void inject$impl(BalanceFragment fragment) {
      injectBalanceFragment(fragment);
    }

    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      // The factory is rebuilt for each injection, but the navigator comes from the cached
      // provider, so every injected fragment shares one navigator.
      BalanceFragment_MembersInjector.injectFactory(instance, balanceViewModelFactory());
      BalanceFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One class stands for every binding. The id chosen in initialize selects which case of get()
     * runs. The unchecked cast to T is correct only because each id is paired with its matching
     * type argument there.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BalanceComponentImpl balanceComponentImpl;

      private final int id;

      SwitchingProvider(BalanceComponentImpl balanceComponentImpl, int id) {
        this.balanceComponentImpl = balanceComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id outside 0 to 16 reaches the default branch and throws an AssertionError carrying
        // that id.
        switch (id) {
          case 0: // net.calmelor.feature.balance_impl.domain.usecase.impl.GetRecommendedUseCaseImpl 
          return (T) new GetRecommendedUseCaseImpl(balanceComponentImpl.balanceNewRepositoryImplProvider.get());

          case 1: // net.calmelor.feature.balance_impl.data.repository.impl.BalanceNewRepositoryImpl 
          // Three inputs come from cached providers and the storage is built directly. This case
          // runs once per component because its provider is DoubleCheck-wrapped.
          return (T) new BalanceNewRepositoryImpl(balanceComponentImpl.provideResourceProvider.get(), balanceComponentImpl.provideBalanceApiServiceProvider.get(), balanceComponentImpl.balanceLocalStorage(), balanceComponentImpl.provideResultMapperProvider.get());

          case 2: // net.calmelor.common.ResourceProvider.Extension 
          // The resources here and the result mapper in case 7 both come from the same common API.
          // A null from getCommonApi() throws a NullPointerException.
          return (T) BalanceModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(balanceComponentImpl.balanceDependencies.getCommonApi()));

          case 3: // net.calmelor.feature.balance_impl.api.BalanceApiService 
          return (T) BalanceModule_Companion_ProvideBalanceApiServiceFactory.provideBalanceApiService(Preconditions.checkNotNullFromComponent(balanceComponentImpl.balanceDependencies.getNetworkClientApi()));

          case 4: // net.calmelor.feature.balance_impl.database.BalanceDao 
          return (T) BalanceModule_Companion_ProvideBalanceDaoFactory.provideBalanceDao(balanceComponentImpl.provideBalanceDBProvider.get());

          case 5: // net.calmelor.feature.balance_impl.database.BalanceDatabase 
          // A new migrations factory is passed directly each time this case runs, which happens
          // once because the database provider is cached.
          return (T) BalanceModule_Companion_ProvideBalanceDBFactory.provideBalanceDB(balanceComponentImpl.provideContextProvider.get(), new BalanceMigrationsFactory());

          case 6: // android.content.Context 
          return (T) BalanceModule_Companion_ProvideContextFactory.provideContext(balanceComponentImpl.application);

          case 7: // net.calmelor.library.core_common.mapper.ResultMapper 
          return (T) BalanceModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(balanceComponentImpl.balanceDependencies.getCommonApi()));

          case 8: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Returns the dependency object as it is, checked only for null. Whether later calls get
          // a different object depends entirely on getAnalytics().
          return (T) Preconditions.checkNotNullFromComponent(balanceComponentImpl.balanceDependencies.getAnalytics());

          case 9: // net.calmelor.feature.balance_impl.presenter.BalanceViewModel 
          return (T) new BalanceViewModel(balanceComponentImpl.balanceScenarioImplProvider.get(), balanceComponentImpl.getAnalyticsProvider, balanceComponentImpl.provideRemoteConfigProvider.get(), balanceComponentImpl.provideResourceProvider.get(), balanceComponentImpl.providePersonalAccountFeatureApiProvider.get());

          case 10: // net.calmelor.feature.balance_impl.domain.BalanceScenarioImpl 
          // The activated-date use case is created fresh here. The other four use cases, including
          // the recommended one from provider 0, are the cached ones shared with
          // recommendedUseCase().
          return (T) new BalanceScenarioImpl(balanceComponentImpl.getActivatedDateUseCaseImpl(), balanceComponentImpl.getPromisedUseCaseImplProvider.get(), balanceComponentImpl.getRecommendedUseCaseImplProvider.get(), balanceComponentImpl.getBalanceHistoryUseCaseImplProvider.get(), balanceComponentImpl.getBalanceStatusUseCaseImplProvider.get());

          case 11: // net.calmelor.feature.balance_impl.domain.usecase.impl.GetPromisedUseCaseImpl 
          // Cases 11 to 13 each wrap the same cached repository that case 0 uses, so all use cases
          // share one repository instance.
          return (T) new GetPromisedUseCaseImpl(balanceComponentImpl.balanceNewRepositoryImplProvider.get());

          case 12: // net.calmelor.feature.balance_impl.domain.usecase.impl.GetBalanceHistoryUseCaseImpl 
          return (T) new GetBalanceHistoryUseCaseImpl(balanceComponentImpl.balanceNewRepositoryImplProvider.get());

          case 13: // net.calmelor.feature.balance_impl.domain.usecase.impl.GetBalanceStatusUseCaseImpl 
          return (T) new GetBalanceStatusUseCaseImpl(balanceComponentImpl.balanceNewRepositoryImplProvider.get());

          case 14: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) BalanceModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(balanceComponentImpl.balanceDependencies.getRemoteSettingsApi()), balanceComponentImpl.appConfig());

          case 15: // net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi 
          return (T) BalanceModule_Companion_ProvidePersonalAccountFeatureApiFactory.providePersonalAccountFeatureApi(balanceComponentImpl.application);

          case 16: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // The navigation API must be non-null, or a NullPointerException is thrown when the
          // first fragment is injected.
          return (T) BalanceModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(balanceComponentImpl.balanceDependencies.getNavigationApi()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
