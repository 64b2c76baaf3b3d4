/*
 * Builds a UserDevicesDependenciesComponent that only holds six APIs supplied from outside. Each
 * Builder setter rejects null at once and returns the builder for chaining. build then fails if
 * any of the six was never set, so every setter must be called before build. Calling a setter
 * twice keeps the later value. The implementation stores the values, and its getters return them
 * unchanged, with no building or caching of its own.
 */
package net.calmelor.feature.user_devices_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserDevicesDependenciesComponent {
  private DaggerUserDevicesDependenciesComponent() {
  }

  // Each call returns a new, empty builder, so builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a missing API is
      // reported at the setter rather than inside build.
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

    public Builder notificationsFeatureApi(
        NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public UserDevicesDependenciesComponent build() {
      // These checks run in the order listed, and each throws an IllegalStateException naming the
      // missing type. If both commonApi and networkApi were never set, the error names CommonApi,
      // because it is checked first.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      // The six values are passed by position. Their order must match the constructor parameters,
      // which assign them to same-named fields with no further null checks.
      return new UserDevicesDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, notificationsFeatureApi, userSessionFeatureApi);
    }
  }

  private static final class UserDevicesDependenciesComponentImpl implements UserDevicesDependenciesComponent {
    private final UserDevicesDependenciesComponentImpl userDevicesDependenciesComponentImpl = this;

    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private UserDevicesDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkApi networkApiParam, NavigationApi navigationApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam,
        UserSessionFeatureApi userSessionFeatureApiParam) {

      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      // This getter and the five after it return the stored reference as is, so every caller sees
      // the exact object that was given to the builder.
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
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }
  }
}
