/*
 * Assembles the transport card feature's dependency component from seven externally supplied APIs.
 * A caller gets a Builder from builder(), passes each API through its setter, then calls build().
 * build() checks that all seven were set and hands them to TransportCardDependenciesComponentImpl,
 * which keeps the references and returns them from its getters without creating anything. Setters
 * may be called in any order, but all must be called before build().
 */
package net.calmelor.feature.transport_card_impl.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerTransportCardDependenciesComponent {
  /**
   * Private and empty: the class is never instantiated and only hosts builder().
   */
  private DaggerTransportCardDependenciesComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate components can be built independently.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pass-through implementation: each getter returns its constructor argument unchanged, so
   * callers receive exactly the object given to the builder.
   */
  private static final class TransportCardDependenciesComponentImpl implements TransportCardDependenciesComponent {
    private final TransportCardDependenciesComponentImpl transportCardDependenciesComponentImpl = this;

    private final AnalyticsApi analyticsApi;

    private final NetworkClientApi networkClientApi;

    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final AddressFeatureApi addressFeatureApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    /**
     * Parameter order differs from field order; build() must pass arguments in this order, and
     * because all seven types are distinct a mix-up fails to compile.
     */
    TransportCardDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkClientApi networkClientApiParam, AddressFeatureApi addressFeatureApiParam,
        NavigationApi navigationApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam) {

      this.analyticsApi = analyticsApiParam;
      this.networkClientApi = networkClientApiParam;
      this.commonApi = commonApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.addressFeatureApi = addressFeatureApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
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
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }
  }

  /**
   * Fields stay null until their setters run, and calling a setter again replaces the earlier
   * value.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private AddressFeatureApi addressFeatureApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull throws NullPointerException at once for a null argument, so the error is
      // reported at the setter rather than in build().
      this.commonApi = checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = checkNotNull(analyticsApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = checkNotNull(networkClientApi);
      return this;
    }

    public Builder addressFeatureApi(AddressFeatureApi addressFeatureApi) {
      this.addressFeatureApi = checkNotNull(addressFeatureApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = checkNotNull(navigationApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = checkNotNull(notificationsFeatureApi);
      return this;
    }

    public TransportCardDependenciesComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was skipped; checks run
      // in this order, so the first unset API is the one reported.
      checkBuilderRequirement(commonApi, CommonApi.class);
      checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      checkBuilderRequirement(navigationApi, NavigationApi.class);
      checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      // The builder can be reused: each build() makes a new component holding the same API
      // objects.
      return new TransportCardDependenciesComponentImpl(commonApi, analyticsApi, networkClientApi, addressFeatureApi, navigationApi, remoteSettingsApi, notificationsFeatureApi);
    }
  }
}
