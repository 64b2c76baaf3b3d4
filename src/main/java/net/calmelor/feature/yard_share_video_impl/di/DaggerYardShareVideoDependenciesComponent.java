/*
 * Builds the dependencies component from three external APIs: CommonApi, AnalyticsApi and
 * NetworkClientApi. Each builder setter rejects null at once, and build() rejects any API that was
 * never set. The component then returns each stored object unchanged from its getter and creates
 * nothing of its own.
 */
package net.calmelor.feature.yard_share_video_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class DaggerYardShareVideoDependenciesComponent {
  private DaggerYardShareVideoDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Public builder with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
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

    /**
     * All three setters must have been called; the first missing one, checked in the order shown,
     * throws an IllegalStateException naming its type before anything is constructed.
     */
    public YardShareVideoDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      return new YardShareVideoDependenciesComponentImpl(commonApi, analyticsApi, networkClientApi);
    }
  }

  private static final class YardShareVideoDependenciesComponentImpl implements YardShareVideoDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkClientApi networkClientApi;

    private final YardShareVideoDependenciesComponentImpl yardShareVideoDependenciesComponentImpl = this;

    YardShareVideoDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkClientApi networkClientApiParam) {


      this.commonApi = commonApiParam;
      this.networkClientApi = networkClientApiParam;
      this.analyticsApi = analyticsApiParam;
    }

    /**
     * Returns the same object on every call, since the fields are final and set only in the
     * constructor.
     */
    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * Returns the object given to networkClientApi(); the HTTP client getter maps onto that
     * NetworkClientApi with no wrapping.
     */
    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }
  }
}
