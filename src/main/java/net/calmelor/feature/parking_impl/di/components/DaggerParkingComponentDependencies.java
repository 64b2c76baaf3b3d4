/*
 * Assembles the ParkingComponentDependencies from which the parking feature reads its outside
 * APIs. A caller gets a Builder from builder(), hands it each of the five APIs, then calls build,
 * which checks that all five were set and wraps them in a private holder with final fields. The
 * holder's overridden getters only return the stored objects, so every getter hands back the same
 * instance that was given to the builder.
 */
package net.calmelor.feature.parking_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerParkingComponentDependencies {
    /**
     * Never instantiated; the class only offers builder().
     */
    private DaggerParkingComponentDependencies() {}

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; calling a setter
     * twice keeps the later value.
     */
    public static final class Builder {
        private AnalyticsApi analyticsApi;

        private NetworkApi networkApi;

        private CommonApi commonApi;

        private RemoteSettingsApi remoteSettingsApi;

        private NavigationApi navigationApi;

        private Builder() {
        }

        public Builder analyticsApi(AnalyticsApi analyticsApi) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null API fails
            // here instead of in build.
            this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
            return this;
        }

        public Builder networkApi(NetworkApi networkApi) {
            this.networkApi = Preconditions.checkNotNull(networkApi);
            return this;
        }

        public Builder commonApi(CommonApi commonApi) {
            this.commonApi = Preconditions.checkNotNull(commonApi);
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

        /**
         * The setters may be called in any order, but all five must have run: any field still null
         * makes checkBuilderRequirement throw IllegalStateException naming that class. For
         * example, setting four APIs and skipping navigationApi fails on the last check.
         */
        public ParkingComponentDependencies build() {
            Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
            Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
            Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
            Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
            Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
            // Arguments follow the constructor's order (analytics, network, common, remote
            // settings, navigation), not the field order below.
            return new ParkingComponentDependenciesImpl(analyticsApi, networkApi, commonApi, remoteSettingsApi, navigationApi);
        }
    }

    private static final class ParkingComponentDependenciesImpl extends ParkingComponentDependencies {
        private final ParkingComponentDependenciesImpl parkingComponentDependenciesImpl = this;

        private final NavigationApi navigationApi;

        private final NetworkApi networkApi;

        private final CommonApi commonApi;

        private final RemoteSettingsApi remoteSettingsApi;

        private final AnalyticsApi analyticsApi;

        ParkingComponentDependenciesImpl(AnalyticsApi analyticsApi, NetworkApi networkApi,
                CommonApi commonApi, RemoteSettingsApi remoteSettingsApi,
                NavigationApi navigationApi) {
            this.networkApi = networkApi;
            this.analyticsApi = analyticsApi;
            this.commonApi = commonApi;
            this.remoteSettingsApi = remoteSettingsApi;
            this.navigationApi = navigationApi;
        }

        @Override
        public NetworkApi getNetworkApi() {
            return networkApi;
        }

        @Override
        public AnalyticsApi getAnalytics() {
            return analyticsApi;
        }

        @Override
        public CommonApi getCommon() {
            return commonApi;
        }

        @Override
        public RemoteSettingsApi getRemoteSettingsApi() {
            return remoteSettingsApi;
        }

        @Override
        public NavigationApi getNavigationApi() {
            return navigationApi;
        }
    }
}
