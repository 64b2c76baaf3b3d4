/*
 * Holds five externally supplied API objects and returns them through PromosDependenciesComponent
 * getters. Builder setters reject null at once. build requires all five to be set and then
 * constructs PromosDependenciesComponentImpl, which only keeps the references. Each getter returns
 * the stored instance, with no creation, wrapping or caching.
 */
package net.calmelor.feature.promos_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPromosDependenciesComponent {
  private DaggerPromosDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // The constructor is private, so callers obtain a Builder only through builder(). Calling a
  // setter twice keeps the last value.
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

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

    /**
     * The checks run in this order, and the first unset value throws. For example, with only
     * commonApi and networkApi set, the error names AnalyticsApi, and the later missing values go
     * unreported.
     */
    public PromosDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      return new PromosDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi);
    }
  }

  private static final class PromosDependenciesComponentImpl implements PromosDependenciesComponent {
    private final PromosDependenciesComponentImpl promosDependenciesComponentImpl = this;

    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    /**
     * No null checks happen here, because build has already rejected any unset value before
     * calling this constructor.
     */
    PromosDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkApi networkApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;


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
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    /**
     * Returns the stored remote settings instance under the getter name the interface declares.
     */
    @Override
    public RemoteSettingsApi getRemoteSettingsApia() {
      return remoteSettingsApi;
    }
  }
}
