/*
 * Builds the LogoutComponentDependencies object that hands six upstream API objects to the logout
 * feature. A caller gets a Builder from builder(), passes in each of the six APIs through its
 * setters, and then calls build(). build() checks that every API was set before it constructs the
 * private implementation. That implementation keeps the six references and returns them from its
 * getters. The network client API and the remote config API are not stored: they are fetched from
 * the network API and the remote settings API on each call.
 */
package net.calmelor.library.logout_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.services_api.ServicesLibraryApi;

/**
 * Only the static builder() entry point is used from outside; the private constructor keeps the
 * class from being instantiated.
 */
public final class DaggerLogoutComponentDependencies {
  private DaggerLogoutComponentDependencies() {
  }

  /**
   * Each call returns a new Builder with no APIs set, so two callers never share partially filled
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All six fields are final and assigned once in the constructor, and the builder's null checks
   * are what keep them non-null.
   */
  private static final class LogoutComponentDependenciesImpl extends LogoutComponentDependencies {
    private final LogoutComponentDependenciesImpl logoutComponentDependenciesImpl = this;

    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final ServicesLibraryApi servicesLibraryApi;

    /**
     * Only build() calls this, and only after confirming that none of the six arguments is null.
     */
    LogoutComponentDependenciesImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NetworkApi networkApiParam, NavigationApi navigationApiParam,
        ServicesLibraryApi servicesLibraryApiParam) {

      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.servicesLibraryApi = servicesLibraryApiParam;

    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public NetworkClientApi getNetworkClientApi() {
      // Nothing is cached: each call asks networkApi again, and a null result throws a
      // NullPointerException here instead of passing null on to the logout feature.
      return Preconditions.checkNotNullFromComponent(networkApi.networkClientApi());
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      // The remote config API is fetched from remoteSettingsApi on every call, and a null result
      // fails here with a NullPointerException.
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public ServicesLibraryApi getServicesFeatureApi() {
      // The stored services library API is returned under this getter name, with no lookup or
      // check.
      return servicesLibraryApi;
    }
  }

  /**
   * Each field starts as null, and each setter rejects null at once, so a field is either unset or
   * holds a non-null value. Setters may be called in any order, and calling one twice keeps the
   * last value.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private ServicesLibraryApi servicesLibraryApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder servicesLibraryApi(ServicesLibraryApi servicesLibraryApi) {
      this.servicesLibraryApi = Preconditions.checkNotNull(servicesLibraryApi);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing API, checking in the order common,
     * analytics, remote settings, network, navigation, services. For example, if only navigation
     * and services are unset, the error names NavigationApi. Each call creates a new
     * implementation from the current values.
     */
    public LogoutComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(servicesLibraryApi, ServicesLibraryApi.class);
      return new LogoutComponentDependenciesImpl(commonApi, analyticsApi, remoteSettingsApi, networkApi, navigationApi, servicesLibraryApi);
    }
  }
}
