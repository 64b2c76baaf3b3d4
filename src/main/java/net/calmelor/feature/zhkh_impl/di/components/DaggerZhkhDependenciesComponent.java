/*
 * Assembles a ZhkhDependenciesComponent from six API objects supplied from outside, and returns
 * each one unchanged through a getter. A caller gets a Builder from builder(), calls all six
 * setters in any order, then calls build. The setters reject null immediately, and build rejects
 * any dependency that was never set. The resulting implementation only stores references and
 * creates nothing itself.
 */
package net.calmelor.feature.zhkh_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerZhkhDependenciesComponent {
  /**
   * Private, so the class is reached only through the static builder().
   */
  private DaggerZhkhDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Fields stay null until their setter is called; build relies on that null to detect a missing
     * dependency.
     */
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private AddressFeatureApi addressFeatureApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    /**
     * Calling a setter twice keeps the last argument; checkNotNull throws NullPointerException on
     * null, before anything is stored.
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

    public Builder addressFeatureApi(AddressFeatureApi addressFeatureApi) {
      this.addressFeatureApi = Preconditions.checkNotNull(addressFeatureApi);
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
     * The checks run in this order and the first unset field throws IllegalStateException naming
     * its class. For example, if both networkApi and navigationApi were skipped, the error names
     * NetworkApi. Each build call creates a new implementation object, but all of them share the
     * same six dependency objects.
     */
    public ZhkhDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      // All six parameters have distinct types, so passing two of them in swapped positions would
      // not compile.
      return new ZhkhDependenciesComponentImpl(commonApi, analyticsApi, networkApi, addressFeatureApi, navigationApi, remoteSettingsApi);
    }
  }

  /**
   * Every field is final and set once in the constructor, and each getter returns the stored
   * reference exactly as the builder passed it in.
   */
  private static final class ZhkhDependenciesComponentImpl implements ZhkhDependenciesComponent {
    private final NetworkApi networkApi;

    private final AddressFeatureApi addressFeatureApi;

    private final AnalyticsApi analyticsApi;

    private final NavigationApi navigationApi;

    private final CommonApi commonApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final ZhkhDependenciesComponentImpl zhkhDependenciesComponentImpl = this;

    ZhkhDependenciesComponentImpl(CommonApi commonApi, AnalyticsApi analyticsApi,
        NetworkApi networkApi, AddressFeatureApi addressFeatureApi, NavigationApi navigationApi,
        RemoteSettingsApi remoteSettingsApi) {
      this.networkApi = networkApi;
      this.addressFeatureApi = addressFeatureApi;
      this.analyticsApi = analyticsApi;
      this.navigationApi = navigationApi;
      this.commonApi = commonApi;
      this.remoteSettingsApi = remoteSettingsApi;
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
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }
  }
}
