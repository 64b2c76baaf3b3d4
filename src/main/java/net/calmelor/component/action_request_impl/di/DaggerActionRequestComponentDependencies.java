/*
 * Assembles an ActionRequestComponentDependencies object from four API instances. The builder
 * collects each API through a setter that rejects null, and build() refuses to proceed until all
 * four are set. The result is a holder with final fields whose getters return exactly the
 * instances given; it constructs no APIs of its own.
 */
package net.calmelor.component.action_request_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerActionRequestComponentDependencies {
  private DaggerActionRequestComponentDependencies() {
  }

  // Every call returns a new, empty builder; setters may be called in any order, and calling one
  // twice keeps the last value.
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
     * All four APIs are required; the first unset one, checked in the order common, analytics,
     * network, navigation, makes build() throw an exception naming that type.
     */
    public ActionRequestComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      return new ActionRequestComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi);
    }
  }

  // Keeps the four references in final fields; each getter returns its stored reference on every
  // call, never a new object.
  private static final class ActionRequestComponentDependenciesImpl implements ActionRequestComponentDependencies {
    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final ActionRequestComponentDependenciesImpl actionRequestComponentDependenciesImpl = this;

    ActionRequestComponentDependenciesImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkApi networkApiParam,
        NavigationApi navigationApiParam) {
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
