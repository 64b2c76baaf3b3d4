/*
 * Wires the free Wi-Fi feature: the factory checks an Application and a FreeWifiDependencies for
 * null and builds one component that holds them. initialize stores a SwitchingProvider for each
 * dependency, tagged with a number that get switches on, and most of them are wrapped in
 * DoubleCheck so the first value is cached. When a fragment is injected, its fields are filled
 * from these providers, and building FreeWifiViewModel pulls in the API service, user session,
 * connectivity manager, resources and analytics in turn. Providers read each other's fields only
 * inside get, so everything is lazy and nothing runs until something is first requested.
 */
package net.calmelor.feature.free_wifi_impl.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.free_wifi_impl.api.FreeWifiApiService;
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule_Companion_ProvideConnectivityManagerFactory;
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule_Companion_ProvideContextFactory;
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule_Companion_ProvideFreeWifiApiServiceFactory;
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.free_wifi_impl.di.module.FreeWifiModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.free_wifi_impl.domain.NetworkInteractorImpl;
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiConnectFragment;
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiConnectFragment_MembersInjector;
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiMapFragment;
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiMapFragment_MembersInjector;
import net.calmelor.feature.free_wifi_impl.presenter.FreeWifiViewModel;
import net.calmelor.feature.free_wifi_impl.presenter.factory.FreeWifiViewModelFactory;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerFreeWifiComponent {
  private DaggerFreeWifiComponent() {
  }

  /**
   * Entry point: returns a new stateless factory, so each create call yields a separate component
   * with its own cached values.
   */
  public static FreeWifiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FreeWifiComponent.Factory {
    @Override
    public FreeWifiComponent create(Application application, FreeWifiDependencies deps) {
      // Both arguments are rejected with NullPointerException here, so later code can read them
      // without checks.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(deps);
      return new FreeWifiComponentImpl(deps, application);
    }
  }

  private static final class FreeWifiComponentImpl extends FreeWifiComponent {
    /**
     * The self-reference is handed to each SwitchingProvider so that get can reach the component's
     * fields.
     */
    private final FreeWifiComponentImpl freeWifiComponentImpl = this;

    Provider<FreeWifiApiService> provideFreeWifiApiServiceProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<Context> provideContextProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<FreeWifiViewModel> freeWifiViewModelProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    private final FreeWifiDependencies freeWifiDependencies;

    private final Application application;

    FreeWifiComponentImpl(FreeWifiDependencies deps, Application applicationParam) {
      this.freeWifiDependencies = deps;
      this.application = applicationParam;
      initialize(deps, applicationParam);
    }

    /**
     * Not cached: each call builds a new interactor, though it shares the single cached
     * ConnectivityManager.
     */
    NetworkInteractorImpl networkInteractorImpl() {
      return new NetworkInteractorImpl(provideConnectivityManagerProvider.get());
    }

    /**
     * The map has one entry, so the view model factory can build only FreeWifiViewModel; the raw
     * cast lets a Provider of FreeWifiViewModel fill a slot typed as a Provider of ViewModel.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FreeWifiViewModel.class, ((Provider) freeWifiViewModelProvider));
    }

    /**
     * A new factory and map are made for every call, so each injected fragment gets its own
     * factory, but every factory draws on the same view model provider.
     */
    FreeWifiViewModelFactory freeWifiViewModelFactory() {
      return new FreeWifiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new AppConfig on each call; because the remote config provider is cached, in
     * practice it runs once per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * This must run in the constructor before any get call, since SwitchingProvider reads these
     * fields only when get runs, and an unset field there would throw NullPointerException.
     */
    private void initialize(final FreeWifiDependencies deps,
        final Application applicationParam) {
      this.provideFreeWifiApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FreeWifiApiService>(freeWifiComponentImpl, 1));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(freeWifiComponentImpl, 2));
      // The numbers only choose a switch branch, so the context being 4 and the connectivity
      // manager 3 has no effect on order; the context is built when the connectivity manager first
      // asks for it.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(freeWifiComponentImpl, 4));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(freeWifiComponentImpl, 3));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(freeWifiComponentImpl, 5));
      // Not cached, so each get asks the dependencies for analytics again.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(freeWifiComponentImpl, 6);
      // Not cached, so every request for FreeWifiViewModel builds a new one, while the cached
      // dependencies inside it are shared.
      this.freeWifiViewModelProvider = new SwitchingProvider<FreeWifiViewModel>(freeWifiComponentImpl, 0);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(freeWifiComponentImpl, 7));
    }

    @Override
    public void inject$impl(FreeWifiConnectFragment fragment) {
      injectFreeWifiConnectFragment(fragment);
    }

    @Override
    public void inject$impl(FreeWifiMapFragment fragment) {
      injectFreeWifiMapFragment(fragment);
    }

    private FreeWifiConnectFragment injectFreeWifiConnectFragment(FreeWifiConnectFragment instance) {
      // The Connect fragment gets both a view model factory and the remote config manager.
      FreeWifiConnectFragment_MembersInjector.injectFactory(instance, freeWifiViewModelFactory());
      FreeWifiConnectFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    private FreeWifiMapFragment injectFreeWifiMapFragment(FreeWifiMapFragment instance) {
      // The Map fragment gets only the remote config manager and no view model factory.
      FreeWifiMapFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * One class for all providers: id picks which object get builds, which avoids a separate
     * provider class for each type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final FreeWifiComponentImpl freeWifiComponentImpl;

      private final int id;

      SwitchingProvider(FreeWifiComponentImpl freeWifiComponentImpl, int id) {
        this.freeWifiComponentImpl = freeWifiComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.free_wifi_impl.presenter.FreeWifiViewModel 
          // The view model gets the analytics provider itself rather than a value, so it asks for
          // analytics only when it uses it, and each request goes to the dependencies again.
          return (T) new FreeWifiViewModel(freeWifiComponentImpl.provideFreeWifiApiServiceProvider.get(), freeWifiComponentImpl.provideUserSessionFeatureApiProvider.get(), freeWifiComponentImpl.networkInteractorImpl(), freeWifiComponentImpl.provideResourceProvider.get(), freeWifiComponentImpl.getAnalyticsProvider);

          case 1: // net.calmelor.feature.free_wifi_impl.api.FreeWifiApiService 
          // The OkHttp client getter returns a NetworkClientApi; a null from it makes
          // checkNotNullFromComponent throw NullPointerException before the service is built.
          return (T) FreeWifiModule_Companion_ProvideFreeWifiApiServiceFactory.provideFreeWifiApiService(Preconditions.checkNotNullFromComponent(freeWifiComponentImpl.freeWifiDependencies.getOkHttpClient()));

          case 2: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Both the user session and the context below are built from the stored Application
          // alone.
          return (T) FreeWifiModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(freeWifiComponentImpl.application);

          case 3: // android.net.ConnectivityManager 
          return (T) FreeWifiModule_Companion_ProvideConnectivityManagerFactory.provideConnectivityManager(freeWifiComponentImpl.provideContextProvider.get());

          case 4: // android.content.Context 
          return (T) FreeWifiModule_Companion_ProvideContextFactory.provideContext(freeWifiComponentImpl.application);

          case 5: // net.calmelor.common.ResourceProvider.Extension 
          // The common API must not be null, or this throws before the resource provider is built.
          return (T) FreeWifiModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(freeWifiComponentImpl.freeWifiDependencies.getCommonApi()));

          case 6: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // The dependency is returned as is, after a null check, with no module method in
          // between.
          return (T) Preconditions.checkNotNullFromComponent(freeWifiComponentImpl.freeWifiDependencies.getAnalytics());

          case 7: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Remote config is built from the remote config API and a new AppConfig, and DoubleCheck
          // keeps the result for later calls.
          return (T) FreeWifiModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(freeWifiComponentImpl.freeWifiDependencies.getRemoteConfigApi()), freeWifiComponentImpl.appConfig());

          // Reached only if a provider is made with an id outside 0 to 7, which initialize never
          // does.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
