/*
 * Assembles a StatusComponentDependencies from four feature APIs: common, analytics, network and
 * navigation. The Builder collects them and build checks that all four were given. The resulting
 * object's getters return the stored instances unchanged.
 */
package net.calmelor.library.status_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerStatusComponentDependencies {
  private DaggerStatusComponentDependencies() {
  }

  // Each call returns a new, empty builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private Builder() {
    }

    /**
     * Every setter throws on null immediately and returns the builder so calls can be chained. If
     * a setter is called twice, the last value wins.
     */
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

    /**
     * All four APIs are mandatory, including navigation. build checks them in the order common,
     * analytics, network, navigation, and throws naming the first one that is unset.
     */
    public StatusComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      return new StatusComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi);
    }
  }

  // Stores the four APIs as final fields, so one instance always returns the same objects.
  private static final class StatusComponentDependenciesImpl extends StatusComponentDependencies {
    private final StatusComponentDependenciesImpl statusComponentDependenciesImpl = this;

    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    StatusComponentDependenciesImpl(CommonApi commonApi, AnalyticsApi analyticsApi,
        NetworkApi networkApi, NavigationApi navigationApi) {
      this.commonApi = commonApi;
      this.analyticsApi = analyticsApi;
      this.networkApi = networkApi;
      this.navigationApi = navigationApi;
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
  }
}
