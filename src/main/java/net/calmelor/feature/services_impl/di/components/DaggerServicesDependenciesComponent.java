/*
 * Assembles a ServicesDependenciesComponent from eleven API objects supplied from outside, and
 * hands each back unchanged through its getters. Callers obtain a Builder from builder(), pass
 * every dependency through its setter in any order, then call build(). build() checks that nothing
 * is missing and only then constructs the private implementation. The implementation holds the
 * eleven references in final fields, so the component cannot change after construction and every
 * getter returns the very instance given to the builder. Null is rejected twice: when a setter
 * receives it, and again in build() for any setter that was never called.
 */
package net.calmelor.feature.services_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.favorites.di.FavoritesFeatureApi;
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Serves only as a holder for the static builder() entry point; the private constructor keeps it
 * from being instantiated.
 */
public final class DaggerServicesDependenciesComponent {
  private DaggerServicesDependenciesComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so components made from separate builders share nothing
   * unless the same API instances are passed to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reachable only through Builder.build(); it creates and looks up nothing itself, and merely
   * stores references and returns them.
   */
  private static final class ServicesDependenciesComponentImpl implements ServicesDependenciesComponent {
    private final ServicesDependenciesComponentImpl servicesDependenciesComponentImpl = this;

    /**
     * Each of the eleven fields is final and assigned once in the constructor, so the component's
     * set of dependencies is fixed once build() returns.
     */
    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final ServicesLibraryApi servicesLibraryApi;

    private final FavoritesFeatureApi favoritesFeatureApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final HomeChatFeatureApi homeChatFeatureApi;

    /**
     * Parameters come in the order build() passes them, with commonApi first. Every parameter has
     * a distinct type, so a wrong argument order fails to compile rather than silently swapping
     * dependencies. The constructor does no null checks of its own and relies on build() having
     * done them.
     */
    ServicesDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkApi networkApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam, UserSessionFeatureApi userSessionFeatureApiParam,
        ServicesLibraryApi servicesLibraryApiParam,
        FavoritesFeatureApi favoritesFeatureApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam, HomeChatFeatureApi homeChatFeatureApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.servicesLibraryApi = servicesLibraryApiParam;
      this.favoritesFeatureApi = favoritesFeatureApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.homeChatFeatureApi = homeChatFeatureApiParam;
    }

    /**
     * Returns the stored reference, so repeated calls yield the identical object and any state it
     * carries is shared by everyone using this component.
     */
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
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public ServicesLibraryApi getServicesLibraryApi() {
      return servicesLibraryApi;
    }

    @Override
    public FavoritesFeatureApi getFavoritesFeatureApi() {
      return favoritesFeatureApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public HomeChatFeatureApi getHomeChatFeatureApi() {
      return homeChatFeatureApi;
    }
  }

  /**
   * Collects the dependencies before construction. Every field starts as null, which build()
   * treats as not set.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private ServicesLibraryApi servicesLibraryApi;

    private FavoritesFeatureApi favoritesFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private HomeChatFeatureApi homeChatFeatureApi;

    private Builder() {
    }

    /**
     * Every setter follows this pattern: it rejects null at once with a NullPointerException,
     * stores the value, and returns this for chaining. If a setter is called twice, only the last
     * value is kept.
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

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder servicesLibraryApi(ServicesLibraryApi servicesLibraryApi) {
      this.servicesLibraryApi = Preconditions.checkNotNull(servicesLibraryApi);
      return this;
    }

    public Builder favoritesFeatureApi(FavoritesFeatureApi favoritesFeatureApi) {
      this.favoritesFeatureApi = Preconditions.checkNotNull(favoritesFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(
        PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder homeChatFeatureApi(HomeChatFeatureApi homeChatFeatureApi) {
      this.homeChatFeatureApi = Preconditions.checkNotNull(homeChatFeatureApi);
      return this;
    }

    /**
     * May be called more than once. Each call creates a new component that holds the builder's
     * current references, so later setter calls affect only components built afterwards.
     */
    public ServicesDependenciesComponent build() {
      // The checks run in this order and the first absent dependency throws an
      // IllegalStateException naming its type. For example, if neither networkApi nor
      // homeChatFeatureApi was set, the error reports NetworkApi.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(servicesLibraryApi, ServicesLibraryApi.class);
      Preconditions.checkBuilderRequirement(favoritesFeatureApi, FavoritesFeatureApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(homeChatFeatureApi, HomeChatFeatureApi.class);
      return new ServicesDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi, userSessionFeatureApi, servicesLibraryApi, favoritesFeatureApi, personalizationFeatureApi, notificationsFeatureApi, homeChatFeatureApi);
    }
  }
}
