/*
 * Assembles the six external API objects the subscriptions-selling feature depends on into one
 * SubscriptionsSellingComponentDependencies instance. Callers get a Builder from builder(), pass
 * each API to its setter in any order, then call build(). build() checks that all six were
 * supplied and hands them to a private implementation whose getters return exactly the objects
 * given. Setters reject null at once, so a missing dependency shows up either as a
 * NullPointerException at a setter or as an IllegalStateException at build().
 */
package net.calmelor.feature.subscriptions_selling_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerSubscriptionsSellingComponentDependencies {
  /**
   * Private so the holder class itself cannot be instantiated; builder() is the only entry point.
   */
  private DaggerSubscriptionsSellingComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized: each field stays null until its setter runs, and calling a setter
   * twice keeps only the last value.
   */
  public static final class Builder {
    private AnalyticsApi analyticsApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private CommonApi commonApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkClientApi networkClientApi;

    private NavigationApi navigationApi;

    private Builder() {
    }

    /**
     * Like every setter here, this throws NullPointerException on a null argument through
     * Preconditions.checkNotNull, so an unset field seen by build() can only mean the setter was
     * never called.
     */
    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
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

    /**
     * Throws IllegalStateException naming the first missing type, checking in the order analytics,
     * user session, common, remote settings, network, navigation; for example, if only navigation
     * is absent, the first five checks pass and the sixth throws. The builder is not reset, so
     * calling build() again yields a new implementation over the same objects.
     */
    public SubscriptionsSellingComponentDependencies build() {
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      return new SubscriptionsSellingComponentDependenciesImpl(analyticsApi, userSessionFeatureApi, commonApi, remoteSettingsApi, networkClientApi, navigationApi);
    }
  }

  /**
   * Fixed once built: every field is final and each getter returns the stored reference as is.
   */
  private static final class SubscriptionsSellingComponentDependenciesImpl implements SubscriptionsSellingComponentDependencies {
    private final AnalyticsApi analyticsApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final CommonApi commonApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NetworkClientApi networkClientApi;

    private final NavigationApi navigationApi;

    private final SubscriptionsSellingComponentDependenciesImpl subscriptionsSellingComponentDependenciesImpl = this;

    /**
     * Parameter order matches build(); the assignment order differs but has no effect, since each
     * field is set once from its own parameter.
     */
    SubscriptionsSellingComponentDependenciesImpl(AnalyticsApi analyticsApi, UserSessionFeatureApi userSessionFeatureApi, CommonApi commonApi, RemoteSettingsApi remoteSettingsApi, NetworkClientApi networkClientApi, NavigationApi navigationApi) {

      this.analyticsApi = analyticsApi;
      this.commonApi = commonApi;
      this.remoteSettingsApi = remoteSettingsApi;
      this.networkClientApi = networkClientApi;
      this.userSessionFeatureApi = userSessionFeatureApi;
      this.navigationApi = navigationApi;


    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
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
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }
  }
}
