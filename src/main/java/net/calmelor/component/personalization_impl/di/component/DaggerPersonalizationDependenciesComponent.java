/*
 * Assembles the personalization dependency component from ten externally built APIs. Callers
 * obtain a Builder, pass each API through its setter and call build, which checks that every one
 * of the ten was set and then hands them to PersonalizationDependenciesComponentImpl. The impl
 * only stores the ten references and returns them from its getters, so the component adds no
 * scoping or lazy creation of its own. Setter order does not matter, but all ten setters must run
 * before build.
 */
package net.calmelor.component.personalization_impl.di.component;

import dagger.internal.Preconditions;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

/**
 * Serves only as a static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerPersonalizationDependenciesComponent {
  private DaggerPersonalizationDependenciesComponent() {
  }

  /**
   * Each call returns a separate Builder with all ten fields null, so one builder's settings never
   * leak into another component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the ten APIs before build; each field stays null until its setter runs, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private NavigationApi navigationApi;

    private CommonApi commonApi;

    private NetworkApi networkApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private AddressFeatureApi addressFeatureApi;

    private AnalyticsApi analyticsApi;

    private CallFeatureApi callFeatureApi;

    private UserSessionNetworkFeatureApi userSessionNetworkFeatureApi;

    private ServicesLibraryApi servicesLibraryApi;

    private Builder() {
    }

    /**
     * checkNotNull makes every setter reject null right away with a NullPointerException, so a
     * null argument fails at the call site instead of later in build.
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

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder callFeatureApi(CallFeatureApi callFeatureApi) {
      this.callFeatureApi = Preconditions.checkNotNull(callFeatureApi);
      return this;
    }

    public Builder userSessionNetworkFeatureApi(
        UserSessionNetworkFeatureApi userSessionNetworkFeatureApi) {
      this.userSessionNetworkFeatureApi = Preconditions.checkNotNull(userSessionNetworkFeatureApi);
      return this;
    }

    public Builder servicesLibraryApi(ServicesLibraryApi servicesLibraryApi) {
      this.servicesLibraryApi = Preconditions.checkNotNull(servicesLibraryApi);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of any API whose
     * setter was never called; checks run in this order, so with several missing, the first unset
     * one in the list is reported.
     */
    public PersonalizationDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(callFeatureApi, CallFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionNetworkFeatureApi, UserSessionNetworkFeatureApi.class);
      Preconditions.checkBuilderRequirement(servicesLibraryApi, ServicesLibraryApi.class);
      // Values are passed positionally in the order the impl constructor declares its parameters.
      return new PersonalizationDependenciesComponentImpl(navigationApi, commonApi, networkApi, remoteSettingsApi, notificationsFeatureApi, addressFeatureApi, analyticsApi, callFeatureApi, userSessionNetworkFeatureApi, servicesLibraryApi);
    }
  }

  /**
   * Holds the ten APIs in final fields set once in the constructor, so repeated getter calls
   * always return the same object.
   */
  private static final class PersonalizationDependenciesComponentImpl implements PersonalizationDependenciesComponent {
    private final PersonalizationDependenciesComponentImpl personalizationDependenciesComponentImpl = this;

    private final NavigationApi navigationApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final AddressFeatureApi addressFeatureApi;

    private final AnalyticsApi analyticsApi;

    private final CallFeatureApi callFeatureApi;

    private final UserSessionNetworkFeatureApi userSessionNetworkFeatureApi;

    private final ServicesLibraryApi servicesLibraryApi;

    /**
     * Reached from Builder.build after every argument has passed both the setter's null check and
     * the build presence check.
     */
    PersonalizationDependenciesComponentImpl(NavigationApi navigationApi,
        CommonApi commonApi, NetworkApi networkApi, RemoteSettingsApi remoteSettingsApi,
        NotificationsFeatureApi notificationsFeatureApi, AddressFeatureApi addressFeatureApi,
        AnalyticsApi analyticsApi, CallFeatureApi callFeatureApi,
        UserSessionNetworkFeatureApi userSessionNetworkFeatureApi,
        ServicesLibraryApi servicesLibraryApi) {
      this.navigationApi = navigationApi;
      this.commonApi = commonApi;
      this.networkApi = networkApi;
      this.remoteSettingsApi = remoteSettingsApi;
      this.notificationsFeatureApi = notificationsFeatureApi;
      this.addressFeatureApi = addressFeatureApi;
      this.analyticsApi = analyticsApi;
      this.callFeatureApi = callFeatureApi;
      this.userSessionNetworkFeatureApi = userSessionNetworkFeatureApi;
      this.servicesLibraryApi = servicesLibraryApi;
    }

    /**
     * Like the other getters, this returns the stored reference as is, without creating or
     * wrapping anything.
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
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public CallFeatureApi getCallFeatureApi() {
      return callFeatureApi;
    }

    @Override
    public UserSessionNetworkFeatureApi getUserSessionNetworkFeatureApi() {
      return userSessionNetworkFeatureApi;
    }

    /**
     * The method name says ServicesFeatureApi while the value is the ServicesLibraryApi field, so
     * when changing either side, match the getter and field by type rather than by name.
     */
    @Override
    public ServicesLibraryApi getServicesFeatureApi() {
      return servicesLibraryApi;
    }
  }
}
