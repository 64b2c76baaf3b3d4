/*
 * Assembles a SchedulerDependenciesComponent from six externally supplied API objects. Callers get
 * a Builder from builder(), pass each API to its setter in any order, then call build(). Setters
 * reject null at once, and build() checks that all six were set before handing them to the private
 * implementation. The implementation's getters return the stored instances unchanged.
 */
package net.calmelor.component.scheduler_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class DaggerSchedulerDependenciesComponent {
  /**
   * The private constructor leaves builder() as the only entry point; the outer class is never
   * instantiated.
   */
  private DaggerSchedulerDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteConfigApi remoteConfigApi;

    private NetworkApi networkApi;

    private CallFeatureApi callFeatureApi;

    private NavigationApi navigationApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull throws at once on a null argument, so a null never reaches a field. This
      // holds for all six setters, and calling a setter again replaces the earlier value.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder remoteConfigApi(RemoteConfigApi remoteConfigApi) {
      this.remoteConfigApi = Preconditions.checkNotNull(remoteConfigApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder callFeatureApi(CallFeatureApi callFeatureApi) {
      this.callFeatureApi = Preconditions.checkNotNull(callFeatureApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public SchedulerDependenciesComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called.
      // For example, if only navigationApi(...) is omitted, the first five checks pass and the
      // last one fails.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteConfigApi, RemoteConfigApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(callFeatureApi, CallFeatureApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      // The Builder keeps its fields after build(), so a second build() yields a separate
      // component holding the same six objects.
      return new SchedulerDependenciesComponentImpl(commonApi, analyticsApi, remoteConfigApi, networkApi, callFeatureApi, navigationApi);
    }
  }

  /**
   * Holds the six APIs for the component's lifetime and exposes them through the interface getters
   * without creating any objects of its own.
   */
  private static final class SchedulerDependenciesComponentImpl implements SchedulerDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final RemoteConfigApi remoteConfigApi;

    private final NetworkApi networkApi;

    private final SchedulerDependenciesComponentImpl schedulerDependenciesComponentImpl = this;

    private final CallFeatureApi callFeatureApi;

    private final NavigationApi navigationApi;

    /**
     * The parameter order (common, analytics, remote config, network, call, navigation) differs
     * from the field order. The call in build() must follow this parameter list.
     */
    SchedulerDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, RemoteConfigApi remoteConfigApiParam,
        NetworkApi networkApiParam, CallFeatureApi callFeatureApiParam,
        NavigationApi navigationApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.remoteConfigApi = remoteConfigApiParam;
      this.networkApi = networkApiParam;
      this.callFeatureApi = callFeatureApiParam;
      this.navigationApi = navigationApiParam;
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
    public RemoteConfigApi getRemoteConfigApi() {
      return remoteConfigApi;
    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public CallFeatureApi getCallFeatureApi() {
      return callFeatureApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }
  }
}
