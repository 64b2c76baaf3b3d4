/*
 * Builds the object graph for the auto-pay screen: a factory checks its two inputs and creates a
 * component whose fields hold one provider per binding (network API, API service, repository, use
 * cases, view model, view-model factory, navigator). Every binding is a SwitchingProvider keyed by
 * an integer id, whose get() constructs the object by pulling its own dependencies from sibling
 * provider fields on the same component. Most are wrapped in DoubleCheck, so they are built once
 * per component and then reused. Outside objects come from AutoPayDependencies and the
 * Application. The fragment receives the view-model factory, navigator and user session API
 * through inject().
 */
package net.calmelor.feature.auto_pay_impl.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.auto_pay_api.domain.GetAutoPayStatusUseCase;
import net.calmelor.feature.auto_pay_impl.data.api.AutoPayApiService;
import net.calmelor.feature.auto_pay_impl.data.mappers.AutoPayChangedMapper;
import net.calmelor.feature.auto_pay_impl.data.mappers.FaqMapper;
import net.calmelor.feature.auto_pay_impl.data.repositories.AutoPayRepositoryImpl;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideAppConfigFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideAutoPayApiServiceFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideNetworkClientApiFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvidePayPaymentDataCacheFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideUiComponentsFeatureApiFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule_Companion_ProvideUserSessionFeatureFactory;
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayViewModelFactory;
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository;
import net.calmelor.feature.auto_pay_impl.domain.usecase.auto_pay_error.GetAutoPayStatusUseCaseImpl;
import net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCaseImpl;
import net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenario;
import net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenarioImpl;
import net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCaseImpl;
import net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCaseImpl;
import net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCaseImpl;
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentFragment;
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentFragment_MembersInjector;
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentViewModel;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Not instantiable; the only entry point is factory().
 */
public final class DaggerAutoPayComponent {
  private DaggerAutoPayComponent() {
  }

  /**
   * Returns a fresh, stateless Factory on each call; it holds nothing until create is called.
   */
  public static AutoPayComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AutoPayComponent.Factory {
    @Override
    public AutoPayComponent create(Application application, AutoPayDependencies autoPayDependencies) {
      // Both arguments fail with NullPointerException here, at creation, rather than later inside
      // a SwitchingProvider when a binding first reads them.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(autoPayDependencies);
      return new AutoPayComponentImpl(autoPayDependencies, application);
    }
  }

  /**
   * Each instance is its own scope: objects behind DoubleCheck wrappers are shared within one
   * component but never between two components made by separate create calls.
   */
  private static final class AutoPayComponentImpl implements AutoPayComponent {
    private final AutoPayDependencies autoPayDependencies;

    /**
     * Self-reference handed to every SwitchingProvider so its get() can reach the sibling provider
     * fields and the stored dependencies.
     */
    private final AutoPayComponentImpl autoPayComponentImpl = this;

    private final Application application;

    /**
     * Provider fields are assigned in initialize and initialize2 rather than at declaration, and
     * are read only when some get() runs, so all of them must be set before the first lookup.
     */
    Provider<NetworkClientApi> provideNetworkClientApiProvider;

    Provider<AutoPayApiService> provideAutoPayApiServiceProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<UiComponentsFeatureApi> provideUiComponentsFeatureApiProvider;

    Provider<PayPaymentDataCacheApi> providePayPaymentDataCacheProvider;

    Provider<AutoPayRepositoryImpl> autoPayRepositoryImplProvider;

    Provider<AutoPayRepository> bindAutoPayRepositoryProvider;

    Provider<GetAutoPayStatusUseCaseImpl> getAutoPayStatusUseCaseImplProvider;

    Provider<GetAutoPayStatusUseCase> bindGetAutoPayStatusUseCaseProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureProvider;

    Provider<GetAutoPayCardUseCaseImpl> getAutoPayCardUseCaseImplProvider;

    Provider<GetAutoPayCardUseCase> bindGetAutoPayCardUseCaseProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<GetUserEmailUseCaseImpl> getUserEmailUseCaseImplProvider;

    Provider<GetUserEmailUseCase> bindGetUserEmailUseCaseProvider;

    Provider<GetAutoPayStateUseCaseImpl> getAutoPayStateUseCaseImplProvider;

