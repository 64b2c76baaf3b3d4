/*
 * Collects the five APIs the advertising feature needs and exposes them through the
 * AdvertisingDependencies accessor methods. Callers set each API on the Builder and then call
 * build. build stops if any of the five is unset and otherwise stores them in
 * AdvertisingDependenciesComponentImpl. The accessors return the stored objects unchanged, so the
 * component simply relays what the builder received.
 */
package net.calmelor.component.advertising_impl.di.component;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings("deprecation")
public final class DaggerAdvertisingDependenciesComponent {
  private DaggerAdvertisingDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value for each API wins.
   */
  public static final class Builder {
    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private CommonApi commonApi;

    private Builder() {
    }

    /**
     * A null argument throws here at once, so build only has to detect APIs that were never set.
     */
    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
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

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    /**
     * Example: a builder given every API except commonApi passes the first four checks, then
     * throws an IllegalStateException naming CommonApi, and no component is built.
     */
    public AdvertisingDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      return new AdvertisingDependenciesComponentImpl(analyticsApi, networkClientApi, navigationApi, remoteSettingsApi, commonApi);
    }
  }

  /**
   * Keeps the exact references passed to build, and each accessor returns one of them with no
   * extra work.
   */
  private static final class AdvertisingDependenciesComponentImpl implements AdvertisingDependenciesComponent {
    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final NetworkClientApi networkClientApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final AnalyticsApi analyticsApi;

    private final AdvertisingDependenciesComponentImpl advertisingDependenciesComponentImpl = this;

    AdvertisingDependenciesComponentImpl(AnalyticsApi analyticsApiParam,
        NetworkClientApi networkClientApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam, CommonApi commonApiParam) {
      this.commonApi = commonApiParam;
      this.navigationApi = navigationApiParam;
      this.networkClientApi = networkClientApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.analyticsApi = analyticsApiParam;
    }

    /**
     * Returns the whole NetworkClientApi under the HTTP client accessor; the advertising component
     * passes it to its API service module method.
     */
    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    /**
     * Returns the RemoteSettingsApi under the config manager accessor; the advertising component
     * combines it with an AppConfig in its remote config module method.
     */
    @Override
    public RemoteSettingsApi getRemoteConfigManager() {
      return remoteSettingsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }
  }
}
