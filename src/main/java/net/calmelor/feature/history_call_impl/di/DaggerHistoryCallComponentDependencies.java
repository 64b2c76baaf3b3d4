/*
 * Assembles a HistoryCallComponentDependencies from ten separate API objects. Each object goes
 * through its own null-rejecting builder setter, and build refuses to continue unless all ten were
 * set. The resulting holder is immutable and returns the stored object from each getter, creating
 * or wrapping nothing. Some getter names differ from the stored type: getAnalytics returns the
 * AnalyticsApi, getNotificationsApi returns the NotificationsFeatureApi, and
 * getRemoteConfigManager returns the RemoteSettingsApi.
 */
package net.calmelor.feature.history_call_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerHistoryCallComponentDependencies {
  private DaggerHistoryCallComponentDependencies() {
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null field means not yet set. Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private StreetsFeatureApi streetsFeatureApi;

    private KeysSellingFeatureApi keysSellingFeatureApi;

    private YardDataFeatureApi yardDataFeatureApi;

    private RemoteSettingsApi remoteSettingsApi;

    private AppReviewFeatureApi appReviewFeatureApi;

    private Builder() {
    }

    /**
     * checkNotNull throws at the setter on null, so the failure points at the caller that passed
     * it rather than surfacing later in build.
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

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder streetsFeatureApi(StreetsFeatureApi streetsFeatureApi) {
      this.streetsFeatureApi = Preconditions.checkNotNull(streetsFeatureApi);
      return this;
    }

    public Builder keysSellingFeatureApi(KeysSellingFeatureApi keysSellingFeatureApi) {
      this.keysSellingFeatureApi = Preconditions.checkNotNull(keysSellingFeatureApi);
      return this;
    }

    public Builder yardDataFeatureApi(YardDataFeatureApi yardDataFeatureApi) {
      this.yardDataFeatureApi = Preconditions.checkNotNull(yardDataFeatureApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder appReviewFeatureApi(AppReviewFeatureApi appReviewFeatureApi) {
      this.appReviewFeatureApi = Preconditions.checkNotNull(appReviewFeatureApi);
      return this;
    }

    /**
     * Checks run in this fixed order, so when several inputs are missing the exception names the
     * first one. For example, with only analyticsApi set, the check for CommonApi fails first.
     */
    public HistoryCallComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(streetsFeatureApi, StreetsFeatureApi.class);
      Preconditions.checkBuilderRequirement(keysSellingFeatureApi, KeysSellingFeatureApi.class);
      Preconditions.checkBuilderRequirement(yardDataFeatureApi, YardDataFeatureApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(appReviewFeatureApi, AppReviewFeatureApi.class);
      // Arguments follow the constructor's parameter order. All ten types differ, so a swapped
      // pair fails to compile.
      return new HistoryCallComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi, notificationsFeatureApi, streetsFeatureApi, keysSellingFeatureApi, yardDataFeatureApi, remoteSettingsApi, appReviewFeatureApi);
    }
  }

  private static final class HistoryCallComponentDependenciesImpl extends HistoryCallComponentDependencies {
    private final HistoryCallComponentDependenciesImpl historyCallComponentDependenciesImpl = this;

    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final StreetsFeatureApi streetsFeatureApi;

    private final KeysSellingFeatureApi keysSellingFeatureApi;

    private final YardDataFeatureApi yardDataFeatureApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final AppReviewFeatureApi appReviewFeatureApi;

    /**
     * Stores the references exactly as given. The fields are final, so the set of APIs cannot
     * change after build.
     */
    HistoryCallComponentDependenciesImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkApi networkApiParam, NavigationApi navigationApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam,
        StreetsFeatureApi streetsFeatureApiParam, KeysSellingFeatureApi keysSellingFeatureApiParam,
        YardDataFeatureApi yardDataFeatureApiParam, RemoteSettingsApi remoteSettingsApiParam,
        AppReviewFeatureApi appReviewFeatureApiParam) {
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.streetsFeatureApi = streetsFeatureApiParam;
      this.keysSellingFeatureApi = keysSellingFeatureApiParam;
      this.yardDataFeatureApi = yardDataFeatureApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.appReviewFeatureApi = appReviewFeatureApiParam;

    }

    /**
     * Returns the object given to analyticsApi(); the getter name does not follow the field name.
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

    /**
     * Returns the NotificationsFeatureApi, under a shorter getter name.
     */
    @Override
    public NotificationsFeatureApi getNotificationsApi() {
      return notificationsFeatureApi;
    }

    @Override
    public StreetsFeatureApi getStreetsFeatureApi() {
      return streetsFeatureApi;
    }

    @Override
    public KeysSellingFeatureApi getKeysSellingFeatureApi() {
      return keysSellingFeatureApi;
    }

    @Override
    public YardDataFeatureApi getYardDataFeatureApi() {
      return yardDataFeatureApi;
    }

    /**
     * Returns the RemoteSettingsApi under the name getRemoteConfigManager. Callers asking for a
     * config manager get this API object.
     */
    @Override
    public RemoteSettingsApi getRemoteConfigManager() {
      return remoteSettingsApi;
    }

    @Override
    public AppReviewFeatureApi getAppReviewFeatureApi() {
      // Like every getter here, it returns the same object on every call.
      return appReviewFeatureApi;
    }
  }
}
