/*
 * Builds the cinema feature's object graph from an Application and a CinemaDependencies. The
 * factory checks both inputs and creates a component whose initialize step assigns one provider
 * per binding, each a SwitchingProvider tagged with an integer id. When a provider's get is
 * called, the switch in SwitchingProvider builds that object, pulling its inputs from the
 * component's other providers or from helper methods that make fresh instances. Providers wrapped
 * in DoubleCheck keep their first instance for the component's lifetime, while view models, use
 * cases, storages and mappers are made anew per request. The inject methods give fragments the
 * cached view model factory and, for most of them, the section navigator.
 */
package net.calmelor.feature.cinema_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.common.data.ResultMapper;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.cinema_impl.data.api.CinemaApiService;
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepositoryImpl;
import net.calmelor.feature.cinema_impl.data.storage.CinemaCacheViewer;
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTaskStorage;
import net.calmelor.feature.cinema_impl.data.storage.TimerExpectationsStorage;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideAppConfigFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideCinemaApiServiceFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideContextFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideEditingPhoneEmailDelegateFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideUiComponentsFeatureApiFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule_Companion_ProvideUserSessionFeatureFactory;
import net.calmelor.feature.cinema_impl.di.modules.CinemaViewModelFactory;
import net.calmelor.feature.cinema_impl.domain.scenario.GetDialogStateScenarioImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.AddSubscriptionUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.DeleteSubscriptionUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.GetSubscriptionsUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCaseImpl;
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCaseImpl;
import net.calmelor.feature.cinema_impl.presenter.base.CinemaBaseFragment;
import net.calmelor.feature.cinema_impl.presenter.base.CinemaBaseFragment_MembersInjector;
import net.calmelor.feature.cinema_impl.presenter.main.InfoFragment;
import net.calmelor.feature.cinema_impl.presenter.main.InfoFragment_MembersInjector;
import net.calmelor.feature.cinema_impl.presenter.main.InfoViewModel;
import net.calmelor.feature.cinema_impl.presenter.main.MainViewModel;
import net.calmelor.feature.cinema_impl.presenter.mapper.SubscriptionUiStateMapper;
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneBottomSheetFragment;
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneBottomSheetFragment_MembersInjector;
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneViewModel;
import net.calmelor.feature.cinema_impl.presenter.subscriptions.ChangedSubscriptionUiStateMapper;
import net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsFragment;
import net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsFragment_MembersInjector;
import net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsViewModel;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCinemaComponent {
  // Private, so instances come only through the static factory method.
  private DaggerCinemaComponent() {
  }

  // Each call returns a new Factory, and each create call on it builds an independent component
  // with its own cached instances.
  public static CinemaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CinemaComponent.Factory {
    @Override
    public CinemaComponent create(Application application, CinemaDependencies module) {
      // Both arguments are rejected with a NullPointerException here rather than later, when a
      // provider first reads them inside get.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(module);
      return new CinemaComponentImpl(module, application);
    }
  }

  // Holds every binding's provider; the provider fields stay unset until the constructor calls
  // initialize.
  private static final class CinemaComponentImpl extends CinemaComponent {
    /**
     * Passed to every SwitchingProvider so the switch can reach this component's providers, helper
     * methods and stored inputs.
     */
    private final CinemaComponentImpl cinemaComponentImpl = this;

    Provider<CinemaApiService> provideCinemaApiServiceProvider;

    Provider<Context> provideContextProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<UiComponentsFeatureApi> provideUiComponentsFeatureApiProvider;

    Provider<CinemaRepositoryImpl> cinemaRepositoryImplProvider;

    Provider<TrackApi> provideTrackApiProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<InfoViewModel> infoViewModelProvider;

    Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;

    Provider<EditingPhoneEmailDelegate> provideEditingPhoneEmailDelegateProvider;

    Provider<InputPhoneViewModel> inputPhoneViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    /**
     * Not cached itself; it is only read through bindCinemaViewModelFactoryProvider, which caches
     * the result.
     */
    Provider<CinemaViewModelFactory> cinemaViewModelFactoryProvider;

    /**
     * The single cached view model factory that every inject method hands to its fragment.
     */
    Provider<ViewModelFactory> bindCinemaViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    /**
     * Read by the switch cases for the network, analytics, common, remote settings and navigation
     * APIs, only when a provider first needs them.
     */
    private final CinemaDependencies cinemaDependencies;

    private final Application application;

    CinemaComponentImpl(CinemaDependencies cinemaDependenciesParam,
        Application applicationParam) {
      this.cinemaDependencies = cinemaDependenciesParam;
      this.application = applicationParam;
      // Runs after both fields are set. It only creates providers and never calls get, so no
      // dependency is read during construction.
      initialize(cinemaDependenciesParam, applicationParam);

    }

    /**
     * Each helper below builds a new object on every call. Shared parts come from cached
     * providers; for example, both storages and the cache viewer receive the same Context.
     */
    RegistrationTaskStorage registrationTaskStorage() {
      return new RegistrationTaskStorage(provideContextProvider.get());
    }

    /**
     * Rebuilt from the application on each call. The repository, the remote config and
     * SubscriptionsViewModel each get their own AppConfig instance.
     */
    AppConfig appConfig() {
      return CinemaModule_Companion_ProvideAppConfigFactory.provideAppConfig(application);
    }

    TimerExpectationsStorage timerExpectationsStorage() {
      return new TimerExpectationsStorage(provideContextProvider.get());
    }

    GetBasicSubscriptionUseCaseImpl getBasicSubscriptionUseCaseImpl() {
      // Every use case helper wraps the one cached repository (id 2). The use case objects differ
      // per call, but the state behind them is shared.
      return new GetBasicSubscriptionUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    SubscriptionUiStateMapper subscriptionUiStateMapper() {
      return new SubscriptionUiStateMapper(provideResourceProvider.get());
    }

    ChangedSubscriptionUiStateMapper changedSubscriptionUiStateMapper() {
      return new ChangedSubscriptionUiStateMapper(provideResourceProvider.get());
    }

    CinemaCacheViewer cinemaCacheViewer() {
      return new CinemaCacheViewer(provideContextProvider.get());
    }

    GetDialogStateScenarioImpl getDialogStateScenarioImpl() {
      // Combines a fresh market link use case and a fresh cache viewer with the cached resource
      // provider and track API.
      return new GetDialogStateScenarioImpl(getMarketLinkUseCaseImpl(), cinemaCacheViewer(), provideResourceProvider.get(), provideTrackApiProvider.get());
    }

    RegisterUserUseCaseImpl registerUserUseCaseImpl() {
      return new RegisterUserUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    GetRegistrationStatusUseCaseImpl getRegistrationStatusUseCaseImpl() {
      return new GetRegistrationStatusUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    GetMarketLinkUseCaseImpl getMarketLinkUseCaseImpl() {
      return new GetMarketLinkUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    GetSubscriptionsUseCaseImpl getSubscriptionsUseCaseImpl() {
      return new GetSubscriptionsUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    DeleteSubscriptionUseCaseImpl deleteSubscriptionUseCaseImpl() {
      return new DeleteSubscriptionUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    AddSubscriptionUseCaseImpl addSubscriptionUseCaseImpl() {
      return new AddSubscriptionUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    GetFaqUseCaseImpl getFaqUseCaseImpl() {
      return new GetFaqUseCaseImpl(cinemaRepositoryImplProvider.get());
    }

    /**
     * Keys are view model classes and values are the uncached view model providers, so each lookup
     * builds a new view model. The raw casts fit Provider<InfoViewModel> and the others into the
     * common Provider<ViewModel> value type. ImmutableMap.of throws on duplicate keys, so each of
     * the four classes may appear only once.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(InfoViewModel.class, (javax.inject.Provider) infoViewModelProvider, SubscriptionsViewModel.class, (javax.inject.Provider) subscriptionsViewModelProvider, InputPhoneViewModel.class, (javax.inject.Provider) inputPhoneViewModelProvider, MainViewModel.class, (javax.inject.Provider) mainViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CinemaDependencies cinemaDependenciesParam,
        final Application applicationParam) {
      // Each id must match the case that builds this type in SwitchingProvider.get; for example,
      // id 2 builds CinemaRepositoryImpl. Providers look each other up through the component only
      // inside get, so these assignments can run in any order.
      this.provideCinemaApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CinemaApiService>(cinemaComponentImpl, 3));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(cinemaComponentImpl, 4));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(cinemaComponentImpl, 5));
      this.provideUiComponentsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UiComponentsFeatureApi>(cinemaComponentImpl, 6));
      this.cinemaRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CinemaRepositoryImpl>(cinemaComponentImpl, 2));
      this.provideTrackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(cinemaComponentImpl, 7));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(cinemaComponentImpl, 8));
      this.provideUserSessionFeatureProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(cinemaComponentImpl, 9));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(cinemaComponentImpl, 10));
      // View model providers are not wrapped in DoubleCheck, so each get builds a new view model
      // with new use cases.
      this.infoViewModelProvider = new SwitchingProvider<InfoViewModel>(cinemaComponentImpl, 1);
      this.subscriptionsViewModelProvider = new SwitchingProvider<SubscriptionsViewModel>(cinemaComponentImpl, 11);
      this.provideEditingPhoneEmailDelegateProvider = DoubleCheck.provider(new SwitchingProvider<EditingPhoneEmailDelegate>(cinemaComponentImpl, 13));
      this.inputPhoneViewModelProvider = new SwitchingProvider<InputPhoneViewModel>(cinemaComponentImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(cinemaComponentImpl, 14);
      this.cinemaViewModelFactoryProvider = new SwitchingProvider<CinemaViewModelFactory>(cinemaComponentImpl, 0);
      // Caches the factory, so its view model map is built once per component. The raw cast lets
      // Provider<CinemaViewModelFactory> serve as Provider<ViewModelFactory>.
      this.bindCinemaViewModelFactoryProvider = DoubleCheck.provider((Provider) cinemaViewModelFactoryProvider);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(cinemaComponentImpl, 15));
    }

    /**
     * Each inject overload forwards to a private method that sets the fragment's members.
     */
    @Override
    public void inject(CinemaBaseFragment fragment) {
      injectCinemaBaseFragment(fragment);
    }

    @Override
    public void inject(InputPhoneBottomSheetFragment fragment) {
      injectInputPhoneBottomSheetFragment(fragment);
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    @Override
    public void inject(SubscriptionsFragment fragment) {
      injectSubscriptionsFragment(fragment);
    }

    private CinemaBaseFragment injectCinemaBaseFragment(CinemaBaseFragment instance) {
      // Both values come from cached providers, so every injected fragment shares the same factory
      // and navigator.
      CinemaBaseFragment_MembersInjector.injectFactory(instance, bindCinemaViewModelFactoryProvider.get());
      CinemaBaseFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private InputPhoneBottomSheetFragment injectInputPhoneBottomSheetFragment(
        InputPhoneBottomSheetFragment instance) {
      // This fragment receives only the view model factory and no section navigator.
      InputPhoneBottomSheetFragment_MembersInjector.injectFactory(instance, bindCinemaViewModelFactoryProvider.get());
      return instance;
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectFactory(instance, bindCinemaViewModelFactoryProvider.get());
      InfoFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      SubscriptionsFragment_MembersInjector.injectFactory(instance, bindCinemaViewModelFactoryProvider.get());
      SubscriptionsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One provider class for all bindings. The id picks the construction path, and the component
     * reference supplies the inputs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CinemaComponentImpl cinemaComponentImpl;

      private final int id;

      SwitchingProvider(CinemaComponentImpl cinemaComponentImpl, int id) {
        this.cinemaComponentImpl = cinemaComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases behind a DoubleCheck wrapper run once per component. The view model cases (1, 11,
        // 12, 14) and case 0 run on every direct get.
        switch (id) {
          case 0: // net.calmelor.feature.cinema_impl.di.modules.CinemaViewModelFactory 
          // Reached once, through the cached bindCinemaViewModelFactoryProvider, so the map is
          // built a single time.
          return (T) new CinemaViewModelFactory(cinemaComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 1: // net.calmelor.feature.cinema_impl.presenter.main.InfoViewModel 
          // Mixes fresh objects (use cases, timer storage) with cached ones (track API, resource
          // provider, user session, remote config).
          return (T) new InfoViewModel(cinemaComponentImpl.registerUserUseCaseImpl(), cinemaComponentImpl.provideTrackApiProvider.get(), cinemaComponentImpl.getRegistrationStatusUseCaseImpl(), cinemaComponentImpl.timerExpectationsStorage(), cinemaComponentImpl.getMarketLinkUseCaseImpl(), cinemaComponentImpl.getBasicSubscriptionUseCaseImpl(), cinemaComponentImpl.provideResourceProvider.get(), cinemaComponentImpl.provideUserSessionFeatureProvider.get(), cinemaComponentImpl.provideRemoteConfigProvider.get());

          case 2: // net.calmelor.feature.cinema_impl.data.repository.CinemaRepositoryImpl 
          // Runs once thanks to the DoubleCheck wrapper. The registration storage and AppConfig
          // made here stay with this one repository.
          return (T) new CinemaRepositoryImpl(cinemaComponentImpl.provideCinemaApiServiceProvider.get(), cinemaComponentImpl.registrationTaskStorage(), cinemaComponentImpl.provideResultMapperProvider.get(), cinemaComponentImpl.appConfig(), cinemaComponentImpl.provideUiComponentsFeatureApiProvider.get());

          case 3: // net.calmelor.feature.cinema_impl.data.api.CinemaApiService 
          // checkNotNullFromComponent throws a NullPointerException if the dependencies return
          // null for the network API. The same check guards every dependency read below.
          return (T) CinemaModule_Companion_ProvideCinemaApiServiceFactory.provideCinemaApiService(Preconditions.checkNotNullFromComponent(cinemaComponentImpl.cinemaDependencies.getNetworkApi()));

          case 4: // android.content.Context 
          // The Context is derived from the stored application and then cached, so all storages
          // share it.
          return (T) CinemaModule_Companion_ProvideContextFactory.provideContext(cinemaComponentImpl.application);

          case 5: // net.calmelor.common.data.ResultMapper 
          return (T) CinemaModule_Companion_ProvideResultMapperFactory.provideResultMapper();

          case 6: // net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi 
          return (T) CinemaModule_Companion_ProvideUiComponentsFeatureApiFactory.provideUiComponentsFeatureApi(cinemaComponentImpl.application);

          case 7: // net.calmelor.library.core_analytics.di.TrackApi 
          return (T) CinemaModule_Companion_ProvideTrackApiFactory.provideTrackApi(Preconditions.checkNotNullFromComponent(cinemaComponentImpl.cinemaDependencies.getAnalytics()));

          case 8: // net.calmelor.common.ResourceProvider.Extension 
          // Cases 8 and 13 both read getCommonApi, but each case is cached separately, so the
          // common API is fetched at most twice.
          return (T) CinemaModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(cinemaComponentImpl.cinemaDependencies.getCommonApi()));

          case 9: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) CinemaModule_Companion_ProvideUserSessionFeatureFactory.provideUserSessionFeature(cinemaComponentImpl.application);

          case 10: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Receives a fresh AppConfig of its own alongside the remote settings API.
          return (T) CinemaModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(cinemaComponentImpl.cinemaDependencies.getRemoteSettingsApi()), cinemaComponentImpl.appConfig());

          case 11: // net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsViewModel 
          // Its eleven arguments combine fresh use cases, mappers and the dialog scenario with the
          // cached resource provider, track API and remote config.
          return (T) new SubscriptionsViewModel(cinemaComponentImpl.getSubscriptionsUseCaseImpl(), cinemaComponentImpl.subscriptionUiStateMapper(), cinemaComponentImpl.getBasicSubscriptionUseCaseImpl(), cinemaComponentImpl.deleteSubscriptionUseCaseImpl(), cinemaComponentImpl.addSubscriptionUseCaseImpl(), cinemaComponentImpl.changedSubscriptionUiStateMapper(), cinemaComponentImpl.getDialogStateScenarioImpl(), cinemaComponentImpl.provideResourceProvider.get(), cinemaComponentImpl.provideTrackApiProvider.get(), cinemaComponentImpl.provideRemoteConfigProvider.get(), cinemaComponentImpl.appConfig());

          case 12: // net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneViewModel 
          // The phone/email delegate is cached (id 13), so every InputPhoneViewModel shares one
          // delegate instance.
          return (T) new InputPhoneViewModel(cinemaComponentImpl.provideEditingPhoneEmailDelegateProvider.get(), cinemaComponentImpl.registerUserUseCaseImpl(), cinemaComponentImpl.provideTrackApiProvider.get());

          case 13: // net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate 
          return (T) CinemaModule_Companion_ProvideEditingPhoneEmailDelegateFactory.provideEditingPhoneEmailDelegate(Preconditions.checkNotNullFromComponent(cinemaComponentImpl.cinemaDependencies.getCommonApi()));

          case 14: // net.calmelor.feature.cinema_impl.presenter.main.MainViewModel 
          return (T) new MainViewModel(cinemaComponentImpl.getFaqUseCaseImpl(), cinemaComponentImpl.getRegistrationStatusUseCaseImpl(), cinemaComponentImpl.provideTrackApiProvider.get());

          case 15: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) CinemaModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(cinemaComponentImpl.cinemaDependencies.getNavigationApi()));

          // Reached only if a SwitchingProvider was given an id outside 0 to 15; the error carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