    Provider<GetAutoPayStateUseCase> bindGetAutoPayStateUseCaseProvider;

    Provider<AutoPayChangeScenarioImpl> autoPayChangeScenarioImplProvider;

    Provider<AutoPayChangeScenario> bindAutoPayChangedScenarioProvider;

    Provider<GetAutoPayFaqUseCaseImpl> getAutoPayFaqUseCaseImplProvider;

    Provider<GetAutoPayFaqUseCase> bindGetAutoPayFaqUseCaseProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<AutoPaymentViewModel> autoPaymentViewModelProvider;

    Provider<AutoPayViewModelFactory> autoPayViewModelFactoryProvider;

    Provider<ViewModelFactory> bindCinemaViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    AutoPayComponentImpl(AutoPayDependencies autoPayDependenciesParam,
        Application applicationParam) {
      this.autoPayDependencies = autoPayDependenciesParam;
      this.application = applicationParam;
      // No object is built during construction; initialize only wires providers, and real
      // construction starts with the first getAutoPayStatusUseCase or inject call.
      initialize(autoPayDependenciesParam, applicationParam);
      initialize2(autoPayDependenciesParam, applicationParam);
    }

    /**
     * Not cached here; the module method runs on each call, but its only caller, case 13, sits
     * behind a DoubleCheck provider, so it normally runs once per component.
     */
    AppConfig appConfig() {
      return AutoPayModule_Companion_ProvideAppConfigFactory.provideAppConfig(application);
    }

    /**
     * A one-entry immutable map from AutoPaymentViewModel.class to its provider; the raw cast lets
     * that typed provider stand in as a provider of ViewModel. Because that provider is not
     * DoubleCheck-wrapped, each get through the map builds a new view model.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AutoPaymentViewModel.class, (Provider) autoPaymentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutoPayDependencies autoPayDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck memoizes the first result with thread-safe double-checked locking, so the
      // network client API is created at most once per component.
      this.provideNetworkClientApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClientApi>(autoPayComponentImpl, 3));
      this.provideAutoPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AutoPayApiService>(autoPayComponentImpl, 2));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(autoPayComponentImpl, 4));
      this.provideUiComponentsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UiComponentsFeatureApi>(autoPayComponentImpl, 5));
      this.providePayPaymentDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<PayPaymentDataCacheApi>(autoPayComponentImpl, 6));
      // Implementation providers like this one are unscoped, building a new object per get; the
      // bind wrapper on the next line caches the first one. Example: cases 0, 11, 12, 14 and 15
      // all go through bindAutoPayRepositoryProvider, so they share a single repository.
      this.autoPayRepositoryImplProvider = new SwitchingProvider<AutoPayRepositoryImpl>(autoPayComponentImpl, 1);
      this.bindAutoPayRepositoryProvider = DoubleCheck.provider((Provider) autoPayRepositoryImplProvider);
      this.getAutoPayStatusUseCaseImplProvider = new SwitchingProvider<GetAutoPayStatusUseCaseImpl>(autoPayComponentImpl, 0);
      this.bindGetAutoPayStatusUseCaseProvider = DoubleCheck.provider((Provider) getAutoPayStatusUseCaseImplProvider);
      this.provideUserSessionFeatureProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(autoPayComponentImpl, 9));
      this.getAutoPayCardUseCaseImplProvider = new SwitchingProvider<GetAutoPayCardUseCaseImpl>(autoPayComponentImpl, 11);
      this.bindGetAutoPayCardUseCaseProvider = DoubleCheck.provider((Provider) getAutoPayCardUseCaseImplProvider);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(autoPayComponentImpl, 13));
      this.getUserEmailUseCaseImplProvider = new SwitchingProvider<GetUserEmailUseCaseImpl>(autoPayComponentImpl, 12);
      this.bindGetUserEmailUseCaseProvider = DoubleCheck.provider((Provider) getUserEmailUseCaseImplProvider);
      this.getAutoPayStateUseCaseImplProvider = new SwitchingProvider<GetAutoPayStateUseCaseImpl>(autoPayComponentImpl, 10);
      this.bindGetAutoPayStateUseCaseProvider = DoubleCheck.provider((Provider) getAutoPayStateUseCaseImplProvider);
      this.autoPayChangeScenarioImplProvider = new SwitchingProvider<AutoPayChangeScenarioImpl>(autoPayComponentImpl, 14);
      this.bindAutoPayChangedScenarioProvider = DoubleCheck.provider((Provider) autoPayChangeScenarioImplProvider);
      this.getAutoPayFaqUseCaseImplProvider = new SwitchingProvider<GetAutoPayFaqUseCaseImpl>(autoPayComponentImpl, 15);
      this.bindGetAutoPayFaqUseCaseProvider = DoubleCheck.provider((Provider) getAutoPayFaqUseCaseImplProvider);
      // Left unwrapped: each get re-reads the analytics dependency. Case 8 passes this provider
      // itself, not its value, to the view model.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(autoPayComponentImpl, 16);
      // Unscoped, so every request yields a new AutoPaymentViewModel while its use-case arguments
      // stay shared component-wide.
      this.autoPaymentViewModelProvider = new SwitchingProvider<AutoPaymentViewModel>(autoPayComponentImpl, 8);
      this.autoPayViewModelFactoryProvider = new SwitchingProvider<AutoPayViewModelFactory>(autoPayComponentImpl, 7);
      this.bindCinemaViewModelFactoryProvider = DoubleCheck.provider((Provider) autoPayViewModelFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AutoPayDependencies autoPayDependenciesParam,
        final Application applicationParam) {
      // Needs nothing set by initialize; the navigator is scoped like the other module-provided
      // objects.
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(autoPayComponentImpl, 17));
    }

    @Override
    public GetAutoPayStatusUseCase getAutoPayStatusUseCase() {
      return bindGetAutoPayStatusUseCaseProvider.get();
    }

    @Override
    public void inject(AutoPaymentFragment autoPaymentFragment) {
      injectAutoPaymentFragment(autoPaymentFragment);
    }

    /**
     * All three values come from DoubleCheck providers, so every fragment injected by one
     * component gets the same factory, navigator and session API instances.
     */
    private AutoPaymentFragment injectAutoPaymentFragment(AutoPaymentFragment instance) {
      AutoPaymentFragment_MembersInjector.injectViewModelFactory(instance, bindCinemaViewModelFactoryProvider.get());
      AutoPaymentFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      AutoPaymentFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureProvider.get());
      return instance;
    }

