/*
 * Builds an object that holds the four APIs the widget feature needs from outside, common,
 * analytics, network and navigation, and returns each unchanged from its getter. A Builder
 * collects the values, rejects nulls as they are set, and refuses to build until all four are
 * present.
 */
package net.calmelor.feature.widget_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;

/**
 * Dependencies implementation.
 *
 * @see WidgetComponentDependencies
 */
@SuppressWarnings("ALL")
public final class DaggerWidgetComponentDependencies {
  private DaggerWidgetComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may run in any order, and a repeated call replaces the earlier value; the builder can
   * be reused, with each build() wrapping the current values in a new object.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // A null argument throws NullPointerException at once, so each stored field is either unset
      // or non-null.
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

    public WidgetComponentDependencies build() {
      // The checks run in this order, so when several values are missing, the
      // IllegalStateException names CommonApi first.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      return new WidgetComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi);
    }
  }

  /**
   * Fixed after construction; each getter returns the exact instance that was given to the
   * builder.
   */
  private static final class WidgetComponentDependenciesImpl extends WidgetComponentDependencies {
    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final NetworkApi networkApi;

    private final AnalyticsApi analyticsApi;

    private final WidgetComponentDependenciesImpl widgetComponentDependenciesImpl = this;

    WidgetComponentDependenciesImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkApi networkApiParam, NavigationApi navigationApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;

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
