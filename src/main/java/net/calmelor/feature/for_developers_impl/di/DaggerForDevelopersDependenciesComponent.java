/*
 * Collects the six APIs the developer-settings feature depends on and exposes them through the
 * ForDevelopersDependenciesComponent getters. Callers take a Builder from builder(), set each API
 * through its setter, then call build(). build() checks that every API was set and passes them to
 * an implementation whose getters return the stored references unchanged. Setters reject null at
 * once and build() rejects any API that was never set, so a finished component holds six non-null
 * references.
 */
package net.calmelor.feature.for_developers_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerForDevelopersDependenciesComponent {
  private DaggerForDevelopersDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setters run; calling a setter again replaces the earlier value,
   * and the last one wins.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private LogoutFeatureApi logoutFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull throws immediately on null, so the failure points at the setter that got the
      // null rather than at build().
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

    public Builder logoutFeatureApi(LogoutFeatureApi logoutFeatureApi) {
      this.logoutFeatureApi = Preconditions.checkNotNull(logoutFeatureApi);
      return this;
    }

    public ForDevelopersDependenciesComponent build() {
      // Each check throws IllegalStateException naming the class if its setter was never called.
      // Because the checks run in this order, the first unset API in the list is the one reported.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(logoutFeatureApi, LogoutFeatureApi.class);
      // The arguments follow the constructor's parameter order, where navigationApi comes before
      // remoteSettingsApi; this differs from the order the fields are declared in.
      return new ForDevelopersDependenciesComponentImpl(commonApi, analyticsApi, navigationApi, remoteSettingsApi, userSessionFeatureApi, logoutFeatureApi);
    }
  }

  /**
   * All fields are final and set once; the private constructor leaves Builder.build() as the only
   * way to create an instance.
   */
  private static final class ForDevelopersDependenciesComponentImpl implements ForDevelopersDependenciesComponent {
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NavigationApi navigationApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final LogoutFeatureApi logoutFeatureApi;

    private final ForDevelopersDependenciesComponentImpl forDevelopersDependenciesComponentImpl =
        this;

    private ForDevelopersDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam, UserSessionFeatureApi userSessionFeatureApiParam,
        LogoutFeatureApi logoutFeatureApiParam) {

      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.navigationApi = navigationApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.logoutFeatureApi = logoutFeatureApiParam;
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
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
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public LogoutFeatureApi getLogoutFeatureApi() {
      return logoutFeatureApi;
    }
  }
}
