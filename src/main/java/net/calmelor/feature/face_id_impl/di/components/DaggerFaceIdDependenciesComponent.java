/*
 * Collects the four outer APIs the face-ID feature needs into one FaceIdDependenciesComponent. A
 * builder takes the common, analytics, network-client and remote-settings APIs, build() checks
 * that all four are set, and the implementation's getters return the stored references unchanged.
 */
package net.calmelor.feature.face_id_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerFaceIdDependenciesComponent {
  private DaggerFaceIdDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Setters reject null right away, so a bad value fails at the call site; calling a setter
      // twice keeps the last value.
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

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public FaceIdDependenciesComponent build() {
      // Each unset API makes build() throw, naming the missing class; omitting only
      // remoteSettingsApi, for example, passes the first three checks and fails on the fourth.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      return new FaceIdDependenciesComponentImpl(commonApi, analyticsApi, networkClientApi, remoteSettingsApi);
    }
  }

  /**
   * Getters return the builder's references as given; none is null, because the setters and
   * build() checked each one.
   */
  private static final class FaceIdDependenciesComponentImpl implements FaceIdDependenciesComponent {
    private final FaceIdDependenciesComponentImpl faceIdDependenciesComponentImpl = this;

    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NetworkClientApi networkClientApi;

    FaceIdDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkClientApi networkClientApiParam,
        RemoteSettingsApi remoteSettingsApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.networkClientApi = networkClientApiParam;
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
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public NetworkClientApi getNetworkClientApi() {
      return networkClientApi;
    }
  }
}
