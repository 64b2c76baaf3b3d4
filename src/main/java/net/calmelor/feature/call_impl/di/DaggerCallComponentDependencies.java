/*
 * Assembles the CallComponentDependencies object that hands six outside APIs to the call feature.
 * Callers obtain a Builder, set every API through its setters in any order, then call build. build
 * verifies that none was left unset and copies the six references into a private implementation
 * whose getters return them unchanged. The APIs end up in final fields fixed at construction, so
 * the finished object cannot be repointed.
 */
package net.calmelor.feature.call_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.history_call_api.HistoryCallFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCallComponentDependencies {
  // The class is used only through its static builder method.
  private DaggerCallComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the six APIs. Each field starts null and stays so until its setter runs, and a later
  // call to the same setter replaces the earlier value.
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private HistoryCallFeatureApi historyCallFeatureApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    /**
     * Every setter rejects null at once through checkNotNull, which throws a NullPointerException.
     * A null API is therefore caught at the setter call rather than later at build.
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

    public Builder historyCallFeatureApi(HistoryCallFeatureApi historyCallFeatureApi) {
      this.historyCallFeatureApi = Preconditions.checkNotNull(historyCallFeatureApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws an IllegalStateException for an unset API, checked in
     * the order listed. For example, calling build after setting only commonApi fails on
     * AnalyticsApi, before the remaining APIs are checked.
     */
    public CallComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(historyCallFeatureApi, HistoryCallFeatureApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      return new CallComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi, historyCallFeatureApi, remoteSettingsApi);
    }
  }

  // Holds the APIs as final fields. The getters do no work beyond returning them, so one built
  // instance serves the same API objects for its whole lifetime.
  private static final class CallComponentDependenciesImpl extends CallComponentDependencies {
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final HistoryCallFeatureApi historyCallFeatureApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final CallComponentDependenciesImpl callComponentDependenciesImpl = this;

    /**
     * Fields are assigned in a different order than the parameters list them. This has no effect,
     * since each assignment is independent.
     */
    CallComponentDependenciesImpl(CommonApi commonApi, AnalyticsApi analyticsApi,
        NetworkApi networkApi, NavigationApi navigationApi,
        HistoryCallFeatureApi historyCallFeatureApi, RemoteSettingsApi remoteSettingsApi) {
      this.analyticsApi = analyticsApi;
      this.commonApi = commonApi;
      this.networkApi = networkApi;
      this.navigationApi = navigationApi;
      this.historyCallFeatureApi = historyCallFeatureApi;
      this.remoteSettingsApi = remoteSettingsApi;
    }

    /**
     * getAnalytics is the only getter whose name drops the Api suffix; it returns the AnalyticsApi
     * given to the builder.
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

    @Override
    public HistoryCallFeatureApi getHistoryCallFeatureApi() {
      return historyCallFeatureApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }
  }
}
