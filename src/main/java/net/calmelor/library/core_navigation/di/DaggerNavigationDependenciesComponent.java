/*
 * Bundles an AnalyticsApi and a RemoteSettingsApi into one NavigationDependenciesComponent.
 * Callers set both through the public Builder and call build. Unlike the navigation component,
 * this one stores the two instances and returns the same objects on every getter call.
 */
package net.calmelor.library.core_navigation.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerNavigationDependenciesComponent {

    private DaggerNavigationDependenciesComponent() {
    }

    /**
     * A new builder each time; the previous builder's values are not carried over.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AnalyticsApi analyticsApi;

        private RemoteSettingsApi remoteSettingsApi;

        private Builder() {
        }

        public Builder analyticsApi(AnalyticsApi analyticsApiParam) {
            // Rejects null immediately, so an unset value can only mean the setter was never
            // called.
            this.analyticsApi = Preconditions.checkNotNull(analyticsApiParam);
            return this;
        }

        /**
         * Same null rule as analyticsApi; calling it again replaces the earlier value.
         */
        public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApiParam) {
            this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApiParam);
            return this;
        }

        public NavigationDependenciesComponent build() {
            // Throws IllegalStateException if either API was not set, checking analytics first.
            Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
            Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
            return new NavigationDependenciesComponentImpl(analyticsApi, remoteSettingsApi);
        }
    }

    private static final class NavigationDependenciesComponentImpl implements NavigationDependenciesComponent {
        private final NavigationDependenciesComponentImpl navigationDependenciesComponentImpl = this;

        private final AnalyticsApi analyticsApi;

        private final RemoteSettingsApi remoteSettingsApi;

        NavigationDependenciesComponentImpl(AnalyticsApi analyticsApiParam,
                RemoteSettingsApi remoteSettingsApiParam) {
            this.analyticsApi = analyticsApiParam;
            this.remoteSettingsApi = remoteSettingsApiParam;
        }

        @Override
        public AnalyticsApi getAnalyticsApi() {
            // Returns the instance passed to the builder, unchanged, on every call.
            return analyticsApi;
        }

        @Override
        public RemoteSettingsApi getRemoteSettingsApi() {
            return remoteSettingsApi;
        }
    }
}
