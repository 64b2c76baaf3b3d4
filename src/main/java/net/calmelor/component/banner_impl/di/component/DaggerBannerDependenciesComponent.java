/*
 * Collects the five outside APIs the banner feature needs and exposes them as a
 * BannerDependenciesComponent. Callers get a Builder from builder(), set each API, then call
 * build(), which refuses to proceed unless all five are present. The resulting object's getters
 * simply hand back the stored instances.
 */
package net.calmelor.component.banner_impl.di.component;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerBannerDependenciesComponent {
  private DaggerBannerDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields stay null until their setters run, which is what build() checks.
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
     * Each setter rejects null at once and replaces any earlier value, so calling it twice keeps
     * only the second instance.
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
     * checkBuilderRequirement throws IllegalStateException naming the first unset API class,
     * checked in this order. build() may be called repeatedly, each time making a new component
     * around the same instances.
     */
    public BannerDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      return new BannerDependenciesComponentImpl(analyticsApi, networkClientApi, navigationApi, remoteSettingsApi, commonApi);
    }
  }

  /**
   * Holds the instances without wrapping them; every getter returns the same object on every call.
   */
  private static final class BannerDependenciesComponentImpl implements BannerDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final NetworkClientApi networkClientApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NavigationApi navigationApi;

    private final CommonApi commonApi;

    private final BannerDependenciesComponentImpl bannerDependenciesComponentImpl = this;

    BannerDependenciesComponentImpl(AnalyticsApi analyticsApiParam,
        NetworkClientApi networkClientApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam, CommonApi commonApiParam) {
      this.networkClientApi = networkClientApiParam;
      this.navigationApi = navigationApiParam;
      this.analyticsApi = analyticsApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.commonApi = commonApiParam;
    }

    /**
     * The getter names differ from the stored types: getHttpClient returns the NetworkClientApi
     * and getRemoteConfigManager returns the RemoteSettingsApi.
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
