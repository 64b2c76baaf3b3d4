/*
 * Collects the six external APIs the balance feature needs and exposes them through getters. The
 * Builder takes each API through a setter that rejects null. build() checks that all six were
 * supplied and passes them to BalanceDependenciesComponentImpl, which only stores them, so the
 * getters return those same objects. The getter names match the calls DaggerBalanceComponent makes
 * on its BalanceDependencies, such as getCommonApi() and getNavigationApi().
 */
package net.calmelor.feature.balance_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerBalanceDependenciesComponent {
  private DaggerBalanceDependenciesComponent() {}

  /**
   * Every call starts an empty builder, so components built from different builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each field stays null until its setter runs, and build() relies on that to detect missing
     * APIs.
     */
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NavigationApi navigationApi;

    private NetworkClientApi networkClientApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // A null argument throws a NullPointerException at once, and calling a setter again replaces
      // the earlier value. The other five setters follow the same rules.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public BalanceDependenciesComponent build() {
      // The checks run in declaration order, so when several APIs are missing the
      // IllegalStateException names the first of them. For example, it names CommonApi when
      // nothing was set.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      // All six values have passed the checks, so the implementation needs no null handling of its
      // own.
      return new BalanceDependenciesComponentImpl(commonApi, analyticsApi, remoteSettingsApi, navigationApi, networkClientApi, userSessionFeatureApi);
    }
  }

  private static final class BalanceDependenciesComponentImpl implements BalanceDependenciesComponent {
    private final BalanceDependenciesComponentImpl balanceDependenciesComponentImpl = this;

    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NavigationApi navigationApi;

    private final NetworkClientApi networkClientApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    BalanceDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NavigationApi navigationApiParam, NetworkClientApi networkClientApiParam,
        UserSessionFeatureApi userSessionFeatureApiParam) {
      // The fields are final and set once, so each getter returns the same object for the
      // component's life. The order of assignment has no effect.
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.networkClientApi = networkClientApiParam;
      this.navigationApi = navigationApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      // The balance component does not cache analytics. It calls this getter on every request and
      // receives this same stored object each time.
      return analyticsApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public NetworkClientApi getNetworkClientApi() {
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

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }
  }
}
