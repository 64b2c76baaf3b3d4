/*
 * Bundles four core apis (common, network, navigation and analytics) into a
 * HomeChatComponentDependencies. The builder's setters reject null immediately and return the
 * builder for chaining. build requires all four and hands them to a private implementation whose
 * getters return exactly the stored instances.
 */
package net.calmelor.feature.home_chat_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;

public final class DaggerHomeChatComponentDependencies {
  private DaggerHomeChatComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each field stays null until its setter runs; build checks all four.
     */
    private CommonApi commonApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private AnalyticsApi analyticsApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Throws NullPointerException on null; a second call overwrites the first value.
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

    public HomeChatComponentDependencies build() {
      // The checks run in this order, so when several apis are missing, the IllegalStateException
      // names CommonApi first, then AnalyticsApi, NetworkApi and NavigationApi.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      // The argument order differs from the field declaration order: analytics comes second here,
      // to match the implementation's constructor.
      return new HomeChatComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi);
    }
  }

  private static final class HomeChatComponentDependenciesImpl extends HomeChatComponentDependencies {
    private final HomeChatComponentDependenciesImpl homeChatComponentDependenciesImpl = this;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final AnalyticsApi analyticsApi;

    HomeChatComponentDependenciesImpl(CommonApi commonApi, AnalyticsApi analyticsApi,
        NetworkApi networkApi, NavigationApi navigationApi) {

      // Assignment order has no effect, since all fields are final and set once.
      this.analyticsApi = analyticsApi;
      this.commonApi = commonApi;
      this.networkApi = networkApi;
      this.navigationApi = navigationApi;

    }

    @Override
    public AnalyticsApi getAnalytics() {
      // Getters do no work and return the same instance on every call.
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
