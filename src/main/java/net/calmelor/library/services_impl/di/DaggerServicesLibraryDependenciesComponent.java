/*
 * Builds a component that holds seven API objects supplied from outside and gives them back
 * through ServicesLibraryDependenciesComponent getters. Callers get a Builder from builder() and
 * pass each API to its setter, which rejects null at once. build() then checks that every API was
 * set and hands them all to the private implementation, which only stores them. Each getter
 * returns the exact instance given to the builder, so repeated calls return the same reference and
 * nothing is created lazily.
 */
package net.calmelor.library.services_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.home_chat_api.HomeChatFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerServicesLibraryDependenciesComponent {
  /**
   * Not instantiable; the only entry point is builder().
   */
  private DaggerServicesLibraryDependenciesComponent() {}

  /**
   * Each call gives a new Builder with all seven slots empty, so separate builders never share
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Kept private so callers see only the ServicesLibraryDependenciesComponent interface, and the
   * only way to create one is Builder.build(), which has already checked for null.
   */
  private static final class ServicesLibraryDependenciesComponentImpl
      implements ServicesLibraryDependenciesComponent {
    private final RemoteSettingsApi remoteSettingsApi;

    private final CommonApi commonApi;

    private final HomeChatFeatureApi homeChatFeatureApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final NetworkClientApi networkClientApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final AnalyticsApi analyticsApi;

    private final ServicesLibraryDependenciesComponentImpl servicesLibraryDependenciesComponentImpl =
        this;

    /**
     * The parameter order (CommonApi first, then RemoteSettingsApi) differs from the field order
     * above. build() passes its arguments in this parameter order, so reordering one list means
     * changing the other, or two arguments of the same type could be swapped.
     */
    ServicesLibraryDependenciesComponentImpl(
        CommonApi commonApiParam,
        RemoteSettingsApi remoteSettingsApiParam,
        HomeChatFeatureApi homeChatFeatureApiParam,
        UserSessionFeatureApi userSessionFeatureApiParam,
        NetworkClientApi networkClientApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam,
        AnalyticsApi analyticsApiParam) {

      // There is no null check here; the non-null guarantee depends entirely on the Builder
      // setters and build() running first.
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.commonApi = commonApiParam;
      this.homeChatFeatureApi = homeChatFeatureApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.networkClientApi = networkClientApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.analyticsApi = analyticsApiParam;
    }

    /**
     * Returns the stored reference as it is, with no copy or wrapping. The other six getters below
     * follow the same pattern.
     */
    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public HomeChatFeatureApi getHomeChatFeatureApi() {
      return homeChatFeatureApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public NetworkClientApi getNetworkClientApi() {
      return networkClientApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }
  }

  /**
   * A mutable collector for the seven required APIs. A setter may be called more than once; the
   * last value passed replaces the earlier one.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private RemoteSettingsApi remoteSettingsApi;

    private HomeChatFeatureApi homeChatFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private NetworkClientApi networkClientApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private AnalyticsApi analyticsApi;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException right here on a null argument, so a null never
     * reaches build(). Returning this allows calls to be chained, and the six setters below behave
     * the same way.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder homeChatFeatureApi(HomeChatFeatureApi homeChatFeatureApi) {
      this.homeChatFeatureApi = Preconditions.checkNotNull(homeChatFeatureApi);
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

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    /**
     * The checks run in this order, and the first empty slot throws IllegalStateException naming
     * its class. For example, if both commonApi and analyticsApi are missing, the error names
     * CommonApi. The builder is not cleared afterward, so calling build() again gives a new
     * component holding the same instances.
     */
    public ServicesLibraryDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(homeChatFeatureApi, HomeChatFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      // The arguments must match the constructor's parameter order, not the order of the fields.
      return new ServicesLibraryDependenciesComponentImpl(
          commonApi,
          remoteSettingsApi,
          homeChatFeatureApi,
          userSessionFeatureApi,
          networkClientApi,
          notificationsFeatureApi,
          analyticsApi);
    }
  }
}
