/*
 * Assembles a CinemaDependenciesComponent from five separately supplied APIs: common, analytics,
 * network, navigation and remote settings. Each builder setter rejects null and stores its API.
 * build then requires that all five were set and hands them to an implementation whose getters
 * return those same instances. The builder must have every setter called, in any order, before
 * build.
 */
package net.calmelor.feature.cinema_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCinemaDependenciesComponent {
  // Private, so construction goes only through builder().
  private DaggerCinemaDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Null is rejected at once with a NullPointerException. Calling a setter again replaces the
      // earlier value; the same holds for the other four setters.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public CinemaDependenciesComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing API's class.
      // The first unset API in this order (common, analytics, network, navigation, remote
      // settings) is reported.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      // Each build call makes a new implementation from the builder's current values, so one
      // builder can produce several components.
      return new CinemaDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi);
    }
  }

  private static final class CinemaDependenciesComponentImpl implements CinemaDependenciesComponent {
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final CinemaDependenciesComponentImpl cinemaDependenciesComponentImpl = this;

    CinemaDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkApi networkApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam) {
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;


    }

    /**
     * Each getter returns the instance stored at build time, with no wrapping or caching beyond
     * that field.
     */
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
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }
  }
}
