/*
 * Collects the four external APIs the feature needs into one
 * ServiceQualityAssessmentDependenciesComponent. The Builder stores each API through its own
 * setter, and build refuses to proceed unless all four were supplied. The resulting object only
 * returns the stored references, which the feature component reads through getHttpClient,
 * getCommonApi, getAnalytics and getNotificationsFeatureApi when its providers first run.
 */
package net.calmelor.feature.service_quality_assessment_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerServiceQualityAssessmentDependenciesComponent {
  private DaggerServiceQualityAssessmentDependenciesComponent() {
  }

  // Each call returns a new, empty Builder, so builders never share state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Every setter rejects null at once with a NullPointerException; calling a setter twice
      // keeps the last value.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

    public ServiceQualityAssessmentDependenciesComponent build() {
      // If any setter was never called, build throws an IllegalStateException naming the missing
      // type, so no partially filled component is created.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      // The constructor takes the APIs in this order: common, analytics, network, notifications;
      // the field assignments inside it do not depend on that order.
      return new ServiceQualityAssessmentDependenciesComponentImpl(commonApi, analyticsApi, networkClientApi, notificationsFeatureApi);
    }
  }

  private static final class ServiceQualityAssessmentDependenciesComponentImpl implements ServiceQualityAssessmentDependenciesComponent {
    private final ServiceQualityAssessmentDependenciesComponentImpl serviceQualityAssessmentDependenciesComponentImpl = this;

    private final CommonApi commonApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkClientApi networkClientApi;

    ServiceQualityAssessmentDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkClientApi networkClientApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam) {
      this.commonApi = commonApiParam;
      this.networkClientApi = networkClientApiParam;
      this.analyticsApi = analyticsApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * Returns the network client API, which the feature component checks for null before building
     * its API service from it.
     */
    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }
  }
}
