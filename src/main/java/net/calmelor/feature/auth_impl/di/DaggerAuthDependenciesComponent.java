/*
 * Builds an AuthDependenciesComponent from five APIs supplied from outside: common, analytics,
 * remote settings, navigation and network client. A caller gets a Builder from builder(), passes
 * every API through its setter in any order, then calls build(). The resulting implementation
 * stores the five references and returns them unchanged from its getters, creating or wrapping
 * nothing itself. Nothing is cached between builds: each build() makes a new holder over whatever
 * references the builder has at that moment.
 */
package net.calmelor.feature.auth_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * The private constructor keeps this class uninstantiable, so builder() is the only entry point.
 */
public final class DaggerAuthDependenciesComponent {
    private DaggerAuthDependenciesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder holds state that can change, so it is not meant to be shared across threads
     * while setters are being called.
     */
    public static final class Builder {
        private CommonApi commonApi;

        private AnalyticsApi analyticsApi;

        private RemoteSettingsApi remoteSettingsApi;

        private NavigationApi navigationApi;

        private NetworkClientApi networkClientApi;

        private Builder() {
        }

        /**
         * Each setter rejects null at once through checkNotNull, which throws
         * NullPointerException, so a null fails here rather than at build(). Calling a setter
         * again replaces the earlier value, and returning this allows chained calls.
         */
        public Builder commonApi(CommonApi commonApi) {
            this.commonApi = Preconditions.checkNotNull(commonApi);
            return this;
        }

        public Builder analyticsApi(AnalyticsApi analyticsApi) {
            this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

        public Builder networkClientApi(NetworkClientApi networkClientApi) {
            this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
            return this;
        }

        /**
         * Checks the five fields in this order, and the first one never set makes
         * checkBuilderRequirement throw IllegalStateException naming that class. For example,
         * leaving out navigationApi passes the first three checks and fails on the fourth.
         */
        public AuthDependenciesComponent build() {
            Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
            Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
            Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
            Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
            Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
            // The arguments follow the constructor's parameter order, and because all five types
            // differ, a misordered argument will not compile.
            return new AuthDependenciesComponentImpl(commonApi, analyticsApi, remoteSettingsApi, navigationApi, networkClientApi);
        }
    }

    /**
     * Each getter returns the same reference on every call: the object passed to the matching
     * builder setter.
     */
    private static final class AuthDependenciesComponentImpl implements AuthDependenciesComponent {
        private final AnalyticsApi analyticsApi;

        private final RemoteSettingsApi remoteSettingsApi;

        private final NetworkClientApi networkClientApi;

        private final NavigationApi navigationApi;

        private final CommonApi commonApi;

        private final AuthDependenciesComponentImpl authDependenciesComponentImpl = this;

        AuthDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam, RemoteSettingsApi remoteSettingsApiParam, NavigationApi navigationApiParam, NetworkClientApi networkClientApiParam) {
            this.analyticsApi = analyticsApiParam;
            this.remoteSettingsApi = remoteSettingsApiParam;
            this.networkClientApi = networkClientApiParam;
            this.commonApi = commonApiParam;
            this.navigationApi = navigationApiParam;
        }

        @Override
        public AnalyticsApi getAnalytics() {
            return analyticsApi;
        }

        @Override
        public RemoteSettingsApi getRemoteConfigManager() {
            return remoteSettingsApi;
        }

        @Override
        public NetworkClientApi getNetworkApi() {
            return networkClientApi;
        }

        @Override
        public CommonApi getCommonApi() {
            return commonApi;
        }

        @Override
        public NavigationApi getNavigationApi() {
            return navigationApi;
        }
    }
}
