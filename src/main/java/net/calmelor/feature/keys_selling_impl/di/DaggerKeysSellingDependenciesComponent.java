/*
 * Assembles a KeysSellingDependenciesComponent from seven API objects supplied from outside, and
 * returns each one unchanged through its matching getter. A caller gets a Builder from builder(),
 * passes every API to its setter, then calls build(). build() checks that all seven are set before
 * it constructs the private implementation, which only stores the references. Nothing is created
 * or wrapped here, so each getter returns exactly the instance handed to the builder, and the same
 * instance on every call.
 */
package net.calmelor.feature.keys_selling_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * Holds no state of its own; the private constructor leaves builder() as the only entry point.
 */
public final class DaggerKeysSellingDependenciesComponent {
    private DaggerKeysSellingDependenciesComponent() {
    }

    /**
     * Each call returns a fresh Builder with all seven fields null, so values set on one builder
     * never leak into a component made by another.
     */
    public static DaggerKeysSellingDependenciesComponent.Builder builder() {
        return new DaggerKeysSellingDependenciesComponent.Builder();
    }

    /**
     * Immutable holder: every field is final and assigned once in the constructor, and each getter
     * simply reads one field back.
     */
    private static final class KeysSellingDependenciesComponentImpl implements KeysSellingDependenciesComponent {
        private final DaggerKeysSellingDependenciesComponent.KeysSellingDependenciesComponentImpl keysSellingDependenciesComponentImpl = this;
        private final AnalyticsApi analyticsApi;
        private final NetworkClientApi networkClientApi;
        private final CommonApi commonApi;
        private final NavigationApi navigationApi;
        private final YardDataFeatureApi yardDataFeatureApi;
        private final RemoteSettingsApi remoteSettingsApi;
        private final OnBoardingFeatureApi onBoardingFeatureApi;

        /**
         * Parameters are matched by type when build() passes them in, so a wrong order fails to
         * compile rather than mixing up values. The parameter order differs from the field order,
         * which has no effect.
         */
        KeysSellingDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam, NetworkClientApi networkClientApiParam, NavigationApi navigationApiParam, YardDataFeatureApi yardDataFeatureApiParam, RemoteSettingsApi remoteSettingsApiParam, OnBoardingFeatureApi onBoardingFeatureApiParam) {
            this.analyticsApi = analyticsApiParam;
            this.networkClientApi = networkClientApiParam;
            this.commonApi = commonApiParam;
            this.navigationApi = navigationApiParam;
            this.yardDataFeatureApi = yardDataFeatureApiParam;
            this.remoteSettingsApi = remoteSettingsApiParam;
            this.onBoardingFeatureApi = onBoardingFeatureApiParam;
        }

        @Override
        public AnalyticsApi getAnalytics() {
            return this.analyticsApi;
        }

        /**
         * Despite the method name, this returns the NetworkClientApi instance given to the
         * builder, not an HTTP client built from it.
         */
        @Override
        public NetworkClientApi getOkHttpClient() {
            return this.networkClientApi;
        }

        @Override
        public CommonApi getCommonApi() {
            return this.commonApi;
        }

        @Override
        public NavigationApi getNavigationApi() {
            return this.navigationApi;
        }

        @Override
        public YardDataFeatureApi getYardDataFeatureApi() {
            return this.yardDataFeatureApi;
        }

        @Override
        public RemoteSettingsApi getRemoteSettingsApi() {
            return this.remoteSettingsApi;
        }

        @Override
        public OnBoardingFeatureApi getOnBoardingFeatureApi() {
            return this.onBoardingFeatureApi;
        }
    }

    /**
     * Mutable collector for the seven dependencies. Setters may be called in any order and more
     * than once, and the last value set wins.
     */
    public static final class Builder {
        private CommonApi commonApi;
        private AnalyticsApi analyticsApi;
        private NetworkClientApi networkClientApi;
        private NavigationApi navigationApi;
        private YardDataFeatureApi yardDataFeatureApi;
        private RemoteSettingsApi remoteSettingsApi;
        private OnBoardingFeatureApi onBoardingFeatureApi;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException on a null argument, so a null
         * never reaches the field. A missing dependency can therefore only come from a setter that
         * was never called, and build() reports that case.
         */
        public DaggerKeysSellingDependenciesComponent.Builder commonApi(CommonApi commonApiParam) {
            this.commonApi = Preconditions.checkNotNull(commonApiParam);
            return this;
        }

        public DaggerKeysSellingDependenciesComponent.Builder analyticsApi(AnalyticsApi analyticsApiParam) {
            this.analyticsApi = Preconditions.checkNotNull(analyticsApiParam);
            return this;
        }

        public DaggerKeysSellingDependenciesComponent.Builder networkClientApi(NetworkClientApi networkClientApiParam) {
            this.networkClientApi = Preconditions.checkNotNull(networkClientApiParam);
            return this;
        }

        public DaggerKeysSellingDependenciesComponent.Builder navigationApi(NavigationApi navigationApiParam) {
            this.navigationApi = Preconditions.checkNotNull(navigationApiParam);
            return this;
        }

        public DaggerKeysSellingDependenciesComponent.Builder yardDataFeatureApi(YardDataFeatureApi yardDataFeatureApiParam) {
            this.yardDataFeatureApi = Preconditions.checkNotNull(yardDataFeatureApiParam);
            return this;
        }

        public DaggerKeysSellingDependenciesComponent.Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApiParam) {
            this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApiParam);
            return this;
        }

        public DaggerKeysSellingDependenciesComponent.Builder onBoardingFeatureApi(OnBoardingFeatureApi onBoardingFeatureApiParam) {
            this.onBoardingFeatureApi = Preconditions.checkNotNull(onBoardingFeatureApiParam);
            return this;
        }

        /**
         * Does not clear the builder, so calling it twice yields two components that share the
         * same seven API instances.
         */
        public KeysSellingDependenciesComponent build() {
            // Each checkBuilderRequirement throws an IllegalStateException naming the class if its
            // field is still null. Because the checks run in this order, only the first unset one
            // is reported: with both CommonApi and NavigationApi unset, the error names CommonApi.
            Preconditions.checkBuilderRequirement(this.commonApi, CommonApi.class);
            Preconditions.checkBuilderRequirement(this.analyticsApi, AnalyticsApi.class);
            Preconditions.checkBuilderRequirement(this.networkClientApi, NetworkClientApi.class);
            Preconditions.checkBuilderRequirement(this.navigationApi, NavigationApi.class);
            Preconditions.checkBuilderRequirement(this.yardDataFeatureApi, YardDataFeatureApi.class);
            Preconditions.checkBuilderRequirement(this.remoteSettingsApi, RemoteSettingsApi.class);
            Preconditions.checkBuilderRequirement(this.onBoardingFeatureApi, OnBoardingFeatureApi.class);
            // Reached only once all seven checks have passed, so the component never holds a null
            // dependency.
            return new DaggerKeysSellingDependenciesComponent.KeysSellingDependenciesComponentImpl(this.commonApi, this.analyticsApi, this.networkClientApi, this.navigationApi, this.yardDataFeatureApi, this.remoteSettingsApi, this.onBoardingFeatureApi);
        }
    }
}
