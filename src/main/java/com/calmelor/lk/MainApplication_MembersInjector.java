/*
 * Fills thirteen fields of a MainApplication instance from thirteen providers. create stores the
 * providers. injectMembers later calls each provider's get once, in a fixed order, and hands the
 * value to the matching static inject method, which assigns it directly to the field. The static
 * methods also let other code set a single field without a full injector. Because the assignments
 * reach into MainApplication's fields from outside that class, those fields must stay visible to
 * this package rather than private, and must keep their names.
 */
package com.calmelor.lk;

import com.calmelor.lk.ui.stories.StoriesEventObserver;
import com.calmelor.lk.util.logger.timber.TimberConfig;
import com.calmelor.stories.data.StoriesRemoteRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class MainApplication_MembersInjector
        implements MembersInjector<MainApplication> {
    /**
     * Each provider field is final and set once in the constructor; none is resolved until
     * injectMembers runs.
     */
    private final Provider<AnalyticsApi> analyticsProvider;

    private final Provider<TransportCardFeatureApi> transportCardProvider;

    private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

    private final Provider<StoriesRemoteRepository> storyRepositoryProvider;

    private final Provider<StoriesEventObserver> storyEventsProvider;

    private final Provider<CallFeatureApi> callFeatureApiProvider;

    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private final Provider<UserAgent> userAgentProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<TimberConfig> timberConfigProvider;

    private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

    private final Provider<RemoteConfigApi> remoteConfigApiProvider;

    /**
     * Private, so instances come only from create; the parameter order here must match the order
     * in which create passes them.
     */
    private MainApplication_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
            Provider<TransportCardFeatureApi> transportCardProvider,
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
            Provider<StoriesRemoteRepository> storyRepositoryProvider,
            Provider<StoriesEventObserver> storyEventsProvider,
            Provider<CallFeatureApi> callFeatureApiProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<UserAgent> userAgentProvider, Provider<DeviceInfo> deviceInfoProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<TimberConfig> timberConfigProvider,
            Provider<LogoutFeatureApi> logoutFeatureApiProvider,
            Provider<RemoteConfigApi> remoteConfigApiProvider) {
        this.analyticsProvider = analyticsProvider;
        this.transportCardProvider = transportCardProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.storyEventsProvider = storyEventsProvider;
        this.callFeatureApiProvider = callFeatureApiProvider;
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
        this.userAgentProvider = userAgentProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appConfigProvider = appConfigProvider;
        this.timberConfigProvider = timberConfigProvider;
        this.logoutFeatureApiProvider = logoutFeatureApiProvider;
        this.remoteConfigApiProvider = remoteConfigApiProvider;
    }

    /**
     * Resolves and assigns the fields in the order listed, with one provider get per field per
     * call. Calling it twice fetches every value again and overwrites the fields. If a provider
     * throws, the fields after it keep whatever values they held before.
     */
    @Override
    public void injectMembers(MainApplication instance) {
        // Analytics is assigned first; every later get runs after this field is set.
        injectAnalytics(instance, analyticsProvider.get());
        injectTransportCard(instance, transportCardProvider.get());
        injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
        injectStoryRepository(instance, storyRepositoryProvider.get());
        injectStoryEvents(instance, storyEventsProvider.get());
        injectCallFeatureApi(instance, callFeatureApiProvider.get());
        injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
        injectUserAgent(instance, userAgentProvider.get());
        injectDeviceInfo(instance, deviceInfoProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectTimberConfig(instance, timberConfigProvider.get());
        injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
        // The remote config API is assigned last, after the RemoteSettingsConfigManager set above;
        // the two remote-settings values come from separate providers.
        injectRemoteConfigApi(instance, remoteConfigApiProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers and the
     * static helpers; the thirteen providers are passed through unchanged and in the same order.
     */
    public static MembersInjector<MainApplication> create(
            Provider<AnalyticsApi> analyticsProvider,
            Provider<TransportCardFeatureApi> transportCardProvider,
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
            Provider<StoriesRemoteRepository> storyRepositoryProvider,
            Provider<StoriesEventObserver> storyEventsProvider,
            Provider<CallFeatureApi> callFeatureApiProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<UserAgent> userAgentProvider, Provider<DeviceInfo> deviceInfoProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<TimberConfig> timberConfigProvider,
            Provider<LogoutFeatureApi> logoutFeatureApiProvider,
            Provider<RemoteConfigApi> remoteConfigApiProvider) {
        return new MainApplication_MembersInjector(analyticsProvider, transportCardProvider,
                remoteConfigManagerProvider, storyRepositoryProvider, storyEventsProvider,
                callFeatureApiProvider, userSessionFeatureApiProvider, userAgentProvider,
                deviceInfoProvider, appConfigProvider, timberConfigProvider,
                logoutFeatureApiProvider, remoteConfigApiProvider);
    }

    /**
     * Each inject method overwrites the field with the given reference as is, null included;
     * nothing is checked.
     */
    public static void injectAnalytics(MainApplication instance, AnalyticsApi analytics) {
        instance.analytics = analytics;
    }

    /**
     * Stores the transport card feature API; injectMembers sets it second, right after analytics.
     */
    public static void injectTransportCard(MainApplication instance,
            TransportCardFeatureApi transportCard) {
        instance.transportCard = transportCard;
    }

    public static void injectRemoteConfigManager(MainApplication instance,
            RemoteSettingsConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    /**
     * The story repository and the story event observer land in two separate fields, filled at
     * consecutive steps of injectMembers.
     */
    public static void injectStoryRepository(MainApplication instance,
            StoriesRemoteRepository storyRepository) {
        instance.storyRepository = storyRepository;
    }

    public static void injectStoryEvents(MainApplication instance,
            StoriesEventObserver storyEvents) {
        instance.storyEvents = storyEvents;
    }

    /**
     * The call feature and user session APIs are assigned sixth and seventh, before the user agent
     * and device info.
     */
    public static void injectCallFeatureApi(MainApplication instance,
            CallFeatureApi callFeatureApi) {
        instance.callFeatureApi = callFeatureApi;
    }

    public static void injectUserSessionFeatureApi(MainApplication instance,
            UserSessionFeatureApi userSessionFeatureApi) {
        instance.userSessionFeatureApi = userSessionFeatureApi;
    }

    public static void injectUserAgent(MainApplication instance, UserAgent userAgent) {
        instance.userAgent = userAgent;
    }

    public static void injectDeviceInfo(MainApplication instance, DeviceInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    /**
     * AppConfig is set tenth, and the object is stored as the provider returned it.
     */
    public static void injectAppConfig(MainApplication instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    /**
     * TimberConfig goes in eleventh, just before the logout feature API.
     */
    public static void injectTimberConfig(MainApplication instance, TimberConfig timberConfig) {
        instance.timberConfig = timberConfig;
    }

    public static void injectLogoutFeatureApi(MainApplication instance,
            LogoutFeatureApi logoutFeatureApi) {
        instance.logoutFeatureApi = logoutFeatureApi;
    }

    /**
     * Thirteenth and final assignment; once this returns inside injectMembers, every injected
     * field has been written by that call.
     */
    public static void injectRemoteConfigApi(MainApplication instance,
            RemoteConfigApi remoteConfigApi) {
        instance.remoteConfigApi = remoteConfigApi;
    }
}
