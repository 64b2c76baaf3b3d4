/*
 * Wires the user-session network feature together. A builder collects the external dependencies
 * and the Application, and the resulting component creates a UserSessionSynchronizerImpl on
 * request. The network client, the feature API and the Context are each created lazily, once per
 * component, through DoubleCheck-wrapped SwitchingProviders. The API service, data source, remote
 * viewer and synchronizer are built anew on each call. The analytics API is read from the
 * dependencies every time a synchronizer is made.
 */
package net.calmelor.library.user_session_network_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionSynchronizer;
import net.calmelor.library.user_session_network_impl.UserSessionSynchronizerImpl;
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionApiService;
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionNetworkDataSource;
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionRemoteViewer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserSessionNetworkComponent {
  private DaggerUserSessionNetworkComponent() {
  }

  public static UserSessionNetworkComponent.Builder builder() {
    return new Builder();
  }

  // Both setters reject null immediately, and build() refuses to go on until each has been called,
  // so the component is never constructed with a missing input.
  private static final class Builder implements UserSessionNetworkComponent.Builder {

    private Application application;

    private UserSessionNetworkDependencies dependencies;

    private Builder() {
    }

    @Override
    public Builder dependencies(
        UserSessionNetworkDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public UserSessionNetworkComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called. The order in which the setters were called does not matter.
      Preconditions.checkBuilderRequirement(dependencies, UserSessionNetworkDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new UserSessionNetworkComponentImpl(dependencies, application);
    }
  }

  private static final class UserSessionNetworkComponentImpl extends UserSessionNetworkComponent {
    /**
     * Self-reference handed to each SwitchingProvider so the providers can reach the dependencies
     * and Application stored in this component.
     */
    private final UserSessionNetworkComponentImpl userSessionNetworkComponentImpl = this;

    private final UserSessionNetworkDependencies userSessionNetworkDependencies;

    private final Application application;

    /**
     * These three providers are assigned only in initialize(), which the constructor calls after
     * storing the dependencies and Application that the providers later read.
     */
    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<Context> provideContextProvider;

    Provider<NetworkClientApi> provideHttpClientApiProvider;

    UserSessionNetworkComponentImpl(
        UserSessionNetworkDependencies userSessionNetworkDependenciesParam,
        Application applicationParam) {

      this.userSessionNetworkDependencies = userSessionNetworkDependenciesParam;
      this.application = applicationParam;
      initialize(userSessionNetworkDependenciesParam, applicationParam);

    }

    UserSessionApiService userSessionApiService() {
      // Not cached: each call builds a new API service from the shared network client, which is
      // itself created only on first use.
      return UserSessionNetworkModule_Companion_ProvidesUserSessionApiServiceFactory.providesUserSessionApiService(provideHttpClientApiProvider.get());
    }

    UserSessionNetworkDataSource userSessionNetworkDataSource() {
      return new UserSessionNetworkDataSource(userSessionApiService(), provideUserSessionFeatureApiProvider.get());
    }

    UserSessionRemoteViewer userSessionRemoteViewer() {
      return new UserSessionRemoteViewer(provideContextProvider.get());
    }

    UserSessionSynchronizerImpl userSessionSynchronizerImpl() {
      // Each synchronizer gets its own data source and viewer but shares the single feature API
      // instance. checkNotNullFromComponent throws if the dependencies return null for analytics.
      return new UserSessionSynchronizerImpl(userSessionNetworkDataSource(), provideUserSessionFeatureApiProvider.get(), userSessionRemoteViewer(), Preconditions.checkNotNullFromComponent(userSessionNetworkDependencies.getAnalytics()), application);
    }

    private void initialize(final UserSessionNetworkDependencies userSessionNetworkDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck makes each provider compute its value at most once and return that same
      // instance afterwards, including under concurrent first calls. Ids 0, 1 and 2 select the
      // matching branch in SwitchingProvider.get.
      this.provideHttpClientApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClientApi>(userSessionNetworkComponentImpl, 0));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(userSessionNetworkComponentImpl, 1));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(userSessionNetworkComponentImpl, 2));
    }

    @Override
    public UserSessionSynchronizer userSessionManager() {
      // Returns a newly built synchronizer on each call rather than a cached one.
      return userSessionSynchronizerImpl();
    }

    // Resolves a binding by its id on first request.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UserSessionNetworkComponentImpl userSessionNetworkComponentImpl;

      private final int id;

      SwitchingProvider(UserSessionNetworkComponentImpl userSessionNetworkComponentImpl, int id) {
        this.userSessionNetworkComponentImpl = userSessionNetworkComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the provider created with id 1 lands in case 1 and builds the feature API from
        // the stored Application. An id outside 0 to 2 ends in AssertionError.
        switch (id) {
          case 0: // net.calmelor.library.core_network.di.NetworkClientApi
          // Throws if getNetworkApi returns null, before the module method is reached.
          return (T) UserSessionNetworkModule_Companion_ProvideHttpClientApiFactory.provideHttpClientApi(Preconditions.checkNotNullFromComponent(userSessionNetworkComponentImpl.userSessionNetworkDependencies.getNetworkApi()));

          case 1: // net.calmelor.library.user_session_api.UserSessionFeatureApi
          return (T) UserSessionNetworkModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(userSessionNetworkComponentImpl.application);

          case 2: // android.content.Context
          return (T) UserSessionNetworkModule_Companion_ProvideContextFactory.provideContext(userSessionNetworkComponentImpl.application);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
