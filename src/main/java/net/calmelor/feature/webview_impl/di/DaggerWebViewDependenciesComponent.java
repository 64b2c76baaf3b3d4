/*
 * Builds the web view feature's dependency component from six APIs. The caller passes each API to
 * Builder, build checks that all six were set and copies them into
 * WebViewDependenciesComponentImpl, and the getters then return them. No other object is created
 * or scoped here.
 */
package net.calmelor.feature.webview_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.balance_api.BalanceFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds the six APIs passed to the builder and returns those same instances.
 */
public final class DaggerWebViewDependenciesComponent {

    /**
     * Private, so the class serves only as the entry point for builder().
     */
    private DaggerWebViewDependenciesComponent() {
    }

    /**
     * Each call returns a fresh builder with all six fields unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private CommonApi commonApi;

        private AnalyticsApi analyticsApi;

        private NavigationApi navigationApi;

        private RemoteSettingsApi remoteSettingsApi;

        private BalanceFeatureApi balanceFeatureApi;

        private UserSessionFeatureApi userSessionFeatureApi;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException and returns the builder for
         * chaining; calling one twice keeps the later value.
         */
        public Builder commonApi(CommonApi commonApiParam) {
            this.commonApi = Preconditions.checkNotNull(commonApiParam);
            return this;
        }

        public Builder analyticsApi(AnalyticsApi analyticsApiParam) {
            this.analyticsApi = Preconditions.checkNotNull(analyticsApiParam);
            return this;
        }

        public Builder navigationApi(NavigationApi navigationApiParam) {
            this.navigationApi = Preconditions.checkNotNull(navigationApiParam);
            return this;
        }

        public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApiParam) {
            this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApiParam);
            return this;
        }

        public Builder balanceFeatureApi(BalanceFeatureApi balanceFeatureApiParam) {
            this.balanceFeatureApi = Preconditions.checkNotNull(balanceFeatureApiParam);
            return this;
        }

        public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApiParam) {
            this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApiParam);
            return this;
        }

        /**
         * Any of the six still unset makes build throw IllegalStateException naming the missing
         * type; the checks run in the order listed, so the first missing one is reported.
         */
        public WebViewDependenciesComponent build() {
            Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
            Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
            Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
            Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
            Preconditions.checkBuilderRequirement(balanceFeatureApi, BalanceFeatureApi.class);
            Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
            // The values are copied into final fields, so changing the builder afterwards does not
            // alter a component already built; each build call returns a new component.
            return new WebViewDependenciesComponentImpl(commonApi, analyticsApi, navigationApi, remoteSettingsApi, balanceFeatureApi, userSessionFeatureApi);
        }
    }

    private static final class WebViewDependenciesComponentImpl implements WebViewDependenciesComponent {
        private final CommonApi commonApi;

        private final AnalyticsApi analyticsApi;

        private final NavigationApi navigationApi;

        private final RemoteSettingsApi remoteSettingsApi;

        private final BalanceFeatureApi balanceFeatureApi;

        private final UserSessionFeatureApi userSessionFeatureApi;

        /**
         * Only build calls this constructor, after the null checks, so none of the fields is null.
         */
        WebViewDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam, NavigationApi navigationApiParam, RemoteSettingsApi remoteSettingsApiParam, BalanceFeatureApi balanceFeatureApiParam, UserSessionFeatureApi userSessionFeatureApiParam) {
            this.commonApi = commonApiParam;
            this.analyticsApi = analyticsApiParam;
            this.navigationApi = navigationApiParam;
            this.remoteSettingsApi = remoteSettingsApiParam;
            this.balanceFeatureApi = balanceFeatureApiParam;
            this.userSessionFeatureApi = userSessionFeatureApiParam;
        }

        @Override
        public CommonApi getCommonApi() {
            return commonApi;
        }

        /**
         * Returns analyticsApi under the interface's name getAnalytics.
         */
        @Override
        public AnalyticsApi getAnalytics() {
            return analyticsApi;
        }

        @Override
        public NavigationApi getNavigationApi() {
            return navigationApi;
        }

        @Override
        public RemoteSettingsApi getRemoteSettingsApi() {
            return remoteSettingsApi;
        }

        @Override
        public BalanceFeatureApi getBalanceFeatureApi() {
            return balanceFeatureApi;
        }

        @Override
        public UserSessionFeatureApi getUserSessionFeatureApi() {
            return userSessionFeatureApi;
        }
    }
}
