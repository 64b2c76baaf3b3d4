/*
 * Builds an AppReviewComponentDependencies that holds a RemoteSettingsApi and an AnalyticsApi. The
 * Builder collects both and rejects null at each setter. build creates the private implementation,
 * whose getters return the stored objects unchanged, so every caller of one instance sees the same
 * two APIs.
 */
package net.calmelor.component.app_review_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerAppReviewComponentDependencies {
  private DaggerAppReviewComponentDependencies() {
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
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public AppReviewComponentDependencies build() {
      // Both APIs must be set before build. A missing one makes build fail and name the missing
      // type, which is why the getters below never return null.
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      return new AppReviewComponentDependenciesImpl(remoteSettingsApi, analyticsApi);
    }
  }

  private static final class AppReviewComponentDependenciesImpl extends AppReviewComponentDependencies {
    private final AppReviewComponentDependenciesImpl appReviewComponentDependenciesImpl = this;

    private final RemoteSettingsApi remoteSettingsApi;

    private final AnalyticsApi analyticsApi;

    AppReviewComponentDependenciesImpl(RemoteSettingsApi remoteSettingsApi,
        AnalyticsApi analyticsApi) {
      this.remoteSettingsApi = remoteSettingsApi;
      this.analyticsApi = analyticsApi;
    }

    @Override
    public RemoteSettingsApi getRemoteConfigManager() {
      return remoteSettingsApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }
  }
}
