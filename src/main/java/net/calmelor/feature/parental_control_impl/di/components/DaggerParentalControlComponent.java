/*
 * Wires the parental control screen. The builder requires an Application and a
 * ParentalControlDependencies, build creates a ParentalControlComponentImpl with a new
 * ParentalControlApiModule, and the constructor fills every provider field. Objects are made
 * lazily afterwards. SwitchingProvider.get chooses a construction branch by its integer id and
 * reads other providers and helper methods back through the component. Five provider fields are
 * wrapped in DoubleCheck, so each caches one instance per component. The view model provider and
 * the helper methods build a new object on each request. Callers reach the component through
 * getSessionLogoutUseCase and inject$impl.
 */
package net.calmelor.feature.parental_control_impl.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.parental_control_api.SessionLogoutUseCase;
import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlApiModule;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlApiModule_ProvideProfileUtilsFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlApiModule_ProvideRemoteConfigFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlApiModule_ProvideSectionNavigatorFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlApiModule_ProvideZhkhApiServiceFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlModule_Companion_ProvideGetUsersOnAddressUseCaseFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlModule_Companion_ProvideUserSessionNetworkApiFactory;
import net.calmelor.feature.parental_control_impl.di.modules.ParentalControlViewModelFactory;
import net.calmelor.feature.parental_control_impl.domain.AddressSyncUseCaseImpl;
import net.calmelor.feature.parental_control_impl.domain.ApiTokenRevoker;
import net.calmelor.feature.parental_control_impl.domain.ParentalControlAddressScenarioImpl;
import net.calmelor.feature.parental_control_impl.domain.SessionLogoutUseCaseImpl;
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlFragment;
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlFragment_MembersInjector;
import net.calmelor.feature.parental_control_impl.presenter.ParentalControlViewModel;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class DaggerParentalControlComponent {
  private DaggerParentalControlComponent() {
  }

  /**
   * A component can only be obtained through this builder, because the outer class cannot be
   * instantiated.
   */
  public static ParentalControlComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParentalControlComponent.Builder {
    private Application application;

    private ParentalControlDependencies parentalControlDependencies;

    @Override
    public Builder application(Application application) {
      // A null value is rejected here with a NullPointerException. That means a missing value can
      // reach build only as one that was never set.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(ParentalControlDependencies dependencies) {
      this.parentalControlDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ParentalControlComponent build() {
      // Both inputs are mandatory. If either setter was never called, build throws
      // IllegalStateException naming the missing class. Calling a setter twice keeps the last
      // value.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(parentalControlDependencies, ParentalControlDependencies.class);
      // A new ParentalControlApiModule is created for each component, since the builder offers no
      // way to supply one.
      return new ParentalControlComponentImpl(new ParentalControlApiModule(), parentalControlDependencies, application);
    }
  }

  private static final class ParentalControlComponentImpl extends ParentalControlComponent {
    /**
     * Each SwitchingProvider receives this reference so it can reach the component's fields and
     * helper methods when get runs.
     */
    private final ParentalControlComponentImpl parentalControlComponentImpl = this;

    /**
     * DoubleCheck caches this service once per component in initialize. The same service instance
     * is then shared by every ApiTokenRevoker and every view model.
     */
    Provider<ParentalControlApiService> provideZhkhApiServiceProvider;

    Provider<ProfileUtils> provideProfileUtilsProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    /**
     * This provider is left unwrapped, so every get builds a fresh ParentalControlViewModel. It is
     * the provider placed in the view model map.
     */
    Provider<ParentalControlViewModel> parentalControlViewModelProvider;

    Provider<ParentalControlViewModelFactory> parentalControlViewModelFactoryProvider;

    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    private final Application application;

    private final ParentalControlApiModule parentalControlApiModule;

    private final ParentalControlDependencies parentalControlDependencies;

    ParentalControlComponentImpl(ParentalControlApiModule parentalControlApiModule,
        ParentalControlDependencies parentalControlDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.parentalControlApiModule = parentalControlApiModule;
      this.parentalControlDependencies = parentalControlDependenciesParam;
      // initialize has to run here, before any get. The SwitchingProvider branches read these
      // provider fields and would find them null otherwise.
      initialize(parentalControlApiModule, parentalControlDependenciesParam, applicationParam);
    }

    /**
     * This value is not cached. Each call asks the module factory again using the stored
     * Application.
     */
    UserSessionFeatureApi userSessionFeatureApi() {
      return ParentalControlModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(application);
    }

    /**
     * A new revoker is built on every call. Its API service comes from the cached provider, so all
     * revokers use the same ParentalControlApiService.
     */
    ApiTokenRevoker.Is apiTokenRevoker() {
      return new ApiTokenRevoker.Is(userSessionFeatureApi(), provideZhkhApiServiceProvider.get());
    }

    SessionLogoutUseCaseImpl sessionLogoutUseCaseImpl() {
      return new SessionLogoutUseCaseImpl(apiTokenRevoker());
    }

    TrackApi trackApi() {
      // getAnalytics must not return null. checkNotNullFromComponent throws NullPointerException
      // if it does. A new TrackApi is produced on every call.
      return ParentalControlModule_Companion_ProvideTrackApiFactory.provideTrackApi(Preconditions.checkNotNullFromComponent(parentalControlDependencies.getAnalytics()));
    }

    GetUsersOnAddressUseCase getUsersOnAddressUseCase() {
      return ParentalControlModule_Companion_ProvideGetUsersOnAddressUseCaseFactory.provideGetUsersOnAddressUseCase(Preconditions.checkNotNullFromComponent(parentalControlDependencies.getPersonalizationFeature()));
    }

    UserSessionNetworkFeatureApi userSessionNetworkFeatureApi() {
      return ParentalControlModule_Companion_ProvideUserSessionNetworkApiFactory.provideUserSessionNetworkApi(application);
    }

    AddressSyncUseCaseImpl addressSyncUseCaseImpl() {
      return new AddressSyncUseCaseImpl(userSessionNetworkFeatureApi());
    }

    ParentalControlAddressScenarioImpl parentalControlAddressScenarioImpl() {
      // Each call assembles a whole new scenario. It gets a users-on-address use case, an address
      // sync use case over a fresh network API, and a new logout use case with its own token
      // revoker.
      return new ParentalControlAddressScenarioImpl(getUsersOnAddressUseCase(), addressSyncUseCaseImpl(), sessionLogoutUseCaseImpl());
    }

    AppConfig appConfig() {
      // A new AppConfig wrapping the Application is made on each call. The remote config branch is
      // its only user.
      return new AppConfig(application);
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds one entry, keyed by ParentalControlViewModel.class, so a lookup for any
      // other view model class finds nothing. The raw cast lets Provider<ParentalControlViewModel>
      // stand as the map's Provider<ViewModel>, because Java generics will not convert between the
      // two.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ParentalControlViewModel.class, ((Provider) parentalControlViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentalControlApiModule parentalControlApiModule,
        final ParentalControlDependencies parentalControlDependenciesParam,
        final Application applicationParam) {
      // Each id used below must match a case in SwitchingProvider.get. An id with no case makes
      // get throw AssertionError. At this point the providers only record their id, so nothing is
      // built until the first get.
      this.provideZhkhApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ParentalControlApiService>(parentalControlComponentImpl, 0));
      this.provideProfileUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUtils>(parentalControlComponentImpl, 3));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(parentalControlComponentImpl, 4));
      this.parentalControlViewModelProvider = new SwitchingProvider<ParentalControlViewModel>(parentalControlComponentImpl, 2);
      // This provider is unscoped. The fragment only reads the DoubleCheck wrapper on the next
      // line, so one factory is built per component, and that factory keeps the unscoped view
      // model provider.
      this.parentalControlViewModelFactoryProvider = new SwitchingProvider<ParentalControlViewModelFactory>(parentalControlComponentImpl, 1);
      // The raw cast is needed because the wrapped provider yields ParentalControlViewModelFactory
      // while the field is typed ViewModelFactory.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) parentalControlViewModelFactoryProvider);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(parentalControlComponentImpl, 5));
    }

    @Override
    public SessionLogoutUseCase getSessionLogoutUseCase() {
      // Every call returns a new SessionLogoutUseCaseImpl with its own ApiTokenRevoker.
      return sessionLogoutUseCaseImpl();
    }

    @Override
    public void inject$impl(ParentalControlFragment parentalControlFragment) {
      injectParentalControlFragment(parentalControlFragment);
    }

    private ParentalControlFragment injectParentalControlFragment(
        ParentalControlFragment instance) {
      // The cached view model factory and section navigator are injected first. Then three APIs
      // are passed straight from the dependencies, each null-checked. A NullPointerException on a
      // later one leaves the earlier fields already set on the fragment.
      ParentalControlFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      ParentalControlFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ParentalControlFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(parentalControlDependencies.getAddressFeatureApi()));
      ParentalControlFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(parentalControlDependencies.getPersonalizationFeature()));
      ParentalControlFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(parentalControlDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    /**
     * One class serves all six bindings: the id picks what get builds. The casts to T are
     * unchecked, so each id must be paired with the matching type argument in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ParentalControlComponentImpl parentalControlComponentImpl;

      private final int id;

      SwitchingProvider(ParentalControlComponentImpl parentalControlComponentImpl, int id) {
        this.parentalControlComponentImpl = parentalControlComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.parental_control_impl.api.ParentalControlApiService 
          // getOkHttpClient supplies a NetworkClientApi. It is null-checked and passed, together
          // with the module, to the factory method that creates the API service.
          return (T) ParentalControlApiModule_ProvideZhkhApiServiceFactory.provideZhkhApiService(parentalControlComponentImpl.parentalControlApiModule, Preconditions.checkNotNullFromComponent(parentalControlComponentImpl.parentalControlDependencies.getOkHttpClient()));

          case 1: // net.calmelor.feature.parental_control_impl.di.modules.ParentalControlViewModelFactory 
          // The map is built when the factory is built. Because the factory is only requested
          // through its DoubleCheck wrapper, this runs once per component.
          return (T) new ParentalControlViewModelFactory(parentalControlComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 2: // net.calmelor.feature.parental_control_impl.presenter.ParentalControlViewModel 
          // Each new view model takes the cached API service, profile utils and remote config. The
          // user session API, track API and address scenario are created fresh for it.
          return (T) new ParentalControlViewModel(parentalControlComponentImpl.userSessionFeatureApi(), parentalControlComponentImpl.provideZhkhApiServiceProvider.get(), parentalControlComponentImpl.trackApi(), parentalControlComponentImpl.parentalControlAddressScenarioImpl(), parentalControlComponentImpl.provideProfileUtilsProvider.get(), parentalControlComponentImpl.provideRemoteConfigProvider.get());

          case 3: // net.calmelor.component.personalization_api.utils.ProfileUtils 
          return (T) ParentalControlApiModule_ProvideProfileUtilsFactory.provideProfileUtils(parentalControlComponentImpl.parentalControlApiModule, Preconditions.checkNotNullFromComponent(parentalControlComponentImpl.parentalControlDependencies.getPersonalizationFeature()));

          case 4: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // appConfig() makes a new AppConfig at this point. The DoubleCheck on this provider
          // means that happens once per component.
          return (T) ParentalControlApiModule_ProvideRemoteConfigFactory.provideRemoteConfig(parentalControlComponentImpl.parentalControlApiModule, Preconditions.checkNotNullFromComponent(parentalControlComponentImpl.parentalControlDependencies.getRemoteConfigApi()), parentalControlComponentImpl.appConfig());

          case 5: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) ParentalControlApiModule_ProvideSectionNavigatorFactory.provideSectionNavigator(parentalControlComponentImpl.parentalControlApiModule, Preconditions.checkNotNullFromComponent(parentalControlComponentImpl.parentalControlDependencies.getNavigationApi()));

          // This is reached only by an id missing from the cases above, and the error reports that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
