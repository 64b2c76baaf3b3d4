/*
 * Gathers five platform API objects into an immutable object implementing
 * InstallmentsDependenciesComponent. Callers obtain a builder, set every API, and then call build.
 * Build checks that none are missing and passes them to an implementation whose getters return the
 * stored values unchanged. Null is rejected at every step, first by the setters and then by build.
 */
package net.calmelor.feature.installments_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallmentsDependenciesComponent {
  private DaggerInstallmentsDependenciesComponent() {
  }

  // Each call returns a new, empty builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Fields stay null until their setter runs; build relies on this to detect values that were
     * never supplied.
     */
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    /**
     * Setters reject null immediately and return this for chaining; calling a setter twice keeps
     * the last value.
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

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public InstallmentsDependenciesComponent build() {
      // All five are required. checkBuilderRequirement throws IllegalStateException naming the
      // class of an unset field, and the order of these checks decides which missing one is
      // reported first.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      return new InstallmentsDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi);
    }
  }

  private static final class InstallmentsDependenciesComponentImpl implements InstallmentsDependenciesComponent {
    private final InstallmentsDependenciesComponentImpl installmentsDependenciesComponentImpl = this;

    /**
     * Final fields: the held APIs cannot change once build returns.
     */
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    /**
     * Receives values the builder has already checked as non-null; the constructor does not check
     * them again.
     */
    InstallmentsDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkApi networkApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam) {
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
    }

    /**
     * Each getter returns the same stored object every time, so all callers share one instance of
     * each API.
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
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }
  }
}
