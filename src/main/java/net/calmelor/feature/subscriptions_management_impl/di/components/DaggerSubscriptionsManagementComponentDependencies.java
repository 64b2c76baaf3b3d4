/*
 * Collects six external API handles through a fluent Builder and turns them into an immutable
 * holder that hands each one back through a getter. Each setter rejects null at once, and build()
 * then checks that all six setters were called before it constructs the holder. Setter order
 * therefore does not matter, but none can be skipped. The holder class is private, so build() is
 * the only way to obtain one.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerSubscriptionsManagementComponentDependencies {
  /**
   * Private so that the static builder() is the only entry point.
   */
  private DaggerSubscriptionsManagementComponentDependencies() {
  }

  /**
   * Returns a fresh Builder on each call, so two builds never share values that were set on one of
   * them.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each of these six fields stays null until its setter runs, and build() relies on that null
     * to detect a missing requirement.
     */
    private AnalyticsApi analyticsApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private CommonApi commonApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private NetworkClientApi networkClientApi;

    private Builder() {
    }

    /**
     * Throws NullPointerException for a null argument, so a null can never reach build(). Calling
     * a setter a second time replaces the earlier value. Each setter returns this so calls can be
     * chained.
     */
    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    /**
     * Checks the fields in declaration order and throws IllegalStateException for the first unset
     * one, so when both are missing the error names AnalyticsApi rather than NetworkClientApi.
     * Calling build() twice yields two holders that share the same API instances.
     */
    public SubscriptionsManagementComponentDependencies build() {
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      return new SubscriptionsManagementComponentDependenciesImpl(analyticsApi, navigationApi, remoteSettingsApi, commonApi, userSessionFeatureApi, networkClientApi);
    }
  }

  private static final class SubscriptionsManagementComponentDependenciesImpl implements SubscriptionsManagementComponentDependencies {
    private final SubscriptionsManagementComponentDependenciesImpl subscriptionsManagementComponentDependenciesImpl = this;

    private final AnalyticsApi analyticsApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final CommonApi commonApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final NetworkClientApi networkClientApi;

    /**
     * Assigns the parameters without its own null checks. Nulls are kept out only because build()
     * has already verified every argument.
     */
    SubscriptionsManagementComponentDependenciesImpl(AnalyticsApi analyticsApiParam,
        NavigationApi navigationApiParam, RemoteSettingsApi remoteSettingsApiParam,
        CommonApi commonApiParam, UserSessionFeatureApi userSessionFeatureApiParam,
        NetworkClientApi networkClientApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.commonApi = commonApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.networkClientApi = networkClientApiParam;
    }

    /**
     * Each getter returns the stored instance unchanged, so every caller of the holder sees the
     * same object.
     */
    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public NetworkClientApi getNetworkClientApi() {
      return networkClientApi;
    }
  }
}
