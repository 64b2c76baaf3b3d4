/*
 * Holds the outside APIs that the free Wi-Fi feature needs. A Builder collects four APIs,
 * rejecting null in each setter, and build checks that all four were set before making the
 * component. The component returns three APIs as stored and reads the remote config API from the
 * remote settings API on each call.
 */
package net.calmelor.feature.free_wifi_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

@SuppressWarnings("unused")
public final class DaggerFreeWifiDependenciesComponent {
    private DaggerFreeWifiDependenciesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class FreeWifiDependenciesComponentImpl implements FreeWifiDependenciesComponent {
        private final FreeWifiDependenciesComponentImpl freeWifiDependenciesComponentImpl = this;

        private final NetworkClientApi networkClientApi;

        private final AnalyticsApi analyticsApi;

        private final RemoteSettingsApi remoteSettingsApi;

        private final CommonApi commonApi;

        /**
         * The parameters arrive in builder order (common, analytics, remote settings, network),
         * while the fields are assigned in another order; only the names link them.
         */
        FreeWifiDependenciesComponentImpl(CommonApi commonApiParam,
                                          AnalyticsApi analyticsApiParam, RemoteSettingsApi remoteSettingsApiParam,
                                          NetworkClientApi networkClientApiParam) {
            this.analyticsApi = analyticsApiParam;
            this.remoteSettingsApi = remoteSettingsApiParam;
            this.networkClientApi = networkClientApiParam;
            this.commonApi = commonApiParam;
        }

        @Override
        public AnalyticsApi getAnalytics() {
            return analyticsApi;
        }

        @Override
        public RemoteConfigApi getRemoteConfigApi() {
            // Not stored: each call asks remoteSettingsApi again and throws NullPointerException
            // if it returns null.
            return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
        }

        @Override
        public NetworkClientApi getOkHttpClient() {
            return networkClientApi;
        }

        @Override
        public CommonApi getCommonApi() {
            return commonApi;
        }
    }

    public static final class Builder {
        private CommonApi commonApi;

        private AnalyticsApi analyticsApi;

        private RemoteSettingsApi remoteSettingsApi;

        private NetworkClientApi networkClientApi;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with NullPointerException, and a second call replaces
         * the earlier value.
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

        public Builder networkClientApi(NetworkClientApi networkClientApi) {
            this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing API, checked in the order common,
         * analytics, remote settings, network. The builder keeps its values, so calling build
         * again gives a second component that shares the same four APIs.
         */
        public FreeWifiDependenciesComponent build() {
            Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
            Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
            Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
            Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
            return new FreeWifiDependenciesComponentImpl(commonApi, analyticsApi, remoteSettingsApi, networkClientApi);
        }
    }
}
