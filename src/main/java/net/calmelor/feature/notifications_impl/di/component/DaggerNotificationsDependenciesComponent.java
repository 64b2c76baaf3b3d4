/*
 * Builds a NotificationsDependenciesComponent from five API objects supplied from outside: common,
 * analytics, navigation, network and remote settings. A caller gets a Builder from builder(),
 * passes each API to its fluent setter, then calls build(). Each setter rejects null at once, and
 * build() refuses to finish while any of the five is still unset. The built object keeps the five
 * references and returns each one unchanged from its getter. It creates no objects of its own.
 */
package net.calmelor.feature.notifications_impl.di.component;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerNotificationsDependenciesComponent {
  /**
   * The outer class is never instantiated; the static builder() is its only entry point.
   */
  private DaggerNotificationsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NavigationApi navigationApi;

    private NetworkApi networkApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull throws a NullPointerException on the spot, so a null fails at this call
      // rather than at build() or at first use; the other four setters behave the same way.
      // Calling a setter again replaces the earlier value.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public NotificationsDependenciesComponent build() {
      // Each check throws an IllegalStateException naming the class if its setter was never
      // called. The checks run in this order, so when several APIs are missing, only the first
      // unset one in this list is reported.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      // The constructor takes its arguments in the order common, analytics, navigation, network,
      // remote settings, which is not the Impl's field order. Assignment goes by parameter name,
      // so any reordering must keep each argument matched to its type.
      return new NotificationsDependenciesComponentImpl(commonApi, analyticsApi, navigationApi, networkApi, remoteSettingsApi);
    }
  }

  /**
   * Holds the five APIs for the component's lifetime. The Builder guarantees all five are
   * non-null, so every getter returns the same non-null reference on every call.
   */
  private static final class NotificationsDependenciesComponentImpl implements NotificationsDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final NotificationsDependenciesComponentImpl notificationsDependenciesComponentImpl = this;

    private final NavigationApi navigationApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final RemoteSettingsApi remoteSettingsApi;

    NotificationsDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NavigationApi navigationApiParam, NetworkApi networkApiParam,
        RemoteSettingsApi remoteSettingsApiParam) {

      this.analyticsApi = analyticsApiParam;
      this.navigationApi = navigationApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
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
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }
  }
}
