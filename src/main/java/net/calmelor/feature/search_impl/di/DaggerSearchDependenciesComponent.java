/*
 * Assembles a SearchDependenciesComponent from five API objects supplied from outside. A caller
 * gets a Builder from builder(), passes each API through its setter in any order, and then calls
 * build(). build() refuses to proceed until all five APIs are set, then hands them to a private
 * implementation. That implementation only stores the references and returns them unchanged from
 * its getters, so it creates no objects of its own.
 */
package net.calmelor.feature.search_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerSearchDependenciesComponent {
  /**
   * Private, so builder() is the only way in.
   */
  private DaggerSearchDependenciesComponent() {
  }

  /**
   * Returns a new, empty Builder on every call, so separate callers never share partly filled
   * state.
   */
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
      // Each setter rejects null at once with a NullPointerException, so a bad argument is
      // reported where it is passed rather than later. Calling a setter twice keeps the last
      // value.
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
     * Each check throws an IllegalStateException naming the type whose field was never set. For
     * example, a builder given only commonApi passes the first check and fails on the AnalyticsApi
     * one. Setter order is irrelevant; only that all five were called matters.
     */
    public SearchDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      return new SearchDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi);
    }
  }

  /**
   * Holds the five APIs in final fields. Each getter returns the exact instance given to the
   * builder, so repeated calls yield the same object.
   */
  private static final class SearchDependenciesComponentImpl implements SearchDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final SearchDependenciesComponentImpl searchDependenciesComponentImpl = this;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    SearchDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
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

    @Override
    public RemoteSettingsApi getRemoteSettingsApia() {
      return remoteSettingsApi;
    }
  }
}
