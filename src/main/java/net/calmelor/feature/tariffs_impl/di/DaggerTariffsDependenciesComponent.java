/*
 * Assembles the tariffs feature's dependency component from five outside APIs: common, remote
 * settings, navigation, network client and analytics. A caller gets a Builder from builder(), sets
 * each API through its setter, then calls build. build checks that all five were supplied and
 * creates the private implementation. That implementation keeps the five references and returns
 * them from its getters, except remoteConfigApi, which asks the remote settings API for its
 * RemoteConfigApi on every call. Setters may be called in any order, and a repeated call to the
 * same setter replaces the earlier value.
 */
package net.calmelor.feature.tariffs_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerTariffsDependenciesComponent {
  /**
   * Private, so the component can only be made through builder.
   */
  private DaggerTariffsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull and returns the same builder for
   * chaining. build does not reset the builder, so one builder can produce several components that
   * share the same API objects.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NavigationApi navigationApi;

    private NetworkClientApi networkClientApi;

    private AnalyticsApi analyticsApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    /**
     * build throws if any of the five APIs was never set. The checks run in the listed order, so
     * the first unset API is the one reported. For example, if only analyticsApi is missing, the
     * first four checks pass and the fifth throws.
     */
    public TariffsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      return new TariffsDependenciesComponentImpl(commonApi, remoteSettingsApi, navigationApi, networkClientApi, analyticsApi);
    }
  }

  private static final class TariffsDependenciesComponentImpl implements TariffsDependenciesComponent {
    private final CommonApi commonApi;

    private final TariffsDependenciesComponentImpl tariffsDependenciesComponentImpl = this;

    private final AnalyticsApi analyticsApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NetworkClientApi networkClientApi;

    private final NavigationApi navigationApi;

    TariffsDependenciesComponentImpl(CommonApi commonApi, RemoteSettingsApi remoteSettingsApi,
        NavigationApi navigationApi, NetworkClientApi networkClientApi, AnalyticsApi analyticsApi) {
      this.commonApi = commonApi;
      this.analyticsApi = analyticsApi;
      this.remoteSettingsApi = remoteSettingsApi;
      this.networkClientApi = networkClientApi;
      this.navigationApi = navigationApi;
    }

    /**
     * The getters return the stored references directly, with no copy or wrapping.
     */
    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public RemoteSettingsApi getRemoteConfigManager() {
      return remoteSettingsApi;
    }

    @Override
    public NetworkClientApi getNetworkApi() {
      return networkClientApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    /**
     * Unlike the other getters, this one fetches its value from remoteSettingsApi on each call. It
     * throws if that returns null, so a null from the remote settings side surfaces here instead
     * of later.
     */
    @Override
    public RemoteConfigApi remoteConfigApi() {
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }
  }
}
