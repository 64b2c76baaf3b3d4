/*
 * Assembles the onboarding dependencies from two parent APIs: the builder collects a
 * RemoteSettingsApi and an AnalyticsApi, build refuses to proceed until both are set, and the
 * resulting object forwards each accessor to the matching parent call. Nothing is cached, so every
 * analytics() or remoteConfigApi() call asks the parent again.
 */
package net.calmelor.component.onboarding_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOnBoardingComponentDependencies {
  private DaggerOnBoardingComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RemoteSettingsApi remoteSettingsApi;

    private AnalyticsApi analyticsApi;

    private Builder() {
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      // Passing null throws at once instead of leaving the field unset for build to reject later.
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public OnBoardingComponentDependencies build() {
      // If a setter was never called, this throws an IllegalStateException naming the missing
      // class; remote settings are checked before analytics.
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      return new OnBoardingComponentDependenciesImpl(remoteSettingsApi, analyticsApi);
    }
  }

  private static final class OnBoardingComponentDependenciesImpl implements OnBoardingComponentDependencies {
    private final RemoteSettingsApi remoteSettingsApi;

    private final AnalyticsApi analyticsApi;

    private final OnBoardingComponentDependenciesImpl onBoardingComponentDependenciesImpl = this;

    OnBoardingComponentDependenciesImpl(RemoteSettingsApi remoteSettingsApiParam,
        AnalyticsApi analyticsApiParam) {
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.analyticsApi = analyticsApiParam;
    }

    @Override
    public TrackApi analytics() {
      // A null TrackApi from the parent becomes an exception here, so callers of analytics never
      // receive null.
      return Preconditions.checkNotNullFromComponent(analyticsApi.trackApi());
    }

    @Override
    public RemoteConfigApi remoteConfigApi() {
      // Same rule as analytics: a null remote config from the parent throws instead of being
      // returned.
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }
  }
}
