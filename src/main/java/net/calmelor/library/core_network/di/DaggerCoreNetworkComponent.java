/*
 * Wires the network layer. A Builder collects the Application and CoreNetworkDependencies, and the
 * resulting component exposes NetworkClientApi. Five bindings are DoubleCheck-wrapped
 * SwitchingProviders, each created once on first get() and then shared: OkHttpClient,
 * UserSessionFeatureApi, UserAgent, DeviceInfo and HttpClientFactory. AppConfig, the interceptor
 * factories, AppHttpClientFactory and HttpClientProvider are rebuilt on every request.
 */
package net.calmelor.library.core_network.di;

import android.app.Application;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.core_network.http.client.BaseAppHttpClientFactory_MembersInjector;
import net.calmelor.library.core_network.http.client.HttpClientProvider;
import net.calmelor.library.core_network.http.client.factory.AppHttpClientFactory;
import net.calmelor.library.core_network.http.client.factory.AppHttpClientFactory_Factory;
import net.calmelor.library.core_network.http.interceptors.app.AppInterceptorFactory;
import net.calmelor.library.core_network.http.interceptors.app.LoggingInterceptorFactory;
import net.calmelor.library.core_network.http.interceptors.auth.AppAuthInterceptorFactory;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

import okhttp3.OkHttpClient;

public final class DaggerCoreNetworkComponent {
  private DaggerCoreNetworkComponent() {
  }

  public static CoreNetworkComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CoreNetworkComponent.Builder {
    private Application application;

    private CoreNetworkDependencies coreNetworkDependencies;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(CoreNetworkDependencies coreNetworkDependencies) {
      this.coreNetworkDependencies = Preconditions.checkNotNull(coreNetworkDependencies);
      return this;
    }

    @Override
    public CoreNetworkComponent build() {
      // build() throws IllegalStateException naming the missing type if either setter was never
      // called, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(coreNetworkDependencies, CoreNetworkDependencies.class);
      return new CoreNetworkComponentImpl(coreNetworkDependencies, application);
    }
  }

  private static final class CoreNetworkComponentImpl extends CoreNetworkComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() hands it to each SwitchingProvider.
     */
    private final CoreNetworkComponentImpl coreNetworkComponentImpl = this;

    private final Application application;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<UserAgent> provideUserAgentProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<HttpClientFactory> provideHttpClientFactoryProvider;

    CoreNetworkComponentImpl(CoreNetworkDependencies coreNetworkDependencies,
        Application applicationParam) {
      this.application = applicationParam;
      initialize(coreNetworkDependencies, applicationParam);

    }

    AppAuthInterceptorFactory appAuthInterceptorFactory() {
      return new AppAuthInterceptorFactory(provideUserSessionFeatureApiProvider.get());
    }

    /**
     * Not cached: every call builds a new AppConfig from the Application. The user agent, device
     * info, interceptor factory and members injection therefore each receive their own instance.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    AppInterceptorFactory appInterceptorFactory() {
      return new AppInterceptorFactory(provideUserAgentProvider.get(), provideDeviceInfoProvider.get(), provideUserSessionFeatureApiProvider.get(), appConfig());
    }

    AppHttpClientFactory appHttpClientFactory() {
      // Constructor injection comes first, and then injectAppHttpClientFactory() sets the
      // AppConfig member. The factory is not fully configured until both steps finish.
      return injectAppHttpClientFactory(AppHttpClientFactory_Factory.newInstance(appAuthInterceptorFactory(), appInterceptorFactory(), new LoggingInterceptorFactory()));
    }

    /**
     * Each call yields a new HttpClientProvider over a new AppHttpClientFactory. Providers 0 and 4
     * and networkClientApiImpl() therefore each build their own.
     */
    HttpClientProvider httpClientProvider() {
      return new HttpClientProvider(appHttpClientFactory());
    }

    NetworkClientApiImpl networkClientApiImpl() {
      // Mixes cached and fresh inputs: the OkHttpClient and HttpClientFactory come from the shared
      // DoubleCheck providers, while the HttpClientProvider is newly built on this call.
      return new NetworkClientApiImpl(provideHttpClientProvider.get(), httpClientProvider(), provideHttpClientFactoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(CoreNetworkDependencies coreNetworkDependencies,
        final Application applicationParam) {
      // Only ids are stored here, and nothing is constructed until a provider's get() runs. The
      // assignment order therefore does not matter, provided all five fields are set before
      // networkClientApi() is used.
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(coreNetworkComponentImpl, 1));
      this.provideUserAgentProvider = DoubleCheck.provider(new SwitchingProvider<UserAgent>(coreNetworkComponentImpl, 2));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(coreNetworkComponentImpl, 3));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(coreNetworkComponentImpl, 0));
      this.provideHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientFactory>(coreNetworkComponentImpl, 4));
    }

    @Override
    public NetworkClientApi networkClientApi() {
      // Returns a new NetworkClientApiImpl on each call. The first call evaluates provider 0
      // first, and that creates the cached client along with the session API, user agent and
      // device info.
      return networkClientApiImpl();
    }

    private AppHttpClientFactory injectAppHttpClientFactory(AppHttpClientFactory instance) {
      BaseAppHttpClientFactory_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CoreNetworkComponentImpl coreNetworkComponentImpl;

      private final int id;

      SwitchingProvider(CoreNetworkComponentImpl coreNetworkComponentImpl, int id) {
        this.coreNetworkComponentImpl = coreNetworkComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which module method to call; ids 0 to 4 match those assigned in
        // initialize(), and any other id throws AssertionError. For example, get() on id 0 builds
        // a fresh HttpClientProvider, which resolves ids 1, 2 and 3 before the OkHttpClient is
        // returned.
        switch (id) {
          case 0: // okhttp3.OkHttpClient 
          return (T) NetworkModule_Companion_ProvideHttpClientFactory.provideHttpClient(coreNetworkComponentImpl.httpClientProvider());

          case 1: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) NetworkModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(coreNetworkComponentImpl.application);

          case 2: // net.calmelor.library.core_network.http.UserAgent 
          return (T) NetworkModule_Companion_ProvideUserAgentFactory.provideUserAgent(coreNetworkComponentImpl.appConfig());

          case 3: // net.calmelor.analytics.DeviceInfo 
          return (T) NetworkModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(coreNetworkComponentImpl.application, coreNetworkComponentImpl.appConfig());

          case 4: // com.calmelor.api.http.HttpClientFactory 
          return (T) NetworkModule_Companion_ProvideHttpClientFactoryFactory.provideHttpClientFactory(coreNetworkComponentImpl.httpClientProvider());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
