/*
 * Wires the services feature: a factory checks the Application and a ServicesDependencies object,
 * then builds a component that hands out the fragments interactor and injects ServicesNewFragment
 * and ServicesFragment. The component keeps one provider field per binding, each a
 * SwitchingProvider that uses an integer id to choose what to build and reads back into the
 * component for its own dependencies. Providers wrapped in DoubleCheck build once and then return
 * the same object for the component's lifetime; the rest build or fetch again on every get(). Use
 * cases, AppConfig and the ViewModelFactory are built anew by plain methods each time they are
 * called.
 */
package net.calmelor.feature.services_impl.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.feature.services_api.domain.interactor.ServicesFragmentsInteractor;
import net.calmelor.feature.services_impl.data.services.ServicesRepositoryImpl;
import net.calmelor.feature.services_impl.data.services.mapper.ServiceRcMapper;
import net.calmelor.feature.services_impl.di.modules.ServicesModule_Companion_ProvideRemoteConfigApiFactory;
import net.calmelor.feature.services_impl.di.modules.ServicesModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.services_impl.di.modules.ServicesModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.services_impl.di.modules.ServicesModule_Companion_ProvideServicesFragmentsInteractorFactory;
import net.calmelor.feature.services_impl.di.modules.ServicesModule_Companion_ProvideServicesInteractorFactory;
import net.calmelor.feature.services_impl.domain.services.usecases.GetImportantServicesUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.GetServicesByCategoryUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.GetServicesToolbarSubtitleUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.ReadNotificationsUseCase;
import net.calmelor.feature.services_impl.domain.services.usecases.ServicesRefreshUseCase;
import net.calmelor.feature.services_impl.presentation.ServicesFragment;
import net.calmelor.feature.services_impl.presentation.ServicesFragment_MembersInjector;
import net.calmelor.feature.services_impl.presentation.services.ServicesNewFragment;
import net.calmelor.feature.services_impl.presentation.services.ServicesNewFragment_MembersInjector;
import net.calmelor.feature.services_impl.presentation.services.ServicesNewViewModel;
import net.calmelor.feature.services_impl.presentation.services.ServicesViewModel;
import net.calmelor.feature.services_impl.presentation.services.compose_ui.item.mapper.ServiceUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.services_api.ServicesInteractor;
import net.calmelor.library.services_api.ServicesLibraryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerServicesComponent {
  private DaggerServicesComponent() {
  }

  // Returns a new factory whose create() builds a separate component on each call, so cached
  // objects are not shared across components.
  public static ServicesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ServicesComponent.Factory {
    @Override
    public ServicesComponent create(Application app, ServicesDependencies dependencies) {
      // Null arguments are rejected here, before any provider exists, instead of failing later
      // when a binding first reads them.
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(dependencies);
      return new ServicesComponentImpl(dependencies, app);
    }
  }

  private static final class ServicesComponentImpl implements ServicesComponent {
    private final ServicesDependencies servicesDependencies;

    /**
     * Self reference handed to every SwitchingProvider so it can reach this component's fields and
     * helper methods when get() runs.
     */
    private final ServicesComponentImpl servicesComponentImpl = this;

    /**
     * These provider fields are null until initialize() runs in the constructor, so nothing may
     * call get() on them earlier.
     */
    Provider<ServicesFragmentsInteractor> provideServicesFragmentsInteractorProvider;

    Provider<ServicesLibraryApi> getServicesLibraryApiProvider;

    Provider<ServicesInteractor> provideServicesInteractorProvider;

    Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<RemoteConfigApi> provideRemoteConfigApiProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<ServicesNewViewModel> servicesNewViewModelProvider;

    Provider<ServicesViewModel> servicesViewModelProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    private final Application application;

    ServicesComponentImpl(ServicesDependencies servicesDependencies,
                          Application applicationParam) {
      this.servicesDependencies = servicesDependencies;
      this.application = applicationParam;
      // Only creates providers; no dependency is read from servicesDependencies until some
      // provider's get() runs.
      initialize(servicesDependencies, applicationParam);
    }

    /**
     * Builds a new use case on each call; a null user session API makes the call fail instead of
     * passing null on.
     */
    GetServicesToolbarSubtitleUseCase getServicesToolbarSubtitleUseCase() {
      return new GetServicesToolbarSubtitleUseCase(Preconditions.checkNotNullFromComponent(servicesDependencies.getUserSessionFeatureApi()));
    }

    /**
     * The repository comes from a DoubleCheck provider, so every refresh and notification use case
     * shares one ServicesRepositoryImpl per component.
     */
    ServicesRefreshUseCase servicesRefreshUseCase() {
      return new ServicesRefreshUseCase(servicesRepositoryImplProvider.get());
    }

    ReadNotificationsUseCase readNotificationsUseCase() {
      return new ReadNotificationsUseCase(servicesRepositoryImplProvider.get());
    }

    GetServicesByCategoryUseCase getServicesByCategoryUseCase() {
      // Each call creates its own ServiceRcMapper directly rather than going through
      // ServiceRcMapper_Factory, and passes it alongside the shared repository.
      return new GetServicesByCategoryUseCase(servicesRepositoryImplProvider.get(), new ServiceRcMapper());
    }

    GetImportantServicesUseCase getImportantServicesUseCase() {
      return new GetImportantServicesUseCase(servicesRepositoryImplProvider.get(), new ServiceRcMapper());
    }

    /**
     * A new AppConfig wrapping the same Application is made on each call; only case 6 uses it, and
     * that result is cached.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    @SuppressWarnings("rawtypes")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps each view model class to its unscoped provider, so every lookup that asks the
      // provider builds a new view model. The raw Provider cast lets the typed providers fit the
      // map's Provider<ViewModel> value type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ServicesNewViewModel.class, ((Provider) servicesNewViewModelProvider), ServicesViewModel.class, ((Provider) servicesViewModelProvider));
    }

    ViewModelFactory viewModelFactory() {
      // A new ViewModelFactory and map are built for each fragment injection; only the view model
      // providers inside them are shared.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServicesDependencies servicesDependenciesParam,
        final Application applicationParam) {
      // Ids match the switch cases in SwitchingProvider.get(). DoubleCheck wraps ids 0, 2, 3, 6, 7
      // and 9, so each of those is built once per component. Assignment order does not matter
      // here, because providers only read each other's fields inside get() and initialize() calls
      // no get().
      this.provideServicesFragmentsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ServicesFragmentsInteractor>(servicesComponentImpl, 0));
      // Ids 4 and 5 are left unwrapped, so each get() asks ServicesDependencies again.
      this.getServicesLibraryApiProvider = new SwitchingProvider<>(servicesComponentImpl, 4);
      this.provideServicesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ServicesInteractor>(servicesComponentImpl, 3));
      this.servicesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ServicesRepositoryImpl>(servicesComponentImpl, 2));
      this.getAnalyticsProvider = new SwitchingProvider<>(servicesComponentImpl, 5);
      this.provideRemoteConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigApi>(servicesComponentImpl, 7));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(servicesComponentImpl, 6));
      // Both view model providers are unwrapped, so each get() builds a new view model with fresh
      // use cases.
      this.servicesNewViewModelProvider = new SwitchingProvider<>(servicesComponentImpl, 1);
      this.servicesViewModelProvider = new SwitchingProvider<>(servicesComponentImpl, 8);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(servicesComponentImpl, 9));
    }

    @Override
    public ServicesFragmentsInteractor servicesFragmentsInteractor() {
      // Returns the same interactor on every call, built on first use by case 0.
      return provideServicesFragmentsInteractorProvider.get();
    }

    @Override
    public void inject(ServicesNewFragment fragment) {
      injectServicesNewFragment(fragment);
    }

    @Override
    public void inject(ServicesFragment fragment) {
      injectServicesFragment(fragment);
    }

    private ServicesNewFragment injectServicesNewFragment(ServicesNewFragment instance) {
      // Each injection fetches the cached SectionNavigator but builds a new ViewModelFactory; the
      // personalization and home chat APIs must be non-null or injection stops with an exception.
      ServicesNewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ServicesNewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ServicesNewFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(this.servicesDependencies.getPersonalizationFeatureApi()));
      ServicesNewFragment_MembersInjector.injectHomeChatFeatureApi(instance, Preconditions.checkNotNullFromComponent(this.servicesDependencies.getHomeChatFeatureApi()));
      return instance;
    }

    private ServicesFragment injectServicesFragment(ServicesFragment instance) {
      // ServicesFragment gets only the factory and the navigator, not the extra feature APIs that
      // ServicesNewFragment receives.
      ServicesFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      ServicesFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * Builds the one binding chosen by id and reaches back into the component so each case can
     * pull its own dependencies from other providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ServicesComponentImpl servicesComponentImpl;

      private final int id;

      SwitchingProvider(ServicesComponentImpl servicesComponentImpl, int id) {
        this.servicesComponentImpl = servicesComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 to 9 are created in initialize(); any other id reaches the default branch and
        // throws AssertionError.
        switch (id) {
          case 0: // net.calmelor.feature.services_api.domain.interactor.ServicesFragmentsInteractor 
          return (T) ServicesModule_Companion_ProvideServicesFragmentsInteractorFactory.provideServicesFragmentsInteractor();

          case 1: // net.calmelor.feature.services_impl.presentation.services.ServicesNewViewModel 
          // Resolving this pulls in a chain: servicesRefreshUseCase asks case 2 for the
          // repository, which asks case 3 for the interactor, which asks case 4 for the library
          // API. Analytics is passed as its provider and not resolved, while remote settings are
          // resolved now through cases 6 and 7.
          return (T) new ServicesNewViewModel(new ServiceUiMapper(), Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getUserSessionFeatureApi()), servicesComponentImpl.getServicesToolbarSubtitleUseCase(), servicesComponentImpl.servicesRefreshUseCase(), servicesComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getPersonalizationFeatureApi()), servicesComponentImpl.readNotificationsUseCase(), Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getNotificationsFeatureApi()), Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getFavoritesFeatureApi()), servicesComponentImpl.getServicesByCategoryUseCase(), servicesComponentImpl.getImportantServicesUseCase(), servicesComponentImpl.provideRemoteConfigProvider.get());

          case 2: // net.calmelor.feature.services_impl.data.services.ServicesRepositoryImpl 
          // Built once per component behind DoubleCheck, so the interactor it receives is also the
          // cached one from case 3.
          return (T) new ServicesRepositoryImpl(servicesComponentImpl.provideServicesInteractorProvider.get(), new ServiceRcMapper());

          case 3: // net.calmelor.library.services_api.ServicesInteractor 
          return (T) ServicesModule_Companion_ProvideServicesInteractorFactory.provideServicesInteractor(servicesComponentImpl.getServicesLibraryApiProvider.get());

          case 4: // net.calmelor.library.services_api.ServicesLibraryApi 
          return (T) Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getServicesLibraryApi());

          case 5: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getAnalytics());

          case 6: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Resolves the remote config API from case 7, which is built from the Application, and
          // pairs it with a fresh AppConfig.
          return (T) ServicesModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(servicesComponentImpl.provideRemoteConfigApiProvider.get(), servicesComponentImpl.appConfig());

          case 7: // net.calmelor.library.core_remote_settings.di.RemoteConfigApi 
          return (T) ServicesModule_Companion_ProvideRemoteConfigApiFactory.provideRemoteConfigApi(servicesComponentImpl.application);

          case 8: // net.calmelor.feature.services_impl.presentation.services.ServicesViewModel 
          // Unlike case 1, analytics is resolved here, while the library API is passed as its
          // provider for the view model to resolve later.
          return (T) new ServicesViewModel(Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getNotificationsFeatureApi()), Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getFavoritesFeatureApi()), servicesComponentImpl.getAnalyticsProvider.get(), servicesComponentImpl.getServicesLibraryApiProvider, Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getUserSessionFeatureApi()), servicesComponentImpl.provideRemoteConfigProvider.get());

          case 9: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // A null navigation API fails here; the navigator is cached, so every fragment injection
          // in this component gets the same one.
          return (T) ServicesModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(servicesComponentImpl.servicesDependencies.getNavigationApi()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
