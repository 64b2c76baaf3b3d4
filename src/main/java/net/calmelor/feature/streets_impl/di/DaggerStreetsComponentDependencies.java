/*
 * Gathers six external APIs into a StreetsComponentDependencies value. Callers obtain a Builder
 * through builder(), pass each API to its setter, and call build. Each setter rejects null
 * immediately with NullPointerException. build throws IllegalStateException if any of the six was
 * never set, otherwise returning an object whose getters hand back the stored references
 * unchanged.
 */
package net.calmelor.feature.streets_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStreetsComponentDependencies {
  private DaggerStreetsComponentDependencies() {
  }

  // Each call yields an independent Builder; the private Builder constructor makes this the only
  // way to get one.
  public static Builder builder() {
    return new Builder();
  }

  // Holds values between setter calls; setters return this for chaining, and calling one twice
  // keeps the last value.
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
     * Every setter follows this pattern: a null argument throws NullPointerException before the
     * field changes, so a failed call leaves the builder's earlier value in place.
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
     * The six requirements are checked in declaration order, so the first unset API in that order
     * is the one the IllegalStateException reports.
     */
    public StreetsComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(appReviewFeatureApi, AppReviewFeatureApi.class);
      // Arguments are passed in the constructor's parameter order, which differs from the field
      // declaration order below.
      return new StreetsComponentDependenciesImpl(commonApi, analyticsApi, remoteSettingsApi, navigationApi, networkClientApi, appReviewFeatureApi);
    }
  }

  // Immutable after construction: all six fields are final and only read by the getters.
  private static final class StreetsComponentDependenciesImpl implements StreetsComponentDependencies {
    private final AnalyticsApi analyticsApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NetworkClientApi networkClientApi;

    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final AppReviewFeatureApi appReviewFeatureApi;

    private final StreetsComponentDependenciesImpl streetsComponentDependenciesImpl = this;

    /**
     * Fields are assigned by name, so the differing parameter and field order has no effect on
     * which getter returns which API.
     */
    private StreetsComponentDependenciesImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NavigationApi navigationApiParam, NetworkClientApi networkClientApiParam,
        AppReviewFeatureApi appReviewFeatureApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.networkClientApi = networkClientApiParam;
      this.commonApi = commonApiParam;
      this.navigationApi = navigationApiParam;
      this.appReviewFeatureApi = appReviewFeatureApiParam;


    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * Returns the AnalyticsApi stored from the builder's analyticsApi setter.
     */
    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    /**
     * Returns the RemoteSettingsApi given to the builder; the getter name differs from the stored
     * type's name.
     */
    @Override
    public RemoteSettingsApi getRemoteConfigManager() {
      return remoteSettingsApi;
    }

    /**
     * Returns the NetworkClientApi stored from the builder's networkClientApi setter.
     */
    @Override
    public NetworkClientApi getNetworkApi() {
      return networkClientApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public AppReviewFeatureApi getAppReviewFeatureApi() {
      return appReviewFeatureApi;
    }
  }
}
