/*
 * Assembles a ChatDependenciesComponent from seven APIs supplied from outside. A caller gets a
 * Builder from builder(), passes every API through its setter and then calls build(). build()
 * rejects any API that is missing and hands all seven to a private implementation. The
 * implementation keeps the references and returns them from its getters as they are, except the
 * remote config, which it fetches from the remote settings API on each call. No dependency objects
 * are created here, only the builder and the implementation.
 */
package net.calmelor.feature.chat_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.services_api.ServicesLibraryApi;

/**
 * The private constructor blocks instantiation, so the static builder() is the only entry point.
 */
public final class DaggerChatDependenciesComponent {
  private DaggerChatDependenciesComponent() {}

  /**
   * Each call returns a new, empty Builder, so two components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds each dependency until build(). Every field stays null until its setter runs. Setters may
   * be called in any order, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NavigationApi navigationApi;

    private NetworkClientApi networkClientApi;

    private ServicesLibraryApi servicesLibraryApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private Builder() {}

    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull throws NullPointerException at once on null, so a null argument is reported
      // at the setter that received it and not later in build().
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

    public Builder servicesLibraryApi(ServicesLibraryApi servicesLibraryApi) {
      this.servicesLibraryApi = Preconditions.checkNotNull(servicesLibraryApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    /**
     * Checks the seven APIs in the order listed, and the first unset one makes
     * checkBuilderRequirement throw IllegalStateException naming that class. For example, a
     * builder with only commonApi set fails on AnalyticsApi. Calling build() again on the same
     * builder creates another implementation that holds the same API instances.
     */
    public ChatDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(servicesLibraryApi, ServicesLibraryApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      // The arguments follow the constructor's parameter order: common, analytics, remote
      // settings, navigation, network, services, notifications. The implementation assigns its
      // fields in a different order, so keep the two lists matched by type when editing.
      return new ChatDependenciesComponentImpl(commonApi, analyticsApi, remoteSettingsApi, navigationApi, networkClientApi, servicesLibraryApi, notificationsFeatureApi);
    }
  }

  /**
   * Serves the ChatDependenciesComponent getters from final fields that are set once in the
   * constructor.
   */
  private static final class ChatDependenciesComponentImpl implements ChatDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final NetworkClientApi networkClientApi;

    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final ServicesLibraryApi servicesLibraryApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final ChatDependenciesComponentImpl chatDependenciesComponentImpl = this;

    ChatDependenciesComponentImpl(CommonApi commonApi, AnalyticsApi analyticsApi, RemoteSettingsApi remoteSettingsApi, NavigationApi navigationApi, NetworkClientApi networkClientApi, ServicesLibraryApi servicesLibraryApi, NotificationsFeatureApi notificationsFeatureApi)  {
      this.analyticsApi = analyticsApi;
      this.networkClientApi = networkClientApi;
      this.commonApi = commonApi;
      this.navigationApi = navigationApi;
      this.remoteSettingsApi = remoteSettingsApi;
      this.servicesLibraryApi = servicesLibraryApi;
      this.notificationsFeatureApi = notificationsFeatureApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public NetworkClientApi getHttpClientFactory() {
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
    public RemoteConfigApi getRemoteConfigApi() {
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public ServicesLibraryApi getServicesLibraryApi() {
      return servicesLibraryApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }
  }
}
