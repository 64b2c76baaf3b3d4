/*
 * Assembles the ProfileComponentDependencies object through which the profile feature reaches
 * thirteen external APIs. A caller gets a Builder from builder(), supplies each API through its
 * setter in any order, and then calls build(). Setters reject null at once, and build() fails if
 * any API was never supplied, so a holder is only created after all thirteen have been given. The
 * holder keeps references fixed at build time, and its getters return them unchanged on every call
 * without creating anything.
 */
package net.calmelor.feature.profile_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.auth_api.AuthFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerProfileComponentDependencies {
  /**
   * No instances are ever made; builder() is the only entry point.
   */
  private DaggerProfileComponentDependencies() {

  }

  /**
   * Returns a new Builder on each call with every field still null, so separate builders never
   * share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the APIs between setter calls. A null field means the API has not been supplied yet,
   * which is exactly what build() checks for. Fields carry no synchronization, so one builder is
   * meant to be filled and built from a single flow of calls.
   */
  public static final class Builder {
    private NavigationApi navigationApi;

    private CommonApi commonApi;

    private NetworkApi networkApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private AddressFeatureApi addressFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private AnalyticsApi analyticsApi;

    private AuthFeatureApi authFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private SynchronizationFeatureApi synchronizationFeatureApi;

    private LogoutFeatureApi logoutFeatureApi;

    private UserDevicesFeatureApi userDevicesFeatureApi;

    /**
     * Private, so builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so the failure
     * surfaces at the setter call rather than later in build(), and the field never becomes null
     * through a setter. Calling a setter twice overwrites the earlier value. Every setter below
     * follows this same pattern and returns this, so calls can be chained before build().
     */
    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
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

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder addressFeatureApi(AddressFeatureApi addressFeatureApi) {
      this.addressFeatureApi = Preconditions.checkNotNull(addressFeatureApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder authFeatureApi(AuthFeatureApi authFeatureApi) {
      this.authFeatureApi = Preconditions.checkNotNull(authFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(
        PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public Builder synchronizationFeatureApi(
        SynchronizationFeatureApi synchronizationFeatureApi) {
      this.synchronizationFeatureApi = Preconditions.checkNotNull(synchronizationFeatureApi);
      return this;
    }

    public Builder logoutFeatureApi(LogoutFeatureApi logoutFeatureApi) {
      this.logoutFeatureApi = Preconditions.checkNotNull(logoutFeatureApi);
      return this;
    }

    public Builder userDevicesFeatureApi(UserDevicesFeatureApi userDevicesFeatureApi) {
      this.userDevicesFeatureApi = Preconditions.checkNotNull(userDevicesFeatureApi);
      return this;
    }

    /**
     * Verifies that every field was set before building; checkBuilderRequirement throws
     * IllegalStateException naming the class of the first API that is still missing.
     */
    public ProfileComponentDependencies build() {
      // Checks run in this fixed order and stop at the first failure. For example, if both
      // commonApi and userDevicesFeatureApi are unset, the error names only CommonApi, and
      // UserDevicesFeatureApi is reported only by a later build() after commonApi has been
      // supplied.
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(authFeatureApi, AuthFeatureApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(synchronizationFeatureApi, SynchronizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(logoutFeatureApi, LogoutFeatureApi.class);
      Preconditions.checkBuilderRequirement(userDevicesFeatureApi, UserDevicesFeatureApi.class);
      // Builder fields are not cleared here, so calling build() again returns a second holder that
      // shares the same API instances as the first.
      return new ProfileComponentDependenciesImpl(navigationApi, commonApi, networkApi, remoteSettingsApi, notificationsFeatureApi, addressFeatureApi, userSessionFeatureApi, analyticsApi, authFeatureApi, personalizationFeatureApi, synchronizationFeatureApi, logoutFeatureApi, userDevicesFeatureApi);
    }
  }

  /**
   * Holder whose fields are final and set once in the constructor, so what the getters return
   * cannot change after build().
   */
  private static final class ProfileComponentDependenciesImpl implements ProfileComponentDependencies {
    private final ProfileComponentDependenciesImpl profileComponentDependenciesImpl = this;

    private final NavigationApi navigationApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final AddressFeatureApi addressFeatureApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final AnalyticsApi analyticsApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final SynchronizationFeatureApi synchronizationFeatureApi;

    private final LogoutFeatureApi logoutFeatureApi;

    private final UserDevicesFeatureApi userDevicesFeatureApi;

    /**
     * Reached only from Builder.build(), after every argument has passed both the setter's null
     * check and the presence check, so every field assigned here is non-null.
     */
    ProfileComponentDependenciesImpl(NavigationApi navigationApi, CommonApi commonApi,
        NetworkApi networkApi, RemoteSettingsApi remoteSettingsApi,
        NotificationsFeatureApi notificationsFeatureApi, AddressFeatureApi addressFeatureApi,
        UserSessionFeatureApi userSessionFeatureApi, AnalyticsApi analyticsApi,
        AuthFeatureApi authFeatureApi, PersonalizationFeatureApi personalizationFeatureApi,
        SynchronizationFeatureApi synchronizationFeatureApi, LogoutFeatureApi logoutFeatureApi,
        UserDevicesFeatureApi userDevicesFeatureApi) {

      // Plain reference assignment: the holder shares these API objects with whoever passed them
      // to the Builder, and changes made inside those objects are visible through the getters.
      this.navigationApi = navigationApi;
      this.commonApi = commonApi;
      this.networkApi = networkApi;
      this.remoteSettingsApi = remoteSettingsApi;
      this.notificationsFeatureApi = notificationsFeatureApi;
      this.addressFeatureApi = addressFeatureApi;
      this.userSessionFeatureApi = userSessionFeatureApi;
      this.analyticsApi = analyticsApi;
      this.personalizationFeatureApi = personalizationFeatureApi;
      this.synchronizationFeatureApi = synchronizationFeatureApi;
      this.logoutFeatureApi = logoutFeatureApi;
      this.userDevicesFeatureApi = userDevicesFeatureApi;
    }

    /**
     * Each getter returns the exact instance that was passed to the Builder, the same one on every
     * call; nothing is created or resolved lazily.
     */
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

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
    }

    @Override
    public SynchronizationFeatureApi getSynchronizationFeatureApi() {
      return synchronizationFeatureApi;
    }

    @Override
    public LogoutFeatureApi getLogoutFeatureApi() {
      return logoutFeatureApi;
    }

    @Override
    public UserDevicesFeatureApi getUserDevicesFeatureApi() {
      return userDevicesFeatureApi;
    }
  }
}