    /**
     * One class serves every binding; the id chosen in initialize picks which branch of get()
     * builds the value, avoiding a separate provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AutoPayComponentImpl autoPayComponentImpl;

      private final int id;

      SwitchingProvider(AutoPayComponentImpl autoPayComponentImpl, int id) {
        this.autoPayComponentImpl = autoPayComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Resolving one id can chain through others. Example: case 8 needs the state use case
        // (case 10), which needs the card use case (case 11), which needs the repository (case 1),
        // which needs the API service (case 2), which needs the network client (case 3).
        switch (id) {
          case 0: // net.calmelor.feature.auto_pay_impl.domain.usecase.auto_pay_error.GetAutoPayStatusUseCaseImpl 
          return (T) new GetAutoPayStatusUseCaseImpl(autoPayComponentImpl.bindAutoPayRepositoryProvider.get());

          case 1: // net.calmelor.feature.auto_pay_impl.data.repositories.AutoPayRepositoryImpl 
          // The two mappers are created fresh per call, but since the repository itself is only
          // reached through its caching wrapper, they effectively live once per component.
          return (T) new AutoPayRepositoryImpl(autoPayComponentImpl.provideAutoPayApiServiceProvider.get(), autoPayComponentImpl.provideResultMapperProvider.get(), new AutoPayChangedMapper(), autoPayComponentImpl.provideUiComponentsFeatureApiProvider.get(), new FaqMapper(), autoPayComponentImpl.providePayPaymentDataCacheProvider.get());

          case 2: // net.calmelor.feature.auto_pay_impl.data.api.AutoPayApiService 
          return (T) AutoPayModule_Companion_ProvideAutoPayApiServiceFactory.provideAutoPayApiService(autoPayComponentImpl.provideNetworkClientApiProvider.get());

          case 3: // net.calmelor.library.core_network.di.NetworkClientApi 
          // checkNotNullFromComponent throws NullPointerException if the dependencies object
          // returns null, so a missing network API surfaces on first use, not at create time.
          return (T) AutoPayModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(autoPayComponentImpl.autoPayDependencies.getNetworkApi()));

          case 4: // net.calmelor.library.core_common.mapper.ResultMapper 
          return (T) AutoPayModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(autoPayComponentImpl.autoPayDependencies.getCommonApi()));

          case 5: // net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi 
          // Built from the Application alone, with no call on the dependencies object.
          return (T) AutoPayModule_Companion_ProvideUiComponentsFeatureApiFactory.provideUiComponentsFeatureApi(autoPayComponentImpl.application);

          case 6: // net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi 
          return (T) AutoPayModule_Companion_ProvidePayPaymentDataCacheFactory.providePayPaymentDataCache(Preconditions.checkNotNullFromComponent(autoPayComponentImpl.autoPayDependencies.getPayFeatureApi()));

          case 7: // net.calmelor.feature.auto_pay_impl.di.modules.AutoPayViewModelFactory 
          // The map is built each time this case runs, but the factory is reached through the
          // DoubleCheck wrapper used by injectAutoPaymentFragment, so that happens once per
          // component.
          return (T) new AutoPayViewModelFactory(autoPayComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 8: // net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentViewModel 
          // Passing getAnalyticsProvider instead of its value leaves the view model to decide when
          // the analytics API is fetched.
          return (T) new AutoPaymentViewModel(autoPayComponentImpl.provideUserSessionFeatureProvider.get(), autoPayComponentImpl.bindGetAutoPayStateUseCaseProvider.get(), autoPayComponentImpl.bindAutoPayChangedScenarioProvider.get(), autoPayComponentImpl.bindGetAutoPayFaqUseCaseProvider.get(), autoPayComponentImpl.getAnalyticsProvider, autoPayComponentImpl.bindGetAutoPayStatusUseCaseProvider.get(), autoPayComponentImpl.provideRemoteConfigProvider.get());

          case 9: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) AutoPayModule_Companion_ProvideUserSessionFeatureFactory.provideUserSessionFeature(autoPayComponentImpl.application);

          case 10: // net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCaseImpl 
          return (T) new GetAutoPayStateUseCaseImpl(autoPayComponentImpl.bindGetAutoPayCardUseCaseProvider.get(), autoPayComponentImpl.bindGetUserEmailUseCaseProvider.get(), autoPayComponentImpl.provideUserSessionFeatureProvider.get());

          case 11: // net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCaseImpl 
          return (T) new GetAutoPayCardUseCaseImpl(autoPayComponentImpl.bindAutoPayRepositoryProvider.get());

          case 12: // net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCaseImpl 
          return (T) new GetUserEmailUseCaseImpl(autoPayComponentImpl.provideRemoteConfigProvider.get(), autoPayComponentImpl.bindAutoPayRepositoryProvider.get());

          case 13: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Combines the remote settings API from the dependencies with the AppConfig derived from
          // the Application.
          return (T) AutoPayModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(autoPayComponentImpl.autoPayDependencies.getRemoteSettingsApi()), autoPayComponentImpl.appConfig());

          case 14: // net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenarioImpl 
          return (T) new AutoPayChangeScenarioImpl(autoPayComponentImpl.bindAutoPayRepositoryProvider.get(), autoPayComponentImpl.provideRemoteConfigProvider.get(), autoPayComponentImpl.providePayPaymentDataCacheProvider.get(), autoPayComponentImpl.provideUserSessionFeatureProvider.get());

          case 15: // net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCaseImpl 
          return (T) new GetAutoPayFaqUseCaseImpl(autoPayComponentImpl.bindAutoPayRepositoryProvider.get());

          case 16: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Returned as-is from the dependencies object after a null check, with no module method
          // in between.
          return (T) Preconditions.checkNotNullFromComponent(autoPayComponentImpl.autoPayDependencies.getAnalytics());

          case 17: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) AutoPayModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(autoPayComponentImpl.autoPayDependencies.getNavigationApi()));

          // Reached only if a SwitchingProvider were built with an id outside 0 to 17; initialize
          // and initialize2 use only ids in that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
