/*
 * Assembles the TV feature's dependency component from six API objects supplied from outside.
 * Callers get a Builder from builder(), pass each API through its setter, then call build(), which
 * rejects any API left unset and hands all six to TvDependenciesComponentImpl. Each getter on the
 * result returns its stored object directly, except the remote-config getter, which asks the
 * remote settings API on every call.
 */
package net.calmelor.feature.tv_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerTvDependenciesComponent {
  /**
   * The private constructor means no instances are made; the class serves only as the entry point
   * to builder().
   */
  private DaggerTvDependenciesComponent() {
  }

  /**
   * Returns a new Builder on each call, so components built from separate builders keep separate
   * inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six inputs, and each field stays null until its setter is called.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NavigationApi navigationApi;

    private NetworkClientApi networkClientApi;

    private AppReviewFeatureApi appReviewFeatureApi;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException from checkNotNull, so a null
     * fails at the call site instead of at build(). Calling a setter twice keeps the last value,
     * and returning this allows chaining.
     */
    public Builder commonApi(CommonApi commonApi) {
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

    public Builder appReviewFeatureApi(AppReviewFeatureApi appReviewFeatureApi) {
      this.appReviewFeatureApi = Preconditions.checkNotNull(appReviewFeatureApi);
      return this;
    }

    /**
     * The checks run in field order, so when several APIs are missing the IllegalStateException
     * names the first one. For example, a builder given only analyticsApi fails on CommonApi.
     * Nothing is cleared afterwards, so a second build() returns another component over the same
     * objects.
     */
    public TvDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(appReviewFeatureApi, AppReviewFeatureApi.class);
      return new TvDependenciesComponentImpl(commonApi, analyticsApi, remoteSettingsApi, navigationApi, networkClientApi, appReviewFeatureApi);
    }
  }

  /**
   * Holds the six APIs in final fields set once by the constructor and exposes them as
   * TvDependenciesComponent without wrapping them.
   */
  private static final class TvDependenciesComponentImpl implements TvDependenciesComponent {
    private final CommonApi commonApi;

    private final TvDependenciesComponentImpl tvDependenciesComponentImpl = this;

    private final NetworkClientApi networkClientApi;

    private final AnalyticsApi analyticsApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final AppReviewFeatureApi appReviewFeatureApi;

    /**
     * The parameters arrive in the Builder's order. The assignment order below differs, but each
     * line is a plain field store, so the order has no effect.
     */
    TvDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        RemoteSettingsApi remoteSettingsApiParam, NavigationApi navigationApiParam,
        NetworkClientApi networkClientApiParam, AppReviewFeatureApi appReviewFeatureApiParam) {
      this.commonApi = commonApiParam;
      this.networkClientApi = networkClientApiParam;
      this.analyticsApi = analyticsApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.appReviewFeatureApi = appReviewFeatureApiParam;
    }

    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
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
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    /**
     * Unlike the other getters, this one stores no RemoteConfigApi. Every call asks
     * remoteSettingsApi again, and a null answer throws a NullPointerException from
     * checkNotNullFromComponent instead of being returned.
     */
    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public AppReviewFeatureApi getAppReviewFeatureApi() {
      return appReviewFeatureApi;
    }
  }
}
