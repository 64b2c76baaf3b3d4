/*
 * Assembles the synchronization feature's dependency set from seven API objects supplied from
 * outside. A caller gets a Builder from builder(), hands each API to its setter, and calls
 * build(), which checks that all seven are set before it creates the private implementation. That
 * implementation keeps the seven objects and returns them from its getters. Two getters work
 * differently: they derive their result on each call, the network client API from NetworkApi and
 * the remote config API from RemoteSettingsApi, and throw instead of returning null.
 */
package net.calmelor.feature.synchronization_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class DaggerSynchronizationComponentDependencies {
  /**
   * Private, so instances of this outer class cannot be created; it is used only through the
   * static builder().
   */
  private DaggerSynchronizationComponentDependencies() {
  }

  /**
   * Each call returns a fresh Builder with nothing set, so separate builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field is final and assigned once in the constructor, so the plain getters return the
   * same instances for the life of this object.
   */
  private static final class SynchronizationComponentDependenciesImpl extends SynchronizationComponentDependencies {
    private final SynchronizationComponentDependenciesImpl synchronizationComponentDependenciesImpl = this;

    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final LogoutFeatureApi logoutFeatureApi;

    /**
     * The parameters come in a different order from the field declarations, and build() passes its
     * arguments by position. If this signature is reordered, the call in build() must be reordered
     * to match, or same-typed mistakes could go unnoticed.
     */
    SynchronizationComponentDependenciesImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkApi networkApiParam,
        RemoteSettingsApi remoteSettingsApiParam, NavigationApi navigationApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam, LogoutFeatureApi logoutFeatureApiParam) {

      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.logoutFeatureApi = logoutFeatureApiParam;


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

    /**
     * Nothing is cached here. Each call asks networkApi again, and checkNotNullFromComponent
     * throws NullPointerException if networkClientApi() returns null instead of passing null to
     * the caller.
     */
    @Override
    public NetworkClientApi getHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(networkApi.networkClientApi());
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    /**
     * Like getHttpClientFactory, this is derived on every call and throws NullPointerException
     * when remoteSettingsApi yields no RemoteConfigApi.
     */
    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public LogoutFeatureApi getLogoutFeatureApi() {
      return logoutFeatureApi;
    }
  }

  /**
   * Setters can be called in any order and more than once, and the last value set wins.
   */
  public static final class Builder {
    private AnalyticsApi analyticsApi;

    private CommonApi commonApi;

    private LogoutFeatureApi logoutFeatureApi;

    private NavigationApi navigationApi;

    private NetworkApi networkApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // A null argument fails right away with NullPointerException, so each field is either unset
      // or non-null. Every setter below follows the same rule.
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

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder logoutFeatureApi(LogoutFeatureApi logoutFeatureApi) {
      this.logoutFeatureApi = Preconditions.checkNotNull(logoutFeatureApi);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset API in the order checked below. For
     * example, if only commonApi and analyticsApi were set, the error names NetworkApi. Calling
     * build() twice yields two holders that share the same API instances.
     */
    public SynchronizationComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(logoutFeatureApi, LogoutFeatureApi.class);
      return new SynchronizationComponentDependenciesImpl(commonApi, analyticsApi, networkApi, remoteSettingsApi, navigationApi, notificationsFeatureApi, logoutFeatureApi);
    }
  }
}
